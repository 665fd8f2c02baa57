package com.peldetia.cuetrans.fueltrans.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chosen FontStyle name ("f12" to "f26") in the app's preferences.
 */
public class Preferences {

    private static final String FONT_STYLE = "FontStyle";
    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        sharedPreferences = context.getSharedPreferences(Constants_ct.MyPREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * f12 while nothing is saved, the size ChangeFontSize starts from.
     */
    public FontStyle getFontStyle() {
        return FontStyle.valueOf(sharedPreferences.getString(FONT_STYLE, FontStyle.f12.name()));
    }

    public void setFontStyle(String style) {
        sharedPreferences.edit().putString(FONT_STYLE, style).commit();
    }
}
