/*
 * Describes one status change of an order, kept as an entry in OrderBean's hists list. It records
 * when the change occurred, the status it moved from and to, the role and user id of the
 * applicant, and any remarks and description. All fields are strings with plain accessors, and
 * nothing checks that status_from differs from status_to.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

public class OrderHistBean implements Serializable{

    private String occured_time;
    private String status_from;
    private String status_to;
    /**
     * These two fields use camelCase while the others use snake_case, and each getter's name
     * follows its field as written.
     */
    private String applicantRole;
    private String applicantUserID;
    private String remarks;
    private String status_desc;
	public String getOccured_time() {
		return occured_time;
	}
	public void setOccured_time(String occured_time) {
		this.occured_time = occured_time;
	}
	public String getStatus_from() {
		return status_from;
	}
	public void setStatus_from(String status_from) {
		this.status_from = status_from;
	}
	public String getStatus_to() {
		return status_to;
	}
	public void setStatus_to(String status_to) {
		this.status_to = status_to;
	}
	public String getApplicantRole() {
		return applicantRole;
	}
	public void setApplicantRole(String applicantRole) {
		this.applicantRole = applicantRole;
	}
	public String getApplicantUserID() {
		return applicantUserID;
	}
	public void setApplicantUserID(String applicantUserID) {
		this.applicantUserID = applicantUserID;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getStatus_desc() {
		return status_desc;
	}
	public void setStatus_desc(String status_desc) {
		this.status_desc = status_desc;
	}

}
