package com.peldetia.cuetrans.fueltrans.beans;

/**
 * One bar of the requests-per-day chart; the count is text.
 * Gson fills the fields by their names, so they carry the server's keys.
 */
public class CrReqCnt {

    private String day = null;
    private String cnt = null;

    public String getDay() {
        return day;
    }

    public String getCnt() {
        return cnt;
    }
}
