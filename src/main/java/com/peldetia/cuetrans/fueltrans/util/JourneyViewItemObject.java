/*
 * Holds one journey stop's display strings: origin, planned arrival, planned departure, and the
 * actual departure and arrival dates and times. The values are plain strings with no parsing or
 * checks, and any of them may be null. The journey adapter reads all seven fields and writes the
 * four actual fields from its picker callbacks.
 */
package com.peldetia.cuetrans.fueltrans.util;

public class JourneyViewItemObject {

    /**
     * These null initialisers are always overwritten, because the only constructor assigns every
     * field.
     */
    private  String from               = null;
    private  String plannedArrival     = null;
    private  String plannedDeparture   = null;
    private  String actualDepartureDate  = null;
    private  String actualDepartureTime  = null;
    private  String actualArravilDate  = null;
    private  String actualArravilTime  = null;

    /**
     * In the parameter order, the departure date and time come before the arrival date and time,
     * the reverse of the planned pair. Callers must keep that order, since all the arguments are
     * Strings and a swap would not be caught at compile time.
     */
    public JourneyViewItemObject(final String from, final String plannedArrival, final String plannedDeparture, final String actualDepartureDate,
                                 final String actualDepartureTime, final String actualArravilDate,
                                 final String  actualArravilTime) {
        this.from                      = from;
        this.plannedArrival            = plannedArrival;
        this.plannedDeparture          = plannedDeparture;
        this.actualDepartureDate       = actualDepartureDate;
        this.actualDepartureTime       = actualDepartureTime;
        this.actualArravilDate         = actualArravilDate;
        this.actualArravilTime         = actualArravilTime;
    }

    public String getActualArravilDate() {
        return actualArravilDate;
    }

    /**
     * The journey adapter's arrival date picker sets this to unpadded day-month-year text.
     */
    public void setActualArravilDate(String actualArravilDate) {
        this.actualArravilDate = actualArravilDate;
    }

    public String getActualArravilTime() {
        return actualArravilTime;
    }

    /**
     * The journey adapter's arrival time picker sets this to zero-padded 24-hour "HH:mm" text.
     */
    public void setActualArravilTime(String actualArravilTime) {
        this.actualArravilTime = actualArravilTime;
    }

    public String getActualDepartureDate() {
        return actualDepartureDate;
    }

    public void setActualDepartureDate(String actualDepartureDate) {
        this.actualDepartureDate = actualDepartureDate;
    }

    public String getActualDepartureTime() {
        return actualDepartureTime;
    }

    public void setActualDepartureTime(String actualDepartureTime) {
        this.actualDepartureTime = actualDepartureTime;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getPlannedArrival() {
        return plannedArrival;
    }

    public void setPlannedArrival(String plannedArrival) {
        this.plannedArrival = plannedArrival;
    }

    public String getPlannedDeparture() {
        return plannedDeparture;
    }

    public void setPlannedDeparture(String plannedDeparture) {
        this.plannedDeparture = plannedDeparture;
    }
}
