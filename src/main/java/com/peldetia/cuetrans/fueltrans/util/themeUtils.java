/*
 * Stores a static theme choice and applies it to activities; any value other than BLACK, including
 * the default 0, gives BlueTheme.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.app.Activity;
import android.content.Intent;

import com.peldetia.cuetrans.fueltrans.R;

public class themeUtils {
 
    private static int cTheme;
    public final static int BLUE = 0;
    public final static int BLACK = 1;
 
    public static void changeToTheme(Activity activity, int theme)
    {
        cTheme = theme;

        activity.finish();
 
        // Restarts as a new instance of the same activity class, because setTheme only affects
        // views inflated after it is called.
        activity.startActivity(new Intent(activity, activity.getClass()));
 
    }
 
    public static void onActivityCreateSetTheme(Activity activity)
    {
        if (cTheme != BLACK){
            activity.setTheme(R.style.BlueTheme);
        }  else {
            activity.setTheme(R.style.BlackTheme);
        }


 
    }
}
