/*
 * Holds a language and its id, a studentGoodsId, its own id and two period values, all as Strings
 * with plain accessors that start null. Nothing here ties it to another object; the studentGoodsId
 * only shares its name with the field in AppCounselorOrderResponse.
 */
package com.privenix.piggy_app.beans.order;

public class PackageInfoListBean {

	private String id;
	private String language;
	private String studentGoodsId;
	private String languageId;
	/**
	 * partPeriod and partRemindPeriod are text, so any arithmetic on them needs parsing by the
	 * caller.
	 */
	private String partPeriod;
	private String partRemindPeriod;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStudentGoodsId() {
		return studentGoodsId;
	}

	public void setStudentGoodsId(String studentGoodsId) {
		this.studentGoodsId = studentGoodsId;
	}

	public String getLanguageId() {
		return languageId;
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getPartPeriod() {
		return partPeriod;
	}

	public void setPartPeriod(String partPeriod) {
		this.partPeriod = partPeriod;
	}

	public String getPartRemindPeriod() {
		return partRemindPeriod;
	}

	public void setPartRemindPeriod(String partRemindPeriod) {
		this.partRemindPeriod = partRemindPeriod;
	}
}
