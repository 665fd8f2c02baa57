/*
 * Holds ten text values for one row, each written by its setter and returned unchanged by its
 * getter, with no validation or conversion; every field starts null.
 */
package com.peldetia.cuetrans.fueltrans.beans;

public class InspectionModel {
 /**
  * The upper-case field names give accessors such as getDRIVER_NAME, and bean introspection keeps
  * these property names in upper case.
  */
 private String DRIVER_NAME;
	private String FLEET_CATEGORY;
	private String INSPECTION_NO;
	/**
	 * The date and time are kept as plain text, so no format is enforced.
	 */
	private String INS_DT_TIME;		       
	private String FLEET_REG_NO;
	private String TRAILER_REG_NO;
	private String INSP_TYPE;
	private String INSPECTOR_NAME;
	private String INS_STATUS;
   
    private String REJ_REASON;

    /**
     * The explicit no-argument constructor sets nothing, so a new instance has every field null
     * until setters run; reflective bean tools need such a constructor to create instances.
     */
    public InspectionModel() {
    }
    public String getINSPECTION_NO() {
		return INSPECTION_NO;
	}
   
	public void setINSPECTION_NO(String iNSPECTION_NO) {
		INSPECTION_NO = iNSPECTION_NO;
	}
	public String getINS_DT_TIME() {
		return INS_DT_TIME;
	}
	
	public void setINS_DT_TIME(String iNS_DT_TIME) {
		INS_DT_TIME = iNS_DT_TIME;
	}
	
	public String getFLEET_REG_NO() {
		return FLEET_REG_NO;
	}
	public void setFLEET_REG_NO(String fLEET_REG_NO) {
		FLEET_REG_NO = fLEET_REG_NO;
	}
	public String getTRAILER_REG_NO() {
		return TRAILER_REG_NO;
	}
	public void setTRAILER_REG_NO(String tRAILER_REG_NO) {
	TRAILER_REG_NO = tRAILER_REG_NO;
	}
	public String getINSP_TYPE() {
		return INSP_TYPE;
	}
	public void setINSP_TYPE(String iNSP_TYPE) {
		INSP_TYPE = iNSP_TYPE;
	}
	public String getDRIVER_NAME() {
		return DRIVER_NAME;
	}
	public void setDRIVER_NAME(String dRIVER_NAME) {
		DRIVER_NAME = dRIVER_NAME;
	}
	public String getFLEET_CATEGORY() {
		return FLEET_CATEGORY;
	}
	public void setFLEET_CATEGORY(String fLEET_CATEGORY) {
		FLEET_CATEGORY = fLEET_CATEGORY;
	}
	public String getINSPECTOR_NAME() {
		return INSPECTOR_NAME;
	}
	public void setINSPECTOR_NAME(String iNSPECTOR_NAME) {
		INSPECTOR_NAME = iNSPECTOR_NAME;
	}
	public String getINS_STATUS() {
		return INS_STATUS;
	}
	public void setINS_STATUS(String iNS_STATUS) {
		INS_STATUS = iNS_STATUS;
	}
	public String getREJ_REASON() {
		return REJ_REASON;
	}
	public void setREJ_REASON(String rEJ_REASON) {
		REJ_REASON = rEJ_REASON;
	}
	
}
