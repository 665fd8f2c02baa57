/*
 * Stores four Strings named South, North, Coastal and Status, each with its own getter and setter
 * and a null default. The capitalised fields are matched by getSouth, getNorth and so on, and
 * nothing relates the four values to each other.
 */
package com.peldetia.cuetrans.fueltrans.beans;

public class JourStatDboard {
    private String South = null;
    private String North = null;
    private String Coastal = null;
    private String Status = null;

    public String getSouth() {
        return South;
    }

    public void setSouth(String value) {
        this.South = value;
    }

    public String getNorth() {
        return North;
    }

    public void setNorth(String value) {
        this.North = value;
    }

    public String getCoastal() {
        return Coastal;
    }

    public void setCoastal(String value) {
        this.Coastal = value;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String value) {
        this.Status = value;
    }
}
