/*
 * Holds one inspection record as seven strings: inspection number, truck code, inspection type,
 * date, load number, loading place and delivery place. The constructor takes them in the order
 * they are declared, and each has its own getter and setter. Nothing is validated, so any of them
 * may be null.
 */
package com.peldetia.cuetrans.fueltrans.util;

public class ItemObject {

    private String inspection_number = null;
    private String truckcode = null;
    private String insptype = null;
    private String date = null;
    private String loadNum = null;
    private String loadAt = null;
    private String deliveryAt = null;

    /**
     * The arguments are positional and all Strings, so swapping two of them still compiles and
     * stores each value in the other's field.
     */
    public ItemObject(String inspection_number,String truckcode,String insptype, String date,
                      String loadNum,String loadAt,String deliveryAt )
    {
        this.inspection_number = inspection_number;
        this.truckcode = truckcode;
        this.insptype = insptype;
        this.date = date;
        this.loadNum = loadNum;
        this.loadAt = loadAt;
        this.deliveryAt = deliveryAt;

    }


    public String getLoadAt() {
        return loadAt;
    }

    public void setLoadAt(String loadAt) {
        this.loadAt = loadAt;
    }

    public String getDeliveryAt() {
        return deliveryAt;
    }

    public void setDeliveryAt(String deliveryAt) {
        this.deliveryAt = deliveryAt;
    }

    public String getLoadNum() {
        return loadNum;
    }

    public void setLoadNum(String loadNum) {
        this.loadNum = loadNum;
    }

    public String getInsptype() {
        return insptype;
    }

    public void setInsptype(String insptype) {
        this.insptype = insptype;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getInspection_number() {
        return inspection_number;
    }

    public void setInspection_number(String inspection_number) {
        this.inspection_number = inspection_number;
    }

    public String getTruckcode() {
        return truckcode;
    }

    public void setTruckcode(String truckcode) {
        this.truckcode = truckcode;
    }
}
