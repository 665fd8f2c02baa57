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
    Intent slideactivity;
    Bundle bndlanimation ;
    Context logoutContx1;

    /**
     * Handles drawer selections. Home and About start their screens with the same custom
     * animation, Exit asks for confirmation first, and any other id does nothing.
     */
    public void sliderbarfuncation(MenuItem item,Context logoutContx){

                logoutContx1=logoutContx;

                int id = item.getItemId();

                if (id == R.id.nav_home) {
                    slideactivity = new Intent(logoutContx1, Dashboard.class);
                    bndlanimation = ActivityOptions.makeCustomAnimation(logoutContx1, R.anim.animation, R.anim.animation2).toBundle();
                    logoutContx1.startActivity(slideactivity, bndlanimation);


                } else if (id == R.id.nav_exit) {

                    // LogoutMsg casts the context to Activity, so logoutContx must be an Activity
                    // here.
                    new LogoutMsg().logOutAlertMsg(logoutContx1);

                } else if (id == R.id.nav_about) {
                    slideactivity = new Intent(logoutContx1, AboutAppActivity.class);
                    bndlanimation = ActivityOptions.makeCustomAnimation(logoutContx1, R.anim.animation, R.anim.animation2).toBundle();
                    logoutContx1.startActivity(slideactivity, bndlanimation);


                }


            }


}
