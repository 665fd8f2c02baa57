/*
 * Asks the user to confirm logout in a dialog that cannot be cancelled. "Yes" stores the string
 * "true" under Constants_ct.LoginActvityView in the "cuetrans_pdo" preferences, opens
 * LoginActivity with custom animations and finishes the calling activity. "No" only closes the
 * dialog. The passed context must be an Activity, because it is cast to one on logout.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.ui.LoginActivity;

public class LogoutMsg {





    public void logOutAlertMsg(final Context logoutContx) {


        final AlertDialog.Builder alert = new AlertDialog.Builder(logoutContx);


        alert.setTitle("Logout information");

        alert.setIcon(R.drawable.information_alert);

        String message = "Do you want to logout?";

        alert.setMessage(message);
        alert.setNeutralButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                SharedPreferences sharedPreferences = logoutContx.getSharedPreferences("cuetrans_pdo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();


                editor.putString(Constants_ct.LoginActvityView, "true");
                // commit writes synchronously, so the flag is saved before the login screen
                // starts.
                editor.commit();

                Intent loginActivity = new Intent(logoutContx, LoginActivity.class);
                Bundle bndlanimation = ActivityOptions.makeCustomAnimation(logoutContx, R.anim.animation, R.anim.animation2).toBundle();
                // The calling activity is finished right after this, so Back from the login screen
                // does not return to it.
                logoutContx.startActivity(loginActivity, bndlanimation);

                ((Activity) logoutContx).finish();

            }
        });
        // Back and outside taps do not close the dialog, so the user must choose one of the two
        // buttons.
        alert.setCancelable(false);

        alert.show();
    }



}
