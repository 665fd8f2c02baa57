package com.peldetia.cuetrans.fueltrans.beans;

/**
 * One bar of the inspections-by-type chart; the count is text.
 * Gson fills the fields by their names, so they carry the server's keys.
 */
public class ChartInspType {

    private String insType = null;
    private String cnt = null;

    public String getInsType() {
        return insType;
    }

    public String getCnt() {
        return cnt;
    }
}
