/*
 * Carries two String values, cnt and delay_action, set and read independently through plain
 * accessors; both stay null until set.
 */
package com.peldetia.cuetrans.fueltrans.beans;

public class JourDelyAction {

    private String cnt=null;
    private String delay_action=null;

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public String getDelay_action() {
        return delay_action;
    }

    public void setDelay_action(String delay_action) {
        this.delay_action = delay_action;
    }
}
