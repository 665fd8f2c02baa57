package com.peldetia.cuetrans.fueltrans.beans;

/**
 * One bar of the commodity chart; the count is text.
 * Gson fills the fields by their names, so they carry the server's keys.
 */
public class CrCommodity {

    private String name = null;
    private String cnt = null;

    public String getName() {
        return name;
    }

    public String getCnt() {
        return cnt;
    }
}
