package com.peldetia.cuetrans.fueltrans.beans;

public class InspCompleted {
	private String insComp = null;
	/**
	 * Bean tools name this property "load" from getLoad and setLoad, not from the capitalised
	 * field. Vehicle likewise becomes "vehicle".
	 */
	private String Load = null;
	private String Vehicle = null;

	/**
	 * @return the insComp
	 */
	public String getInsComp() {
		return insComp;
	}

	/**
	 * @param insComp the insComp to set
	 */
	public void setInsComp(String insComp) {
		this.insComp = insComp;
	}

	/**
	 * @return the load
	 */
	public String getLoad() {
		return Load;
	}

	/**
	 * @param load the load to set
	 */
	public void setLoad(String load) {
		this.Load = load;
	}

	/**
	 * @return the vehicle
	 */
	public String getVehicle() {
		return Vehicle;
	}

	/**
	 * @param vehicle the vehicle to set
	 */
	public void setVehicle(String vehicle) {
		this.Vehicle = vehicle;
	}

}
