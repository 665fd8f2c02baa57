/*
 * Holds one row of inspection data as thirty-two independent String fields, each reached only
 * through its own getter and setter pair. No setter touches more than one field, so callers can
 * fill the fields in any order and leave any of them unset. Every value, whatever its field name
 * suggests, is stored as the exact String passed in, with no parsing or checks, and toString joins
 * most of the fields into one readable line.
 */
package com.peldetia.cuetrans.fueltrans.beans;

public class InspectionresultCacheModel {

    /**
     * Every field starts as null, so a getter called before its setter returns null rather than an
     * empty string; callers that format or compare these values must handle null themselves.
     */
    private String INSPECTION_NO = null;
    private String DO_NO = null;
    private String INSPECTION_DATE = null;
    /**
     * INS_DT_TIME is a separate field from INSPECTION_DATE; setting one leaves the other
     * untouched, so both must be set if both are read.
     */
    private String INS_DT_TIME = null;
    private String TRUCK_CODE = null;
    private String REJ_REASON = null;
    private String TRUCK_DESC = null;
    private String CARRIER = null;
    private String CUSTOMER_VENDOR_CODE = null;
    private String VEHICLE_CATEGORY = null;
    private String PICKUP_POINT = null;
    private String ORIGIN = null;
    private String DESTINATION = null;
    private String INS_LIC_DT = null;
    private String INSPECTOR_NAME = null;
    private String TRAILER_CODE = null;
    private String MOBILE_NO = null;
    private String REPORTING_VEHICLE = null;
    private String REPORTING_DRIVER = null;
    private String DRIVER_CODE = null;
    private String INS_STATUS = null;
    private String NEXT_LINKID = null;
    /**
     * INSPECTION_TYPE and strInspectionType, declared further down, are two unrelated fields with
     * nothing keeping them in step; a value set through one accessor pair is not visible through
     * the other.
     */
    private String INSPECTION_TYPE = null;
    private String SHIPMENT_NO = null;
    private String REQUEST_NO = null;
    private String WAYBILL_NO = null;
    /**
     * rowColor is held alongside the row data but is not derived from any other field here;
     * whatever String the caller sets, including null, comes back unchanged.
     */
    private String rowColor = null;
    private String LOAD_DESCRIPTION = null;
    private String LOAD_AT = null;
    private String DELIVERY_AT = null;
    /**
     * These last two fields use a different naming style and are left out of toString, so they are
     * the only fields whose values never show in its output.
     */
    private String strLoadNo = null;
    private String strInspectionType = null;

    public String getStrInspectionType() {
        return strInspectionType;
    }

    /**
     * Setters store the reference they are given without trimming or other changes, and setting
     * null simply returns the field to its starting state.
     */
    public void setStrInspectionType(String strInspectionType) {
        this.strInspectionType = strInspectionType;
    }

    public String getStrLoadNo() {
        return strLoadNo;
    }

    public void setStrLoadNo(String strLoadNo) {
        this.strLoadNo = strLoadNo;
    }

    public String getINSPECTION_NO() {
        return INSPECTION_NO;
    }

    /**
     * Every setter follows this pattern: it overwrites the one field it is named after and returns
     * nothing, so repeated calls keep only the last value.
     */
    public void setINSPECTION_NO(String value) {
        this.INSPECTION_NO = value;
    }

    public String getDO_NO() {
        return DO_NO;
    }

    public void setDO_NO(String value) {
        this.DO_NO = value;
    }

    /**
     * The date is returned exactly as stored, so any format, or text that is not a date at all,
     * passes through unchanged.
     */
    public String getINSPECTION_DATE() {
        return INSPECTION_DATE;
    }

    public void setINSPECTION_DATE(String value) {
        this.INSPECTION_DATE = value;
    }

    public String getINS_DT_TIME() {
        return INS_DT_TIME;
    }

    public void setINS_DT_TIME(String value) {
        this.INS_DT_TIME = value;
    }

    public String getTRUCK_CODE() {
        return TRUCK_CODE;
    }

    public void setTRUCK_CODE(String value) {
        this.TRUCK_CODE = value;
    }

    public String getREJ_REASON() {
        return REJ_REASON;
    }

    public void setREJ_REASON(String value) {
        this.REJ_REASON = value;
    }

    public String getTRUCK_DESC() {
        return TRUCK_DESC;
    }

    public void setTRUCK_DESC(String value) {
        this.TRUCK_DESC = value;
    }

    public String getCARRIER() {
        return CARRIER;
    }

    public void setCARRIER(String value) {
        this.CARRIER = value;
    }

    public String getCUSTOMER_VENDOR_CODE() {
        return CUSTOMER_VENDOR_CODE;
    }

    public void setCUSTOMER_VENDOR_CODE(String value) {
        this.CUSTOMER_VENDOR_CODE = value;
    }

    public String getVEHICLE_CATEGORY() {
        return VEHICLE_CATEGORY;
    }

    public void setVEHICLE_CATEGORY(String value) {
        this.VEHICLE_CATEGORY = value;
    }

    public String getPICKUP_POINT() {
        return PICKUP_POINT;
    }

    public void setPICKUP_POINT(String value) {
        this.PICKUP_POINT = value;
    }

    public String getORIGIN() {
        return ORIGIN;
    }

    public void setORIGIN(String value) {
        this.ORIGIN = value;
    }

    public String getDESTINATION() {
        return DESTINATION;
    }

    public void setDESTINATION(String value) {
        this.DESTINATION = value;
    }

    public String getINS_LIC_DT() {
        return INS_LIC_DT;
    }

    public void setINS_LIC_DT(String value) {
        this.INS_LIC_DT = value;
    }

