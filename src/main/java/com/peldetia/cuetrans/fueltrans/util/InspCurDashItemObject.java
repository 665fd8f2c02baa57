/*
 * Holds the name, number and background colour string of one dashboard card, which
 * InspCurDashItemObject's adapter, InspCurDashCusAdapter, reads. All three are set through the
 * constructor and can be replaced with the setters.
 */
package com.peldetia.cuetrans.fueltrans.util;

public class InspCurDashItemObject {
    private String inspection_name = null;
    private String inspection_number = null;
    private String card_Color = null;

    public InspCurDashItemObject(String inspection_name, String inspection_number, String card_Color)
    {
        this.inspection_name = inspection_name;
        this.inspection_number = inspection_number;
        this.card_Color = card_Color;

    }

    public String getInspection_name() {
        return inspection_name;
    }

    public void setInspection_name(String inspection_name) {
        this.inspection_name = inspection_name;
    }

    public String getInspection_number() {
        return inspection_number;
    }

    public void setInspection_number(String inspection_number) {
        this.inspection_number = inspection_number;
    }

    /**
     * This string goes straight to Color.parseColor, so it must be a colour form that method
     * accepts, such as #RRGGBB.
     */
    public String getCard_Color() {
        return card_Color;
    }

    public void setCard_Color(String card_Color) {
        this.card_Color = card_Color;
    }
}
