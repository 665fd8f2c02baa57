/*
 * Holds one journey plan's number, date, origin, destination, truck code, driver, load number and
 * status as strings for JourneyPlanCustomAdapter. That adapter shows all eight fields and filters
 * on the number and the truck code.
 */
package com.peldetia.cuetrans.fueltrans.util;

public class JourneyPlanItemObject {


    private String journeyPlanno = null;
    private String truckcode = null;
    private String orign = null;
    private String date = null;
    private String destination = null;
    private String driver = null;
    private String loadNum = null;
    private String status = null;


    /**
     * The constructor order differs from the field order: number, date, origin, destination, truck
     * code, driver, load number, status. All are strings, so a call written in field order still
     * compiles and stores values in the wrong fields.
     */
    public JourneyPlanItemObject(String jp_no,String date,String orign,String destination,
                                       String truckcode,String driver,String loadNo,String status)

    {
        this.journeyPlanno = jp_no;
        this.truckcode = truckcode;
        this.orign = orign;
        this.date = date;
        this.destination = destination;
        this.driver = driver;
        this.loadNum = loadNo;
        this.status = status;

    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The adapter's text filter joins this with getTruckcode, so changing either one changes which
     * searches match.
     */
    public String getJourneyPlanno() {
        return journeyPlanno;
    }

    public void setJourneyPlanno(String journeyPlanno) {
        this.journeyPlanno = journeyPlanno;
    }

    public String getTruckcode() {
        return truckcode;
    }

    public void setTruckcode(String truckcode) {
        this.truckcode = truckcode;
    }

    public String getOrign() {
        return orign;
    }

    public void setOrign(String orign) {
        this.orign = orign;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getLoadNum() {
        return loadNum;
    }

    public void setLoadNum(String loadNum) {
        this.loadNum = loadNum;
    }
}
