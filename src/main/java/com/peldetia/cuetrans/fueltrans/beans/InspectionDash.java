package com.peldetia.cuetrans.fueltrans.beans;

/**
 * Dashboard counts carried as strings, each starting null. Nothing here parses them or checks that
 * the parts add up to iTotalInsp.
 */
public class InspectionDash {
	/**
	 * The accessors are named getiNotAssigned and so on. With a lower-case letter after "get",
	 * bean tools keep the property name "iNotAssigned". A getter named getINotAssigned would give
	 * "INotAssigned" instead.
	 */
	private String iNotAssigned = null;
	private String iVehicleInspPending = null;
	private String iLoadInspPending = null;
	private String iReinspection = null;
	private String iInspectionComp = null;
	private String iRejected = null;
	private String iNoShow = null;
	private String iTotalInsp = null;
	private String iDeficiency = null;
	
	/**
	 * @return the iNotAssigned
	 */
	public String getiNotAssigned() {
		return iNotAssigned;
	}
	/**
	 * @param iNotAssigned the iNotAssigned to set
	 */
	public void setiNotAssigned(String iNotAssigned) {
		this.iNotAssigned = iNotAssigned;
	}
	/**
	 * @return the iVehicleInspPending
	 */
	public String getiVehicleInspPending() {
		return iVehicleInspPending;
	}
	/**
	 * @param iVehicleInspPending the iVehicleInspPending to set
	 */
	public void setiVehicleInspPending(String iVehicleInspPending) {
		this.iVehicleInspPending = iVehicleInspPending;
	}
	/**
	 * @return the iLoadInspPending
	 */
	public String getiLoadInspPending() {
		return iLoadInspPending;
	}
	/**
	 * @param iLoadInspPending the iLoadInspPending to set
	 */
	public void setiLoadInspPending(String iLoadInspPending) {
		this.iLoadInspPending = iLoadInspPending;
	}
	/**
	 * @return the iReinspection
	 */
	public String getiReinspection() {
		return iReinspection;
	}
	/**
	 * @param iReinspection the iReinspection to set
	 */
	public void setiReinspection(String iReinspection) {
		this.iReinspection = iReinspection;
	}
	/**
	 * @return the iInspectionComp
	 */
	public String getiInspectionComp() {
		return iInspectionComp;
	}
	/**
	 * @param iInspectionComp the iInspectionComp to set
	 */
	public void setiInspectionComp(String iInspectionComp) {
		this.iInspectionComp = iInspectionComp;
	}
	/**
	 * @return the iRejected
	 */
	public String getiRejected() {
		return iRejected;
	}
	/**
	 * @param iRejected the iRejected to set
	 */
	public void setiRejected(String iRejected) {
		this.iRejected = iRejected;
	}
	/**
	 * @return the iNoShow
	 */
	public String getiNoShow() {
		return iNoShow;
	}
	/**
	 * @param iNoShow the iNoShow to set
	 */
	public void setiNoShow(String iNoShow) {
		this.iNoShow = iNoShow;
	}
	/**
	 * @return the iTotalInsp
	 */
	public String getiTotalInsp() {
		return iTotalInsp;
	}
	/**
	 * @param iTotalInsp the iTotalInsp to set
	 */
	public void setiTotalInsp(String iTotalInsp) {
		this.iTotalInsp = iTotalInsp;
	}
	/**
	 * @return the iDeficiency
	 */
	public String getiDeficiency() {
		return iDeficiency;
	}
	/**
	 * @param iDeficiency the iDeficiency to set
	 */
	public void setiDeficiency(String iDeficiency) {
		this.iDeficiency = iDeficiency;
	}
	
	@Override
	public String toString() {
		// Each value is wrapped in single quotes, so a null field prints as 'null' and cannot be
		// told apart from the text "null".
		return "InspectionDash{" +
				"iNotAssigned='" + iNotAssigned + '\'' +
				", iVehicleInspPending='" + iVehicleInspPending + '\'' +
				", iLoadInspPending='" + iLoadInspPending + '\'' +
				", iReinspection='" + iReinspection + '\'' +
				", iInspectionComp='" + iInspectionComp + '\'' +
				", iRejected='" + iRejected + '\'' +
				", iNoShow='" + iNoShow + '\'' +
				", iTotalInsp='" + iTotalInsp + '\'' +
				", iDeficiency='" + iDeficiency + '\'' +
				'}';
	}
}
