package com.peldetia.cuetrans.fueltrans.beans;

/**
 * One id and display value pair of a combo list (regions, statuses).
 * Gson fills the fields by their names, so they carry the server's keys.
 */
public class StrRejectionReasonsModel {

    private String id = null;
    private String value = null;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
