/*
 * Carries three lists of dashboard and journey-plan items as one element of JsonResponse's
 * svg_array, so Gson fills it from server JSON by field name.
 */
package com.peldetia.cuetrans.fueltrans.beans;

import java.util.ArrayList;

public class SvgArray {
	
	private ArrayList<CargoDash> cargoDash=null;
	/**
	 * Gson reads this from the key InspectionDash with a capital I, so a lower-case key in the
	 * reply leaves it null.
	 */
	private ArrayList<InspectionDash> InspectionDash = null;
	private ArrayList<JourneyPlanSvgId> journeyPlanSvgId=null;
	
	
	public ArrayList<JourneyPlanSvgId> getJourneyPlanSvgId() {
		return journeyPlanSvgId;
	}
	public void setJourneyPlanSvgId(ArrayList<JourneyPlanSvgId> journeyPlanSvgId) {
		this.journeyPlanSvgId = journeyPlanSvgId;
	}
	public ArrayList<InspectionDash> getInspectionDash() {
		return InspectionDash;
	}
	public void setInspectionDash(ArrayList<InspectionDash> inspectionDash) {
		InspectionDash = inspectionDash;
	}
	public ArrayList<CargoDash> getCargoDash() {
		return cargoDash;
	}
	public void setCargoDash(ArrayList<CargoDash> cargoDash) {
		this.cargoDash = cargoDash;
	}
	
	@Override
	public String toString() {
		return "SvgArray{cargoDash=" + cargoDash + ", InspectionDash=" + InspectionDash + "}";
	}
	
}
