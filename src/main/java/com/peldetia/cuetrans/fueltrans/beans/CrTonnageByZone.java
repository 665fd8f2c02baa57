package com.peldetia.cuetrans.fueltrans.beans;

/**
 * One bar of the tonnage-by-zone chart; the count is text.
 * Gson fills the fields by their names, so they carry the server's keys.
 */
public class CrTonnageByZone {

    private String zone = null;
    private String cnt = null;

    public String getZone() {
        return zone;
    }

    public String getCnt() {
        return cnt;
    }
}
