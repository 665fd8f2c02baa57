/*
 * Pairs each text style resource with the size label shown for it, one constant for each size from
 * 12 to 26. Callers keep the constant, read getResId to apply the style and read getTitle to
 * display its label.
 */
package com.peldetia.cuetrans.fueltrans.util;

import com.peldetia.cuetrans.fueltrans.R;

public enum FontStyle {
    f12(R.style.FontStyle_12,"12"),
    f13(R.style.FontStyle_13,"13"),
    f14(R.style.FontStyle_14,"14"),
    f15(R.style.FontStyle_15,"15"),
    f16(R.style.FontStyle_16,"16"),
    f17(R.style.FontStyle_17,"17"),
    f18(R.style.FontStyle_18,"18"),
    f19(R.style.FontStyle_19,"19"),
    f20(R.style.FontStyle_20,"20"),
    f21(R.style.FontStyle_21,"21"),
    f22(R.style.FontStyle_22,"22"),
    f23(R.style.FontStyle_23,"23"),
    f24(R.style.FontStyle_24,"24"),
    f25(R.style.FontStyle_25,"25"),
    f26(R.style.FontStyle_26,"26")
    ;
    private int resId;
    private String title;

    /**
     * The title is only a label string; it is not parsed or checked against the style it is paired
     * with.
     */
    private FontStyle(int resId, String str){
        this.resId = resId;
        this.title = str;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }
}
