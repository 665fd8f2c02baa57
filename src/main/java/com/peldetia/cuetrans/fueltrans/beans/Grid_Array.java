/*
 * Groups twenty-two separately settable lists of row objects into one carrier, with no logic
 * beyond storing and returning each list reference. Every field starts null because nothing
 * initialises it, so a caller reading a list it never set gets null rather than an empty list.
 * Setters keep the caller's own ArrayList instance and getters hand back that same instance, so
 * additions made through either side are seen by the other. Only toString reads several fields
 * together, and it covers just five of them.
 */
package com.peldetia.cuetrans.fueltrans.beans;

import java.util.ArrayList;

/**
 * Fields are typed as ArrayList rather than List, so callers must supply that concrete class; a
 * value whose static type is only List will not compile against these setters.
 */
public class Grid_Array {
	 
	/**
	 * Six of the lists (driver, fleet, trailer and the three preJourney fields) share the element
	 * type DoucmentTruckDriver, so the compiler cannot catch a list passed to the wrong one of
	 * these setters.
	 */
	private ArrayList<DoucmentTruckDriver> driverGridField;
	private ArrayList<DoucmentTruckDriver> fleetGridField;		  
	private ArrayList<DoucmentTruckDriver> trailerGridField;
	
	/**
	 * This list holds InspectionModel rows; the list of InspectionresultCacheModel is the separate
	 * field x further down.
	 */
	private ArrayList<InspectionModel> inspectionresultCache;
	
	private ArrayList<DoucmentTruckDriver>	preJourneyTrailer;
	private ArrayList<InspCompleted> chart_inspCompleted;
	/**
	 * This field and the three after it are named exactly like their element types; in expressions
	 * the bare name means the field, in type positions it means the class.
	 */
	private ArrayList<JourStatDboard> JourStatDboard;
	private ArrayList<JourDelyReason> JourDelyReason;
	private ArrayList<JourDelyAction> JourDelyAction;
	private ArrayList<ViolationJpCount> Violationdtl;
	private ArrayList<ChartRejectionType> chart_rejType;
	private ArrayList<ChartInpsRejection> cr_cntByRejection;
	private ArrayList<ChartInspType> chart_inspType;
	private ArrayList<CrReqCnt> cr_ReqCnt;
	private ArrayList<CrCommodity> cr_Commodity;
	
	private ArrayList<CrTonnageByZone>	cr_tonnageByZone;
	
	private ArrayList<JourneySummaryList>	journeySearch;
	
	private ArrayList<DoucmentTruckDriver>	preJourneyDriver;
	
	private ArrayList<DoucmentTruckDriver>	preJourneyTruck;
	private ArrayList<CheckListGrid> checkListGrid;
	
	/**
	 * Same element type as checkListGrid, but the two are independent lists and setting one leaves
	 * the other untouched.
	 */
	private ArrayList<CheckListGrid> newCheckListGrid;	
	
	private ArrayList<InspectionresultCacheModel> x;
	
	
	public ArrayList<DoucmentTruckDriver> getDriverGridField() {
		return driverGridField;
	}
	public void setDriverGridField(ArrayList<DoucmentTruckDriver> driverGridField) {
		this.driverGridField = driverGridField;
	}
	public ArrayList<DoucmentTruckDriver> getFleetGridField() {
		return fleetGridField;
	}
	public void setFleetGridField(ArrayList<DoucmentTruckDriver> fleetGridField) {
		this.fleetGridField = fleetGridField;
	}
	public ArrayList<DoucmentTruckDriver> getTrailerGridField() {
		return trailerGridField;
	}
	public void setTrailerGridField(ArrayList<DoucmentTruckDriver> trailerGridField) {
		this.trailerGridField = trailerGridField;
	}
	
	public ArrayList<InspectionModel> getInspectionresultCache() {
		return inspectionresultCache;
	}
	public void setInspectionresultCache(ArrayList<InspectionModel> inspectionresultCache) {
		this.inspectionresultCache = inspectionresultCache;
	}
	public ArrayList<DoucmentTruckDriver> getPreJourneyTrailer() {
		return preJourneyTrailer;
	}
	public void setPreJourneyTrailer(ArrayList<DoucmentTruckDriver> preJourneyTrailer) {
		this.preJourneyTrailer = preJourneyTrailer;
	}
	
