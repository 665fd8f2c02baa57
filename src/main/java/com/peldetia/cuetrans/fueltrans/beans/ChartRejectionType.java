package com.peldetia.cuetrans.fueltrans.beans;

/**
 * One bar of the rejections-by-type chart; the count is text.
 * Gson fills the fields by their names, so they carry the server's keys.
 */
public class ChartRejectionType {

    private String rejType = null;
    private String cnt = null;

    public String getRejType() {
        return rejType;
    }

    public String getCnt() {
        return cnt;
    }
}
