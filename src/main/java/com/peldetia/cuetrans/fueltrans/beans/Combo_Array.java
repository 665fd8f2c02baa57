/*
 * Groups four lists of StrRejectionReasonsModel under separate fields, each null until set, with a
 * getter and a setter for each and a toString that prints all four.
 */
package com.peldetia.cuetrans.fueltrans.beans;

import java.util.ArrayList;

public class Combo_Array {
	/**
	 * Setters store the caller's list reference and getters hand back that same reference, so a
	 * change made to the list through either side shows up on the other.
	 */
	private ArrayList<StrRejectionReasonsModel> strFromRegion = null;
	private ArrayList<StrRejectionReasonsModel> strRejectionReasons = null;
	private ArrayList<StrRejectionReasonsModel> strToRegion = null;
	private ArrayList<StrRejectionReasonsModel> strStatus = null;

	public ArrayList<StrRejectionReasonsModel> getStrFromRegion() {
		return strFromRegion;
	}
	public void setStrFromRegion(ArrayList<StrRejectionReasonsModel> strFromRegion) {
		this.strFromRegion = strFromRegion;
	}
	public ArrayList<StrRejectionReasonsModel> getStrToRegion() {
		return strToRegion;
	}
	public void setStrToRegion(ArrayList<StrRejectionReasonsModel> strToRegion) {
		this.strToRegion = strToRegion;
	}
	public ArrayList<StrRejectionReasonsModel> getStrStatus() {
		return strStatus;
	}
	public void setStrStatus(ArrayList<StrRejectionReasonsModel> strStatus) {
		this.strStatus = strStatus;
	}

	public ArrayList<StrRejectionReasonsModel> getStrRejectionReasons() {
		return strRejectionReasons;
	}
	public void setStrRejectionReasons(ArrayList<StrRejectionReasonsModel> strRejectionReasons) {
		this.strRejectionReasons = strRejectionReasons;
	}
	/**
	 * Lists strRejectionReasons first, unlike the declaration order. ArrayList.toString calls
	 * toString on each StrRejectionReasonsModel in the list, and an unset list prints as null.
	 */
	@Override
	public String toString() {
		return "Combo_Array{" +
				"strRejectionReasons=" + strRejectionReasons +
				", strFromRegion=" + strFromRegion +
				", strToRegion=" + strToRegion +
				", strStatus=" + strStatus +
				'}';
	}

	
}