    public String getINSPECTOR_NAME() {
        return INSPECTOR_NAME;
    }

    public void setINSPECTOR_NAME(String value) {
        this.INSPECTOR_NAME = value;
    }

    public String getTRAILER_CODE() {
        return TRAILER_CODE;
    }

    public void setTRAILER_CODE(String value) {
        this.TRAILER_CODE = value;
    }

    public String getMOBILE_NO() {
        return MOBILE_NO;
    }

    public void setMOBILE_NO(String value) {
        this.MOBILE_NO = value;
    }

    public String getREPORTING_VEHICLE() {
        return REPORTING_VEHICLE;
    }

    public void setREPORTING_VEHICLE(String value) {
        this.REPORTING_VEHICLE = value;
    }

    public String getREPORTING_DRIVER() {
        return REPORTING_DRIVER;
    }

    public void setREPORTING_DRIVER(String value) {
        this.REPORTING_DRIVER = value;
    }

    public String getDRIVER_CODE() {
        return DRIVER_CODE;
    }

    public void setDRIVER_CODE(String value) {
        this.DRIVER_CODE = value;
    }

    public String getINS_STATUS() {
        return INS_STATUS;
    }

    public void setINS_STATUS(String value) {
        this.INS_STATUS = value;
    }

    public String getNEXT_LINKID() {
        return NEXT_LINKID;
    }

    public void setNEXT_LINKID(String value) {
        this.NEXT_LINKID = value;
    }

    public String getINSPECTION_TYPE() {
        return INSPECTION_TYPE;
    }

    public void setINSPECTION_TYPE(String value) {
        this.INSPECTION_TYPE = value;
    }

    public String getSHIPMENT_NO() {
        return SHIPMENT_NO;
    }

    public void setSHIPMENT_NO(String value) {
        this.SHIPMENT_NO = value;
    }

    public String getREQUEST_NO() {
        return REQUEST_NO;
    }

    public void setREQUEST_NO(String value) {
        this.REQUEST_NO = value;
    }

    public String getWAYBILL_NO() {
        return WAYBILL_NO;
    }

    public void setWAYBILL_NO(String value) {
        this.WAYBILL_NO = value;
    }

    public String getRowColor() {
        return rowColor;
    }

    public void setRowColor(String rowColor) {
        this.rowColor = rowColor;
    }

    public String getLOAD_DESCRIPTION() {
        return LOAD_DESCRIPTION;
    }

    public void setLOAD_DESCRIPTION(String value) {
        this.LOAD_DESCRIPTION = value;
    }

    public String getLOAD_AT() {
        return LOAD_AT;
    }

    public void setLOAD_AT(String value) {
        this.LOAD_AT = value;
    }

    public String getDELIVERY_AT() {
        return DELIVERY_AT;
    }

    public void setDELIVERY_AT(String value) {
        this.DELIVERY_AT = value;
    }

    /**
     * Overriding Object.toString means string concatenation and String.valueOf on this object
     * produce the text below instead of the default class-name-and-hash form.
     */
    @Override
    public String toString() {
        // Builds the text by plain concatenation in field declaration order, wrapping each value
        // in single quotes; a null field prints as the four letters null inside the quotes, so
        // setDO_NO(null) and setDO_NO("null") both give DO_NO='null'.
        return "InspectionresultCacheModel{" +
                "INSPECTION_NO='" + INSPECTION_NO + '\'' +
                ", DO_NO='" + DO_NO + '\'' +
                ", INSPECTION_DATE='" + INSPECTION_DATE + '\'' +
                ", INS_DT_TIME='" + INS_DT_TIME + '\'' +
                ", TRUCK_CODE='" + TRUCK_CODE + '\'' +
                ", REJ_REASON='" + REJ_REASON + '\'' +
                ", TRUCK_DESC='" + TRUCK_DESC + '\'' +
                ", CARRIER='" + CARRIER + '\'' +
                ", CUSTOMER_VENDOR_CODE='" + CUSTOMER_VENDOR_CODE + '\'' +
                ", VEHICLE_CATEGORY='" + VEHICLE_CATEGORY + '\'' +
                ", PICKUP_POINT='" + PICKUP_POINT + '\'' +
                ", ORIGIN='" + ORIGIN + '\'' +
                ", DESTINATION='" + DESTINATION + '\'' +
                ", INS_LIC_DT='" + INS_LIC_DT + '\'' +
                ", INSPECTOR_NAME='" + INSPECTOR_NAME + '\'' +
                ", TRAILER_CODE='" + TRAILER_CODE + '\'' +
                ", MOBILE_NO='" + MOBILE_NO + '\'' +
                ", REPORTING_VEHICLE='" + REPORTING_VEHICLE + '\'' +
                ", REPORTING_DRIVER='" + REPORTING_DRIVER + '\'' +
                ", DRIVER_CODE='" + DRIVER_CODE + '\'' +
                ", INS_STATUS='" + INS_STATUS + '\'' +
                ", NEXT_LINKID='" + NEXT_LINKID + '\'' +
                ", INSPECTION_TYPE='" + INSPECTION_TYPE + '\'' +
                ", SHIPMENT_NO='" + SHIPMENT_NO + '\'' +
                ", REQUEST_NO='" + REQUEST_NO + '\'' +
                ", WAYBILL_NO='" + WAYBILL_NO + '\'' +
                ", rowColor='" + rowColor + '\'' +
                ", LOAD_DESCRIPTION='" + LOAD_DESCRIPTION + '\'' +
                ", LOAD_AT='" + LOAD_AT + '\'' +
                ", DELIVERY_AT='" + DELIVERY_AT + '\'' +
                '}';
    }
}
