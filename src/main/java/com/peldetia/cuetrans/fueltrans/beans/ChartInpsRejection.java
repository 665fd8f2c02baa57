/*
 * Pairs two string values, reject and Count, each null until set, with accessors and a toString.
 */
package com.peldetia.cuetrans.fueltrans.beans;

public class ChartInpsRejection {
	
	private String reject = null;
	/**
	 * The field name starts with a capital C while its accessors are getCount and setCount.
	 */
	private String Count = null;
	public String getReject() {
		return reject;
	}
	public void setReject(String reject) {
		this.reject = reject;
	}
	public String getCount() {
		return Count;
	}
	public void setCount(String count) {
		this.Count = count;
	}
	@Override
	public String toString() {
		return "ChartInpsRejection{" +
				"reject='" + reject + '\'' +
				", Count='" + Count + '\'' +
				'}';
	}
	
	

}
