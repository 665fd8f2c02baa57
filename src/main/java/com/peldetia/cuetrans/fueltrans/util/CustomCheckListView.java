package com.peldetia.cuetrans.fueltrans.util;

/**
 * One row of a checklist tab: its serial number, its text and whether it is ticked.
 */
public class CustomCheckListView {

    private String serialNo;
    private String name;
    private boolean selected;

    public CustomCheckListView(String serialNo, String name, Boolean selected) {
        this.serialNo = serialNo;
        this.name = name;
        this.selected = selected;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
