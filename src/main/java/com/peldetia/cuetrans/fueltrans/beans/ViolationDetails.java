/*
 * Holds one violation row from a server reply as text fields, filled by Gson when a JsonResponse
 * is parsed and read back through the getters and setters.
 */
package com.peldetia.cuetrans.fueltrans.beans;

public class ViolationDetails {

	/**
	 * Every field starts as an empty string rather than null; Gson builds this class through its
	 * default constructor, so a key missing from the reply keeps the empty string.
	 */
	private String VIOLATION_CODE="";
	private String VIOLATION_TYPE="";
	private String VIOLATION_DESC="";
	private String EXISTING_VIOLATION="";
	/**
	 * COUNT is text; a numeric JSON value such as 3 arrives as "3", so callers parse it before
	 * doing arithmetic.
	 */
	private String COUNT="";
	private String CURRENT_VIOLATION="";
	
	
	public String getCURRENT_VIOLATION() {
		return CURRENT_VIOLATION;
	}
	public void setCURRENT_VIOLATION(String cURRENT_VIOLATION) {
		CURRENT_VIOLATION = cURRENT_VIOLATION;
	}
	public String getCOUNT() {
		return COUNT;
	}
	public void setCOUNT(String cOUNT) {
		COUNT = cOUNT;
	}
	public String getVIOLATION_CODE() {
		return VIOLATION_CODE;
	}
	public void setVIOLATION_CODE(String vIOLATION_CODE) {
		VIOLATION_CODE = vIOLATION_CODE;
	}
	public String getVIOLATION_TYPE() {
		return VIOLATION_TYPE;
	}
	public void setVIOLATION_TYPE(String vIOLATION_TYPE) {
		VIOLATION_TYPE = vIOLATION_TYPE;
	}
	public String getVIOLATION_DESC() {
		return VIOLATION_DESC;
	}
	public void setVIOLATION_DESC(String vIOLATION_DESC) {
		VIOLATION_DESC = vIOLATION_DESC;
	}
	public String getEXISTING_VIOLATION() {
		return EXISTING_VIOLATION;
	}
	public void setEXISTING_VIOLATION(String eXISTING_VIOLATION) {
		EXISTING_VIOLATION = eXISTING_VIOLATION;
	}
	@Override
	public String toString() {
		return "ViolationDetails{VIOLATION_CODE='" + VIOLATION_CODE + "', VIOLATION_TYPE='" + VIOLATION_TYPE
				+ "', VIOLATION_DESC='" + VIOLATION_DESC + "', EXISTING_VIOLATION='" + EXISTING_VIOLATION + "', COUNT='" + COUNT + "', CURRENT_VIOLATION='" + CURRENT_VIOLATION + "'}";
	}
	
}
