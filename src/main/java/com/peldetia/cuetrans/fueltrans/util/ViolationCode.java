/*
 * Holds one violation record as three strings (code, description and type), each null until its
 * setter is called.
 */
package com.peldetia.cuetrans.fueltrans.util;

public class ViolationCode {
	private String VIOLATION_CODE,VIOLATION_DESC,VIOLATION_TYPE;

	public ViolationCode() {
		VIOLATION_CODE=null;
		VIOLATION_DESC=null;
		VIOLATION_TYPE=null;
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

	public String getVIOLATION_CODE() {
		return VIOLATION_CODE;
	}

	public void setVIOLATION_CODE(String vIOLATION_CODE) {
		VIOLATION_CODE = vIOLATION_CODE;
	}

	/**
	 * Only the code appears in the text form; description and type are left out.
	 */
	@Override
	public String toString() {
		return "ViolationCode{VIOLATION_CODE='" + VIOLATION_CODE + "'}";
	}


	
}
