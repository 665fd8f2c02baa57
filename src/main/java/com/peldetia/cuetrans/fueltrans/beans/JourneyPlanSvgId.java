/*
 * Collects twenty-two String values under iJP and i prefixed names, each with its own accessor
 * pair and a null default. Ten iJP names form one set, and nine of them have a partner ending in
 * Prv; iJPNightDrive has none, and iLow, iMedium and iHigh stand outside both groups. The fields
 * are independent: no method copies, compares or totals them, so filling a name never fills its
 * Prv partner. toString prints all twenty-two in declaration order.
 */
package com.peldetia.cuetrans.fueltrans.beans;

public class JourneyPlanSvgId {

    /**
     * Fields follow a fixed layout: eight iJP base names, then seven Prv partners, then iJPClosed
     * and iJPTruckReleasePending with their Prv partners, then the three i-level names; toString
     * follows the same order, so placement decides where a field appears in that text.
     */
    private String iJPOpen = null;
    private String iJPOnTime = null;
    private String iJPDelay = null;
    private String iJPOverdue = null;
    private String iJPLost = null;
    private String iJPDayRest = null;
    private String iJPRest = null;
    /**
     * iJPNightDrive is the one iJP field with no Prv partner, so any code that walks the pairs
     * must treat it on its own.
     */
    private String iJPNightDrive = null;
    private String iJPOpenPrv = null;
    private String iJPOnTimePrv = null;
    private String iJPDelayPrv = null;
    private String iJPOverduePrv = null;
    private String iJPLostPrv = null;
    private String iJPDayRestPrv = null;
    private String iJPRestPrv = null;
    /**
     * iJPClosed and iJPTruckReleasePending are declared after the Prv block rather than with the
     * other base names, and their own Prv partners follow right after them.
     */
    private String iJPClosed = null;
    private String iJPTruckReleasePending = null;
    private String iJPClosedPrv = null;
    private String iJPTruckReleasePendingPrv = null;
    /**
     * iLow, iMedium and iHigh carry no iJP prefix and no Prv partner; they are stored and returned
     * like every other field here.
     */
    private String iLow = null;
    private String iMedium = null;
    private String iHigh = null;

    /**
     * Accessor names keep the field's lowercase i right after get or set, so getiJPOpen reads
     * iJPOpen; any code that looks these up by name must use this exact spelling.
     */
    public String getiJPOpen() {
        return iJPOpen;
    }

    /**
     * Each setter replaces only its own field; for example setiJPOpen("3") leaves iJPOpenPrv at
     * whatever it held before, or null if it was never set.
     */
    public void setiJPOpen(String iJPOpen) {
        this.iJPOpen = iJPOpen;
    }

    public String getiJPOnTime() {
        return iJPOnTime;
    }

    public void setiJPOnTime(String iJPOnTime) {
        this.iJPOnTime = iJPOnTime;
    }

    public String getiJPDelay() {
        return iJPDelay;
    }

    public void setiJPDelay(String iJPDelay) {
        this.iJPDelay = iJPDelay;
    }

    public String getiJPOverdue() {
        return iJPOverdue;
    }

    public void setiJPOverdue(String iJPOverdue) {
        this.iJPOverdue = iJPOverdue;
    }

    public String getiJPLost() {
        return iJPLost;
    }

    public void setiJPLost(String iJPLost) {
        this.iJPLost = iJPLost;
    }

    public String getiJPDayRest() {
        return iJPDayRest;
    }

    public void setiJPDayRest(String iJPDayRest) {
        this.iJPDayRest = iJPDayRest;
    }

    public String getiJPRest() {
        return iJPRest;
    }

    public void setiJPRest(String iJPRest) {
        this.iJPRest = iJPRest;
    }

    public String getiJPNightDrive() {
        return iJPNightDrive;
    }

    public void setiJPNightDrive(String iJPNightDrive) {
        this.iJPNightDrive = iJPNightDrive;
    }

    public String getiJPOpenPrv() {
        return iJPOpenPrv;
    }

    public void setiJPOpenPrv(String iJPOpenPrv) {
        this.iJPOpenPrv = iJPOpenPrv;
    }

    public String getiJPOnTimePrv() {
        return iJPOnTimePrv;
    }

    public void setiJPOnTimePrv(String iJPOnTimePrv) {
        this.iJPOnTimePrv = iJPOnTimePrv;
    }

