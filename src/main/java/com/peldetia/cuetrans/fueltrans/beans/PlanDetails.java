/*
 * Keeps nine String fields: INTRANSIT_LOCATION plus planned and actual arrival and departure, each
 * split into a separate date field and time field. Unlike the other beans in this package, every
 * field starts as an empty string, so an unset value reads back as empty rather than null. Date
 * and time are never combined or checked here, so callers must pair them up themselves.
 */
package com.peldetia.cuetrans.fueltrans.beans;

public class PlanDetails {

    /**
     * With empty-string defaults, getters return non-null until a setter is called; passing null
     * to a setter still stores null, which toString then prints as 'null' instead of ''.
     */
    private String INTRANSIT_LOCATION = "";
    private String PLANNED_ARRIVAL_TIME = "";
    private String PLANNED_ARRIVAL_DATE = "";
    private String PLANNED_DEPARTURE_DATE = "";
    private String PLANNED_DEPARTURE_TIME = "";
    private String ACTUAL_ARRIVAL_TIME = "";
    private String ACTUAL_ARRIVAL_DATE = "";
    private String ACTUAL_DEPARTURE_TIME = "";
    private String ACTUAL_DEPARTURE_DATE = "";

    /**
     * Accessors are declared in a different order from the fields, starting with
     * PLANNED_DEPARTURE_TIME; the order has no effect, since each pair touches only its own field.
     */
    public String getPLANNED_DEPARTURE_TIME() {
        return PLANNED_DEPARTURE_TIME;
    }

    public void setPLANNED_DEPARTURE_TIME(String value) {
        this.PLANNED_DEPARTURE_TIME = value;
    }

    public String getACTUAL_ARRIVAL_TIME() {
        return ACTUAL_ARRIVAL_TIME;
    }

    public void setACTUAL_ARRIVAL_TIME(String value) {
        this.ACTUAL_ARRIVAL_TIME = value;
    }

    public String getACTUAL_ARRIVAL_DATE() {
        return ACTUAL_ARRIVAL_DATE;
    }

    public void setACTUAL_ARRIVAL_DATE(String value) {
        this.ACTUAL_ARRIVAL_DATE = value;
    }

    public String getACTUAL_DEPARTURE_TIME() {
        return ACTUAL_DEPARTURE_TIME;
    }

    public void setACTUAL_DEPARTURE_TIME(String value) {
        this.ACTUAL_DEPARTURE_TIME = value;
    }

    public String getACTUAL_DEPARTURE_DATE() {
        return ACTUAL_DEPARTURE_DATE;
    }

    public void setACTUAL_DEPARTURE_DATE(String value) {
        this.ACTUAL_DEPARTURE_DATE = value;
    }

    public String getINTRANSIT_LOCATION() {
        return INTRANSIT_LOCATION;
    }

    public void setINTRANSIT_LOCATION(String value) {
        this.INTRANSIT_LOCATION = value;
    }

    public String getPLANNED_ARRIVAL_TIME() {
        return PLANNED_ARRIVAL_TIME;
    }

    public void setPLANNED_ARRIVAL_TIME(String value) {
        this.PLANNED_ARRIVAL_TIME = value;
    }

    public String getPLANNED_ARRIVAL_DATE() {
        return PLANNED_ARRIVAL_DATE;
    }

    public void setPLANNED_ARRIVAL_DATE(String value) {
        this.PLANNED_ARRIVAL_DATE = value;
    }

    public String getPLANNED_DEPARTURE_DATE() {
        return PLANNED_DEPARTURE_DATE;
    }

    public void setPLANNED_DEPARTURE_DATE(String value) {
        this.PLANNED_DEPARTURE_DATE = value;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order; a fresh object prints each as name='', for
        // example INTRANSIT_LOCATION='', until values are set.
        return "PlanDetails{" +
                "INTRANSIT_LOCATION='" + INTRANSIT_LOCATION + '\'' +
                ", PLANNED_ARRIVAL_TIME='" + PLANNED_ARRIVAL_TIME + '\'' +
                ", PLANNED_ARRIVAL_DATE='" + PLANNED_ARRIVAL_DATE + '\'' +
                ", PLANNED_DEPARTURE_DATE='" + PLANNED_DEPARTURE_DATE + '\'' +
                ", PLANNED_DEPARTURE_TIME='" + PLANNED_DEPARTURE_TIME + '\'' +
                ", ACTUAL_ARRIVAL_TIME='" + ACTUAL_ARRIVAL_TIME + '\'' +
                ", ACTUAL_ARRIVAL_DATE='" + ACTUAL_ARRIVAL_DATE + '\'' +
                ", ACTUAL_DEPARTURE_TIME='" + ACTUAL_DEPARTURE_TIME + '\'' +
                ", ACTUAL_DEPARTURE_DATE='" + ACTUAL_DEPARTURE_DATE + '\'' +
                '}';
    }
}