	public ArrayList<InspCompleted> getChart_inspCompleted() {
		return chart_inspCompleted;
	}
	public void setChart_inspCompleted(ArrayList<InspCompleted> chart_inspCompleted) {
		this.chart_inspCompleted = chart_inspCompleted;
	}
	/**
	 * @return the jourStatDboard
	 */
	public ArrayList<JourStatDboard> getJourStatDboard() {
		return JourStatDboard;
	}
	/**
	 * @param jourStatDboard the jourStatDboard to set
	 */
	public void setJourStatDboard(ArrayList<JourStatDboard> jourStatDboard) {
		// The parameter differs from the field only in the case of its first letter, so this
		// unqualified assignment writes the field; giving the parameter the field's exact name
		// would make it assign to itself, and the same holds for the three setters after this one.
		JourStatDboard = jourStatDboard;
	}
	/**
	 * @return the jourDelyReason
	 */
	public ArrayList<JourDelyReason> getJourDelyReason() {
		return JourDelyReason;
	}
	/**
	 * @param jourDelyReason the jourDelyReason to set
	 */
	public void setJourDelyReason(ArrayList<JourDelyReason> jourDelyReason) {
		JourDelyReason = jourDelyReason;
	}
	/**
	 * @return the jourDelyAction
	 */
	public ArrayList<JourDelyAction> getJourDelyAction() {
		return JourDelyAction;
	}
	/**
	 * @param jourDelyAction the jourDelyAction to set
	 */
	public void setJourDelyAction(ArrayList<JourDelyAction> jourDelyAction) {
		JourDelyAction = jourDelyAction;
	}
	/**
	 * @return the violationdtl
	 */
	public ArrayList<ViolationJpCount> getViolationdtl() {
		return Violationdtl;
	}
	/**
	 * @param violationdtl the violationdtl to set
	 */
	public void setViolationdtl(ArrayList<ViolationJpCount> violationdtl) {
		Violationdtl = violationdtl;
	}
	public ArrayList<ChartRejectionType> getChart_rejType() {
		return chart_rejType;
	}
	public void setChart_rejType(ArrayList<ChartRejectionType> chart_rejType) {
		this.chart_rejType = chart_rejType;
	}
	public ArrayList<ChartInpsRejection> getCr_cntByRejection() {
		return cr_cntByRejection;
	}
	public void setCr_cntByRejection(ArrayList<ChartInpsRejection> cr_cntByRejection) {
		this.cr_cntByRejection = cr_cntByRejection;
	}
	public ArrayList<ChartInspType> getChart_inspType() {
		return chart_inspType;
	}
	public void setChart_inspType(ArrayList<ChartInspType> chart_inspType) {
		this.chart_inspType = chart_inspType;
	}
	public ArrayList<CrReqCnt> getCr_ReqCnt() {
		return cr_ReqCnt;
	}
	public void setCr_ReqCnt(ArrayList<CrReqCnt> cr_ReqCnt) {
		this.cr_ReqCnt = cr_ReqCnt;
	}
	
	public ArrayList<CrCommodity> getCr_Commodity() {
		return cr_Commodity;
	}
	public void setCr_Commodity(ArrayList<CrCommodity> cr_Commodity) {
		this.cr_Commodity = cr_Commodity;
	}
	
	public ArrayList<CrTonnageByZone> getCr_tonnageByZone() {
		return cr_tonnageByZone;
	}
	public void setCr_tonnageByZone(ArrayList<CrTonnageByZone> cr_tonnageByZone) {
		this.cr_tonnageByZone = cr_tonnageByZone;
	}
	public ArrayList<JourneySummaryList> getJourneySearch() {
		return journeySearch;
	}
	public void setJourneySearch(ArrayList<JourneySummaryList> journeySearch) {
		this.journeySearch = journeySearch;
	}
	public ArrayList<DoucmentTruckDriver> getPreJourneyDriver() {
		return preJourneyDriver;
	}
	public void setPreJourneyDriver(ArrayList<DoucmentTruckDriver> preJourneyDriver) {
		this.preJourneyDriver = preJourneyDriver;
	}
	public ArrayList<DoucmentTruckDriver> getPreJourneyTruck() {
		return preJourneyTruck;
	}
	public void setPreJourneyTruck(ArrayList<DoucmentTruckDriver> preJourneyTruck) {
		this.preJourneyTruck = preJourneyTruck;
	}
	public ArrayList<CheckListGrid> getCheckListGrid() {
		return checkListGrid;
	}
	public void setCheckListGrid(ArrayList<CheckListGrid> checkListGrid) {
		this.checkListGrid = checkListGrid;
	}
	
	/**
	 * @return the newCheckListGrid
	 */
	public ArrayList<CheckListGrid> getNewCheckListGrid() {
		return newCheckListGrid;
	}
	/**
	 * @param newCheckListGrid the newCheckListGrid to set
	 */
	public void setNewCheckListGrid(ArrayList<CheckListGrid> newCheckListGrid) {
		this.newCheckListGrid = newCheckListGrid;
	}
	/**
	 * @return the x
	 */
	public ArrayList<InspectionresultCacheModel> getX() {
		return x;
	}
	/**
	 * @param x the x to set
	 */
	public void setX(ArrayList<InspectionresultCacheModel> x) {
		this.x = x;
	}
	/**
	 * Prints only preJourneyTruck, preJourneyDriver, x, checkListGrid and newCheckListGrid,
	 * relying on ArrayList.toString for each list, and a null list prints as null. With
	 * preJourneyTruck set to an empty list and the rest unset, the result is
	 * Grid_Array{preJourneyTruck=[], preJourneyDriver=null, x=null, checkListGrid=null,
	 * newCheckListGrid=null}; the other seventeen lists never appear.
	 */
	@Override
	public String toString() {
		return "Grid_Array{preJourneyTruck=" + preJourneyTruck + ", preJourneyDriver=" + preJourneyDriver + ", x=" + x + ", checkListGrid=" + checkListGrid + ", newCheckListGrid=" + newCheckListGrid + "}";
	}

}
