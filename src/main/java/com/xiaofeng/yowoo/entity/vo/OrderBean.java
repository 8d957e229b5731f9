/*
 * Holds one order as a serializable value object. Amounts, quantity, times and status are strings;
 * the two parties are AccountBean values; the product is a ShowProductBean; and the status steps
 * are a list of OrderHistBean records. Every field has a plain getter and setter that store and
 * return the value unchanged, with no checks or conversion. The one exception is the picture list:
 * getPictureUrls builds it on each call from picture_urls_string through ImageInfoHelper, and no
 * field holds it.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable{

	private String transaction_id;
	private String buyer_comment;
	/**
	 * deposit, sum, final_amount, cancal_amount and postage are all kept as strings, so a caller
	 * that needs arithmetic must parse them first.
	 */
	private String deposit;
	private String express_no;
	private String status;
	private String sum;
	private String created_time;
	/**
	 * status_change_history is a single string kept apart from the hists list, and nothing here
	 * keeps the two consistent with each other.
	 */
	private String status_change_history;
	private String finished_time;
	private String final_amount;
	/**
	 * Raw source for getPictureUrls; setting it changes the list the next call builds.
	 */
	private String picture_urls_string;
	private AccountBean hunter;
	private AccountBean buyer;
	/**
	 * product_id and product are set independently, as are delivery_address_id and
	 * delivery_address, so the id and the object can disagree.
	 */
	private String product_id;
	private ShowProductBean product;
	/**
	 * Stays null until setHists is called; readers should expect null as well as an empty list.
	 */
	private List<OrderHistBean> hists;
	private String delivery_address_id;
	private String quantity;
	private String express_name;
	private String unpay_sequence_no;
	private AddressInfo delivery_address;
	private String purchase_description;
	private String action_tips;
	/**
	 * status_desc is stored separately from status and is not derived from it here.
	 */
	private String status_desc;
	private String specs;
	/**
	 * The only primitive field, so an order that never had a rating set reads 0 rather than null.
	 */
	private int buyer_satisfaction;
	private String cancel_reason;
	private String cancal_amount;
	private String postage;
	
	
	public String getTransaction_id() {
		return transaction_id;
	}
	public void setTransaction_id(String transaction_id) {
		this.transaction_id = transaction_id;
	}
	public String getProduct_id() {
		return product_id;
	}
	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}
	public String getDelivery_address_id() {
		return delivery_address_id;
	}
	public void setDelivery_address_id(String delivery_address_id) {
		this.delivery_address_id = delivery_address_id;
	}
	public String getQuantity() {
		return quantity;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public String getDeposit() {
		return deposit;
	}
	public void setDeposit(String deposit) {
		this.deposit = deposit;
	}
	public String getExpress_no() {
		return express_no;
	}
	public void setExpress_no(String express_no) {
		this.express_no = express_no;
	}
	
	public String getBuyer_comment() {
		return buyer_comment;
	}
	public void setBuyer_comment(String buyer_comment) {
		this.buyer_comment = buyer_comment;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getSum() {
		return sum;
	}
	public void setSum(String sum) {
		this.sum = sum;
	}
	public String getCreated_time() {
		return created_time;
	}
	public void setCreated_time(String created_time) {
		this.created_time = created_time;
	}
	public String getStatus_change_history() {
		return status_change_history;
	}
	public void setStatus_change_history(String status_change_history) {
		this.status_change_history = status_change_history;
	}
	public String getFinished_time() {
		return finished_time;
	}
	public void setFinished_time(String finished_time) {
		this.finished_time = finished_time;
	}
	
	
	public String getPicture_urls_string() {
		return picture_urls_string;
	}
	public void setPicture_urls_string(String picture_urls_string) {
		this.picture_urls_string = picture_urls_string;
	}
	public AccountBean getHunter() {
		return hunter;
	}
	public void setHunter(AccountBean hunter) {
		this.hunter = hunter;
	}
	public AccountBean getBuyer() {
		return buyer;
	}
	public void setBuyer(AccountBean buyer) {
		this.buyer = buyer;
	}
	public ShowProductBean getProduct() {
		return product;
	}
	public void setProduct(ShowProductBean product) {
		this.product = product;
	}
	
	/**
	 * Hands the current picture_urls_string to ImageInfoHelper and returns its result. How a null
	 * or empty string is treated is decided by that helper.
	 */
	public List<ImageInfo> getPictureUrls() {
		return ImageInfoHelper.getPictureUrls(picture_urls_string);
	}
	public List<OrderHistBean> getHists() {
		return hists;
	}
	public void setHists(List<OrderHistBean> hists) {
		this.hists = hists;
	}
	public String getFinal_amount() {
		return final_amount;
	}
	public void setFinal_amount(String final_amount) {
		this.final_amount = final_amount;
	}
	public String getExpress_name() {
		return express_name;
	}
	public void setExpress_name(String express_name) {
		this.express_name = express_name;
	}
	public String getUnpay_sequence_no() {
		return unpay_sequence_no;
	}
	public void setUnpay_sequence_no(String unpay_sequence_no) {
		this.unpay_sequence_no = unpay_sequence_no;
	}
	public AddressInfo getDelivery_address() {
		return delivery_address;
	}
	public void setDelivery_address(AddressInfo delivery_address) {
		this.delivery_address = delivery_address;
	}
	public String getPurchase_description() {
		return purchase_description;
	}
	public void setPurchase_description(String purchase_description) {
		this.purchase_description = purchase_description;
	}
	public String getAction_tips() {
		return action_tips;
	}
	public void setAction_tips(String action_tips) {
		this.action_tips = action_tips;
	}
	public String getStatus_desc() {
		return status_desc;
	}
	public void setStatus_desc(String status_desc) {
		this.status_desc = status_desc;
	}
	public String getSpecs() {
		return specs;
	}
	public void setSpecs(String specs) {
		this.specs = specs;
	}
	public int getBuyer_satisfaction() {
		return buyer_satisfaction;
	}
	public void setBuyer_satisfaction(int buyer_satisfaction) {
		this.buyer_satisfaction = buyer_satisfaction;
	}
	public String getCancel_reason() {
		return cancel_reason;
	}
	public void setCancel_reason(String cancel_reason) {
		this.cancel_reason = cancel_reason;
	}
	public String getCancal_amount() {
		return cancal_amount;
	}
	public void setCancal_amount(String cancal_amount) {
		this.cancal_amount = cancal_amount;
	}

	public String getPostage() {
		return postage;
	}

	public void setPostage(String postage) {
		this.postage = postage;
	}
	
	
}
