/*
 * Serializable record of an image list string, a description and a settlement, each starting as ""
 * so an unset field is not null.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

public class CertificateInfo implements Serializable {

    private static final long serialVersionUID = -4137856975846316999L;

    /*
     * 图片地址
     */
    public String imageList = "";

    /**
     * 描述
     */
    public String description = "";

    /**
     * 结算方式
     */
    public String settlement = "";

}
