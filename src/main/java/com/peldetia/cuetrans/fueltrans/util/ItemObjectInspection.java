/*
 * Holds one inspection row as six strings: number, vehicle category, status, load description,
 * load number and inspection type. InspectionCustomAdapter reads only the number and the vehicle
 * category; the other four are reached only through their getters.
 */
package com.peldetia.cuetrans.fueltrans.util;

public class ItemObjectInspection {

    private String inspection_number = null;
    private String strVechCat = null;
    private String strStatus = null;
    private String strLoadDes = null;
    private String strLoadNo = null;
    private String strInsType = null;

    /**
     * Arguments are stored in the order the fields are declared; all are plain strings and none is
     * checked.
     */
    public ItemObjectInspection(String inspection_number,String strVechCat,String strStatus,
                    String strLoadDes,String strLoadNo,String strInsType )
    {
        this.inspection_number = inspection_number;
        this.strVechCat = strVechCat;
        this.strStatus = strStatus;
        this.strLoadDes = strLoadDes;
        this.strLoadNo = strLoadNo;
        this.strInsType = strInsType;
    }

    public String getStrInsType() {
        return strInsType;
    }

    public void setStrInsType(String strInsType) {
        this.strInsType = strInsType;
    }

    /**
     * InspectionCustomAdapter shows this in the second text view of each row.
     */
    public String getStrVechCat() {
        return strVechCat;
    }

    public void setStrVechCat(String strVechCat) {
        this.strVechCat = strVechCat;
    }

    public String getStrStatus() {
        return strStatus;
    }

    public void setStrStatus(String strStatus) {
        this.strStatus = strStatus;
    }

    public String getStrLoadDes() {
        return strLoadDes;
    }

    public void setStrLoadDes(String strLoadDes) {
        this.strLoadDes = strLoadDes;
    }

    public String getStrLoadNo() {
        return strLoadNo;
    }

    public void setStrLoadNo(String strLoadNo) {
        this.strLoadNo = strLoadNo;
    }


    public String getInspection_number() {
        return inspection_number;
    }

    public void setInspection_number(String inspection_number) {
        this.inspection_number = inspection_number;
    }
}