    public String getiJPDelayPrv() {
        return iJPDelayPrv;
    }

    public void setiJPDelayPrv(String iJPDelayPrv) {
        this.iJPDelayPrv = iJPDelayPrv;
    }

    public String getiJPOverduePrv() {
        return iJPOverduePrv;
    }

    public void setiJPOverduePrv(String iJPOverduePrv) {
        this.iJPOverduePrv = iJPOverduePrv;
    }

    public String getiJPLostPrv() {
        return iJPLostPrv;
    }

    public void setiJPLostPrv(String iJPLostPrv) {
        this.iJPLostPrv = iJPLostPrv;
    }

    public String getiJPDayRestPrv() {
        return iJPDayRestPrv;
    }

    public void setiJPDayRestPrv(String iJPDayRestPrv) {
        this.iJPDayRestPrv = iJPDayRestPrv;
    }

    public String getiJPRestPrv() {
        return iJPRestPrv;
    }

    public void setiJPRestPrv(String iJPRestPrv) {
        this.iJPRestPrv = iJPRestPrv;
    }

    public String getiJPClosed() {
        return iJPClosed;
    }

    public void setiJPClosed(String iJPClosed) {
        this.iJPClosed = iJPClosed;
    }

    public String getiJPTruckReleasePending() {
        return iJPTruckReleasePending;
    }

    public void setiJPTruckReleasePending(String iJPTruckReleasePending) {
        this.iJPTruckReleasePending = iJPTruckReleasePending;
    }

    public String getiJPClosedPrv() {
        return iJPClosedPrv;
    }

    public void setiJPClosedPrv(String iJPClosedPrv) {
        this.iJPClosedPrv = iJPClosedPrv;
    }

    public String getiJPTruckReleasePendingPrv() {
        return iJPTruckReleasePendingPrv;
    }

    public void setiJPTruckReleasePendingPrv(String iJPTruckReleasePendingPrv) {
        this.iJPTruckReleasePendingPrv = iJPTruckReleasePendingPrv;
    }

    public String getiLow() {
        return iLow;
    }

    public void setiLow(String iLow) {
        this.iLow = iLow;
    }

    public String getiMedium() {
        return iMedium;
    }

    public void setiMedium(String iMedium) {
        this.iMedium = iMedium;
    }

    public String getiHigh() {
        return iHigh;
    }

    public void setiHigh(String iHigh) {
        this.iHigh = iHigh;
    }

    @Override
    public String toString() {
        // Prints every one of the twenty-two fields as name='value'; on a fresh object with only
        // setiHigh("2") called, the text ends with iMedium='null', iHigh='2'}.
        return "JourneyPlanSvgId{" +
                "iJPOpen='" + iJPOpen + '\'' +
                ", iJPOnTime='" + iJPOnTime + '\'' +
                ", iJPDelay='" + iJPDelay + '\'' +
                ", iJPOverdue='" + iJPOverdue + '\'' +
                ", iJPLost='" + iJPLost + '\'' +
                ", iJPDayRest='" + iJPDayRest + '\'' +
                ", iJPRest='" + iJPRest + '\'' +
                ", iJPNightDrive='" + iJPNightDrive + '\'' +
                ", iJPOpenPrv='" + iJPOpenPrv + '\'' +
                ", iJPOnTimePrv='" + iJPOnTimePrv + '\'' +
                ", iJPDelayPrv='" + iJPDelayPrv + '\'' +
                ", iJPOverduePrv='" + iJPOverduePrv + '\'' +
                ", iJPLostPrv='" + iJPLostPrv + '\'' +
                ", iJPDayRestPrv='" + iJPDayRestPrv + '\'' +
                ", iJPRestPrv='" + iJPRestPrv + '\'' +
                ", iJPClosed='" + iJPClosed + '\'' +
                ", iJPTruckReleasePending='" + iJPTruckReleasePending + '\'' +
                ", iJPClosedPrv='" + iJPClosedPrv + '\'' +
                ", iJPTruckReleasePendingPrv='" + iJPTruckReleasePendingPrv + '\'' +
                ", iLow='" + iLow + '\'' +
                ", iMedium='" + iMedium + '\'' +
                ", iHigh='" + iHigh + '\'' +
                '}';
    }
}
