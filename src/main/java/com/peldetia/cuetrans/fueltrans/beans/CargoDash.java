/*
 * Holds six string values that each start as null, with a getter and a setter for each one and a
 * toString that prints all six in the order they are declared. Nothing is parsed or checked, and
 * no value depends on another.
 */
package com.peldetia.cuetrans.fueltrans.beans;

public class CargoDash {
	
	/**
	 * Values are kept as plain text with no conversion, so each getter returns null until its
	 * setter has been called.
	 */
	private String iReqReceived = null;
	private String iCustReqNorm = null;
	private String iCustReqUrg = null;							
	private String iShipCreated = null;						
	private String iShipCreatedNorm1 = null;							
	private String iShipCreatedUrg = null;															
	/**
	 * The accessor names keep the lowercase i after get and set, so renaming a field or an
	 * accessor changes the property name that any reflection-based mapper derives from it.
	 */
	public String getiReqReceived() {
		return iReqReceived;
	}
	public void setiReqReceived(String iReqReceived) {
		this.iReqReceived = iReqReceived;
	}
	public String getiCustReqNorm() {
		return iCustReqNorm;
	}
	public void setiCustReqNorm(String iCustReqNorm) {
		this.iCustReqNorm = iCustReqNorm;
	}
	public String getiCustReqUrg() {
		return iCustReqUrg;
	}
	public void setiCustReqUrg(String iCustReqUrg) {
		this.iCustReqUrg = iCustReqUrg;
	}
	public String getiShipCreated() {
		return iShipCreated;
	}
	public void setiShipCreated(String iShipCreated) {
		this.iShipCreated = iShipCreated;
	}
	public String getiShipCreatedNorm1() {
		return iShipCreatedNorm1;
	}
	public void setiShipCreatedNorm1(String iShipCreatedNorm1) {
		this.iShipCreatedNorm1 = iShipCreatedNorm1;
	}
	public String getiShipCreatedUrg() {
		return iShipCreatedUrg;
	}
	public void setiShipCreatedUrg(String iShipCreatedUrg) {
		this.iShipCreatedUrg = iShipCreatedUrg;
	}	
	/**
	 * Each value is wrapped in single quotes, and an unset field prints as 'null' because string
	 * concatenation renders a null reference as null.
	 */
	@Override
	public String toString() {
		return "CargoDash{" +
				"iReqReceived='" + iReqReceived + '\'' +
				", iCustReqNorm='" + iCustReqNorm + '\'' +
				", iCustReqUrg='" + iCustReqUrg + '\'' +
				", iShipCreated='" + iShipCreated + '\'' +
				", iShipCreatedNorm1='" + iShipCreatedNorm1 + '\'' +
				", iShipCreatedUrg='" + iShipCreatedUrg + '\'' +
				'}';
	}

	
}
