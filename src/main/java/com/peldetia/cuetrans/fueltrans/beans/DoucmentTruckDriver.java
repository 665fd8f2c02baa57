/*
 * Holds fifteen string fields in three groups of five, prefixed DRI_, FLEET_ and TRI_. Each group
 * has the same five fields: DOC_TYPE, DOC_NO, ISSUED_BY, EFFECTIVE_FROM and EFFECTIVE_TO. Every
 * field starts as an empty string and has a plain getter and setter. There is no toString
 * override, so printing an instance gives Object's default class name and hash form.
 */
package com.peldetia.cuetrans.fueltrans.beans;

public class DoucmentTruckDriver {
	
	private String DRI_DOC_TYPE = "";
	private String DRI_DOC_NO = "";
	private String DRI_ISSUED_BY = "";
	/**
	 * EFFECTIVE_FROM and EFFECTIVE_TO are plain strings. Nothing here parses them, checks their
	 * format or checks that FROM comes before TO, so those rules rest entirely with whoever sets
	 * them.
	 */
	private String DRI_EFFECTIVE_FROM = "";
	private String DRI_EFFECTIVE_TO = "";
	private String FLEET_DOC_TYPE = "";
	private String FLEET_DOC_NO = "";
	private String FLEET_ISSUED_BY = "";
	private String FLEET_EFFECTIVE_FROM = "";
	private String FLEET_EFFECTIVE_TO = "";
	private String TRI_DOC_TYPE = "";
	private String TRI_DOC_NO = "";
	private String TRI_ISSUED_BY = "";
	private String TRI_EFFECTIVE_FROM = "";
	private String TRI_EFFECTIVE_TO = "";
	
	
	
	/**
	 * The accessors start with the TRI_ group even though its fields are declared last; the order
	 * affects only how the source reads.
	 */
	public String getTRI_DOC_TYPE() {
		return TRI_DOC_TYPE;
	}
	/**
	 * The field is assigned without this., which depends on the parameter name differing in case
	 * from the field. A parameter renamed to the exact field name would leave the field at its
	 * previous value.
	 */
	public void setTRI_DOC_TYPE(String tRI_DOC_TYPE) {
		TRI_DOC_TYPE = tRI_DOC_TYPE;
	}
	public String getTRI_DOC_NO() {
		return TRI_DOC_NO;
	}
	public void setTRI_DOC_NO(String tRI_DOC_NO) {
		TRI_DOC_NO = tRI_DOC_NO;
	}
	public String getTRI_ISSUED_BY() {
		return TRI_ISSUED_BY;
	}
	public void setTRI_ISSUED_BY(String tRI_ISSUED_BY) {
		TRI_ISSUED_BY = tRI_ISSUED_BY;
	}
	public String getTRI_EFFECTIVE_FROM() {
		return TRI_EFFECTIVE_FROM;
	}
	public void setTRI_EFFECTIVE_FROM(String tRI_EFFECTIVE_FROM) {
		TRI_EFFECTIVE_FROM = tRI_EFFECTIVE_FROM;
	}
	public String getTRI_EFFECTIVE_TO() {
		return TRI_EFFECTIVE_TO;
	}
	public void setTRI_EFFECTIVE_TO(String tRI_EFFECTIVE_TO) {
		TRI_EFFECTIVE_TO = tRI_EFFECTIVE_TO;
	}
	public String getDRI_DOC_TYPE() {
		return DRI_DOC_TYPE;
	}
	public void setDRI_DOC_TYPE(String dRI_DOC_TYPE) {
		DRI_DOC_TYPE = dRI_DOC_TYPE;
	}
	public String getDRI_DOC_NO() {
		return DRI_DOC_NO;
	}
	public void setDRI_DOC_NO(String dRI_DOC_NO) {
		DRI_DOC_NO = dRI_DOC_NO;
	}
	public String getDRI_ISSUED_BY() {
		return DRI_ISSUED_BY;
	}
	public void setDRI_ISSUED_BY(String dRI_ISSUED_BY) {
		DRI_ISSUED_BY = dRI_ISSUED_BY;
	}
	public String getDRI_EFFECTIVE_FROM() {
		return DRI_EFFECTIVE_FROM;
	}
	public void setDRI_EFFECTIVE_FROM(String dRI_EFFECTIVE_FROM) {
		DRI_EFFECTIVE_FROM = dRI_EFFECTIVE_FROM;
	}
	public String getDRI_EFFECTIVE_TO() {
		return DRI_EFFECTIVE_TO;
	}
	public void setDRI_EFFECTIVE_TO(String dRI_EFFECTIVE_TO) {
		DRI_EFFECTIVE_TO = dRI_EFFECTIVE_TO;
	}
	public String getFLEET_DOC_TYPE() {
		return FLEET_DOC_TYPE;
	}
	public void setFLEET_DOC_TYPE(String fLEET_DOC_TYPE) {
		FLEET_DOC_TYPE = fLEET_DOC_TYPE;
	}
	public String getFLEET_DOC_NO() {
		return FLEET_DOC_NO;
	}
	public void setFLEET_DOC_NO(String fLEET_DOC_NO) {
		FLEET_DOC_NO = fLEET_DOC_NO;
	}
	public String getFLEET_ISSUED_BY() {
		return FLEET_ISSUED_BY;
	}
	public void setFLEET_ISSUED_BY(String fLEET_ISSUED_BY) {
		FLEET_ISSUED_BY = fLEET_ISSUED_BY;
	}
	public String getFLEET_EFFECTIVE_FROM() {
		return FLEET_EFFECTIVE_FROM;
	}
	public void setFLEET_EFFECTIVE_FROM(String fLEET_EFFECTIVE_FROM) {
		FLEET_EFFECTIVE_FROM = fLEET_EFFECTIVE_FROM;
	}
	public String getFLEET_EFFECTIVE_TO() {
		return FLEET_EFFECTIVE_TO;
	}
	public void setFLEET_EFFECTIVE_TO(String fLEET_EFFECTIVE_TO) {
		FLEET_EFFECTIVE_TO = fLEET_EFFECTIVE_TO;
	}

}
