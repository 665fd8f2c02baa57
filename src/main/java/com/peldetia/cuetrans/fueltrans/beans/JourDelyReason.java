/*
 * Same two-field shape with delay_Reason and cnt, each held as an unchecked String that stays null
 * until its setter is called.
 */
package com.peldetia.cuetrans.fueltrans.beans;

public class JourDelyReason {

    private String delay_Reason=null;
    private String cnt=null;

    public String getDelay_Reason() {
        return delay_Reason;
    }

    public void setDelay_Reason(String delay_Reason) {
        this.delay_Reason = delay_Reason;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }
}
