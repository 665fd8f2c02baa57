/*
 * Handles navigation drawer selections by menu id. Home opens Dashboard and About opens
 * AboutAppActivity, both with the same enter and exit animations, while Exit shows the logout
 * confirmation. Any other id does nothing.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.ui.Dashboard;
import com.peldetia.cuetrans.fueltrans.ui.about.AboutAppActivity;

public class SliderBar {
    /**
     * Both fields are overwritten on each matching call and hold only the last intent and
     * animation bundle.
     */
    Intent slideactivity;
    Bundle bndlanimation ;

    public void sliderbarfuncation(MenuItem item,Context context){

                int id = item.getItemId();

                if (id == R.id.nav_home) {
                    slideactivity = new Intent(context, Dashboard.class);
                    // makeCustomAnimation takes the enter animation first and the exit animation
                    // second; the About branch uses the same pair.
                    bndlanimation = ActivityOptions.makeCustomAnimation(context, R.anim.animation, R.anim.animation2).toBundle();
                    context.startActivity(slideactivity, bndlanimation);


                } else if (id == R.id.nav_exit) {

                    // LogoutMsg casts the context to Activity, so context must be an Activity
                    // here.
                    new LogoutMsg().logOutAlertMsg(context);

                } else if (id == R.id.nav_about) {
                    slideactivity = new Intent(context, AboutAppActivity.class);
                    bndlanimation = ActivityOptions.makeCustomAnimation(context, R.anim.animation, R.anim.animation2).toBundle();
                    context.startActivity(slideactivity, bndlanimation);


                }


            }


}
