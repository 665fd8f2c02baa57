/*
 * Models a server reply: TestClient parses the response text into this class with Gson, and
 * screens read the message fields and whichever row lists the workflow filled. Gson matches JSON
 * keys to the field names, not to the accessor names, so renaming a field silently stops it being
 * filled. Any list or message missing from the reply stays null, so readers must check for null
 * before iterating.
 */
package com.peldetia.cuetrans.fueltrans.engine;

import com.peldetia.cuetrans.fueltrans.beans.Combo_Array;
import com.peldetia.cuetrans.fueltrans.beans.Grid_Array;
import com.peldetia.cuetrans.fueltrans.beans.Header_CacheBo;
import com.peldetia.cuetrans.fueltrans.beans.PlanDetails;
import com.peldetia.cuetrans.fueltrans.beans.SvgArray;
import com.peldetia.cuetrans.fueltrans.beans.ViolationDetails;
import com.peldetia.cuetrans.fueltrans.util.ViolationCode;

import java.util.ArrayList;

public class JsonResponse {

	private String strFailureMsg;
	private String strSuccessMsg;
	private String retFilePath;
	/**
	 * The JSON key is OutFileName with a capital O, because Gson uses the field name as written.
	 */
	private String OutFileName;
	private ArrayList<Grid_Array> grid_array;
	private ArrayList<Header_CacheBo> hdrcache;
	private ArrayList<Combo_Array> combo_array;
	private ArrayList<PlanDetails> planDetails_array;
	private ArrayList<ViolationDetails> violationDetails_array;
	/**
	 * Gson fills this from the key violationGridDtl_array, although its accessors are named
	 * getViolationCodes and setViolationCodes.
	 */
	private ArrayList<ViolationCode> violationGridDtl_array;
	private ArrayList<SvgArray> svg_array;
	
	
	
	public String getRetFilePath() {
		return retFilePath;
	}
	public void setRetFilePath(String retFilePath) {
		this.retFilePath = retFilePath;
	}
	
	public String getOutFileName() {
		return OutFileName;
	}
	public void setOutFileName(String outFileName) {
		OutFileName = outFileName;
	}
	
	
	public ArrayList<SvgArray> getSvg_array() {
		return svg_array;
	}
	public void setSvg_array(ArrayList<SvgArray> svg_array) {
		this.svg_array = svg_array;
	}
	/**
	 * Returns the list filled from violationGridDtl_array, or null when the reply had no such key.
	 */
	public ArrayList<ViolationCode> getViolationCodes() {
		return violationGridDtl_array;
	}
	public void setViolationCodes(ArrayList<ViolationCode> violationGridDtl_array) {
		this.violationGridDtl_array = violationGridDtl_array;
	}
	public ArrayList<ViolationDetails> getViolationDetails_array() {
		return violationDetails_array;
	}
	public void setViolationDetails_array(ArrayList<ViolationDetails> violationDetails_array) {
		this.violationDetails_array = violationDetails_array;
	}
	public ArrayList<PlanDetails> getPlanDetails_array() {
		return planDetails_array;
	}
	public void setPlanDetails_array(ArrayList<PlanDetails> planDetails_array) {
		this.planDetails_array = planDetails_array;
	}
	public ArrayList<Combo_Array> getCombo_array() {
		return combo_array;
	}
	public void setCombo_array(ArrayList<Combo_Array> combo_array) {
		this.combo_array = combo_array;
	}
	public ArrayList<Grid_Array> getGrid_array() {
		return grid_array;
	}
	public void setGrid_array(ArrayList<Grid_Array> grid_array) {
		this.grid_array = grid_array;
	}
	public ArrayList<Header_CacheBo> getHdrcache() {
		return hdrcache;
	}
	public void setHdrcache(ArrayList<Header_CacheBo> hdrcache) {
		this.hdrcache = hdrcache;
	}
	public String getStrFailureMsg() {
		return strFailureMsg;
	}
	public void setStrFailureMsg(String strFailureMsg) {
		this.strFailureMsg = strFailureMsg;
	}
	public String getStrSuccessMsg() {
		return strSuccessMsg;
	}
	public void setStrSuccessMsg(String strSuccessMsg) {
		this.strSuccessMsg = strSuccessMsg;
	}
	/**
	 * Prints every field including the nested lists through each element's own toString, so a
	 * large reply produces a long log line.
	 */
	@Override
	public String toString() {
		return "JsonResponse{strFailureMsg='" + strFailureMsg + "', strSuccessMsg='" + strSuccessMsg + "', retFilePath='" + retFilePath + "', OutFileName='" + OutFileName + "', grid_array=" + grid_array + ", hdrcache=" + hdrcache + ", combo_array=" + combo_array + ", planDetails_array=" + planDetails_array + ", violationDetails_array=" + violationDetails_array + ", violationGridDtl_array=" + violationGridDtl_array + ", svg_array=" + svg_array + "}";
	}
	
}
