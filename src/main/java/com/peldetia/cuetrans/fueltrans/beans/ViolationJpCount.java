/*
 * Pairs a violation description with its count as two strings, both null until set or filled by
 * Gson.
 */
package com.peldetia.cuetrans.fueltrans.beans;

public class ViolationJpCount {
	private String VIO_DESC = null;
	/**
	 * The count stays a string, so the text "12" must be parsed before counts are compared.
	 */
	private String VIOLATION_CNT = null;
	
	public String getVIO_DESC() {
		return VIO_DESC;
	}
	public void setVIO_DESC(String vIO_DESC) {
		VIO_DESC = vIO_DESC;
	}
	public String getVIOLATION_CNT() {
		return VIOLATION_CNT;
	}
	public void setVIOLATION_CNT(String vIOLATION_CNT) {
		VIOLATION_CNT = vIOLATION_CNT;
	}
	@Override
	public String toString() {
		return "ViolationJpCount{VIO_DESC='" + VIO_DESC + "', VIOLATION_CNT='" + VIOLATION_CNT + "'}";
	}
	
	
}
