/*
 * Holds one journey plan summary row as eight String fields with null defaults: JOURNEY_PLAN_NO,
 * JOURNEY_PLAN_DT, TRUCK_CODE, DRIVER_CODE, ROUTE_ORIGIN, ROUTE_DEST, strLoadNo and STATUS. Each
 * value is set and read through its own accessor pair, with no checks or conversion.
 */
package com.peldetia.cuetrans.fueltrans.beans;

public class JourneySummaryList {

    private String JOURNEY_PLAN_NO = null;
    private String JOURNEY_PLAN_DT = null;
    private String TRUCK_CODE = null;
    private String DRIVER_CODE = null;
    private String ROUTE_ORIGIN = null;
    private String ROUTE_DEST = null;
    /**
     * strLoadNo and STATUS are stored like the rest but are not part of toString, so their values
     * cannot be seen in its output.
     */
    private String strLoadNo = null;
    private String STATUS = null;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String value) {
        this.STATUS = value;
    }

    public String getStrLoadNo() {
        return strLoadNo;
    }

    public void setStrLoadNo(String strLoadNo) {
        this.strLoadNo = strLoadNo;
    }

    public String getJOURNEY_PLAN_NO() {
        return JOURNEY_PLAN_NO;
    }

    public void setJOURNEY_PLAN_NO(String value) {
        this.JOURNEY_PLAN_NO = value;
    }

    public String getJOURNEY_PLAN_DT() {
        return JOURNEY_PLAN_DT;
    }

    public void setJOURNEY_PLAN_DT(String value) {
        this.JOURNEY_PLAN_DT = value;
    }

    public String getTRUCK_CODE() {
        return TRUCK_CODE;
    }

    public void setTRUCK_CODE(String value) {
        this.TRUCK_CODE = value;
    }

    public String getDRIVER_CODE() {
        return DRIVER_CODE;
    }

    public void setDRIVER_CODE(String value) {
        this.DRIVER_CODE = value;
    }

    public String getROUTE_ORIGIN() {
        return ROUTE_ORIGIN;
    }

    public void setROUTE_ORIGIN(String value) {
        this.ROUTE_ORIGIN = value;
    }

    public String getROUTE_DEST() {
        return ROUTE_DEST;
    }

    public void setROUTE_DEST(String value) {
        this.ROUTE_DEST = value;
    }


    @Override
    public String toString() {
        // Joins the first six fields in declaration order as name='value' pairs; with only
        // setTRUCK_CODE("T1") called, the result contains TRUCK_CODE='T1' and 'null' for the other
        // five.
        return "JourneySummaryList{" +
                "JOURNEY_PLAN_NO='" + JOURNEY_PLAN_NO + '\'' +
                ", JOURNEY_PLAN_DT='" + JOURNEY_PLAN_DT + '\'' +
                ", TRUCK_CODE='" + TRUCK_CODE + '\'' +
                ", DRIVER_CODE='" + DRIVER_CODE + '\'' +
                ", ROUTE_ORIGIN='" + ROUTE_ORIGIN + '\'' +
                ", ROUTE_DEST='" + ROUTE_DEST + '\'' +
                '}';
    }
}
