/*
 * Holds four display values, title, total, prevs and card_Color, which must all be passed to the
 * only constructor; setters can replace any of them afterwards.
 */
package com.peldetia.cuetrans.fueltrans.beans;

public class JourneyCurDashItemObject {

    private String title = null;
    private String total = null;
    private String prevs = null;
    private String card_Color = null;

    /**
     * The null field initialisers run first and are then overwritten here, so a field is null
     * afterwards only if null was passed in.
     */
    public JourneyCurDashItemObject(String title, String total, String prevs, String card_Color) {
        this.title = title;
        this.total = total;
        this.prevs = prevs;
        this.card_Color = card_Color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPrevs() {
        return prevs;
    }

    public void setPrevs(String prevs) {
        this.prevs = prevs;
    }

    public String getCard_Color() {
        return card_Color;
    }

    public void setCard_Color(String card_Color) {
        this.card_Color = card_Color;
    }
}
