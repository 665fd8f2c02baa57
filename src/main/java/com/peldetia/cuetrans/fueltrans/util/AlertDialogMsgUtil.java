/*
 * Shows modal one-button alert dialogs and runs a follow-up action when OK is tapped. Depending on
 * the method, that action just dismisses, records a signature file name in shared preferences,
 * opens a journey-plan screen, or clears both stored signature names. Each method builds a fresh
 * dialog from the caller's context, so the context must be able to host a dialog and, for the
 * navigation variants, start an activity. The two signature methods write keys that
 * showInspectionAlertMsg later removes, so a stored name lasts only until that dialog is
 * confirmed.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.ui.journeyplan.JourneyPlanSummary;
import com.peldetia.cuetrans.fueltrans.ui.journeyplan.JourneyPlan_NoSliderMenu;

public class AlertDialogMsgUtil {

	public static void showSimpleAlertMsg(Context context, String title, String message) {
		final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(context).create();
		alertDialog.setMessage(message);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
			}
		});
		alertDialog.show();
		// Because this runs on the shown dialog, back presses and outside taps do not close it,
		// and the OK button is the only way out.
		alertDialog.setCancelable(false);
	}

	public static void showSignatureAlertMsg(final Context DialgContx, String title, String status,
											 final String referenceNumber) {
		final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(DialgContx).create();
		boolean savedCopy;
		String message;
		// The status must equal this exact text, case included. Any other wording takes the error
		// branch and stores nothing, and a null status throws NullPointerException here.
		if (status.equals("File Uploaded Successfully")) {
			message = Constants_ct.INSPECTOR_SIG_SUCC_MSG;
			savedCopy = true;
		} else {
			message = Constants_ct.INSPECTOR_SIG_ERR_MSG;
			savedCopy = false;
		}
		alertDialog.setMessage(message);
		// Copied into a final local so the anonymous listener can read the branch result.
		final boolean finalSavedCopy = savedCopy;
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (finalSavedCopy) {
					SharedPreferences pdoSharedPreferences = DialgContx.getSharedPreferences(Constants_ct.MyPREFERENCES,
							Context.MODE_PRIVATE);
					// The stored value is built from the reference number, so "R42" becomes
					// "R42_mobSign.JPG". It is written only when OK is tapped, and apply() commits
					// it asynchronously.
					pdoSharedPreferences.edit().putString(Constants_ct.strSignature, referenceNumber + "_mobSign.JPG")
							.apply();
				}
				alertDialog.dismiss();
			}
		});
		alertDialog.show();
		alertDialog.setCancelable(false);
	}

	public static void showDriverSignatureAlertMsg(final Context DialgContx, String title, String status,
												   final String referenceNumber) {
		final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(DialgContx).create();
		boolean savedCopy;
		String message;
		// Same flow as showSignatureAlertMsg but with the driver messages and key, so inspector
		// and driver names are tracked under separate keys.
		if (status.equals("File Uploaded Successfully")) {
			message = Constants_ct.DRIVER_SIG_SUCC_MSG;
			savedCopy = true;
		} else {
			message = Constants_ct.DRIVER_SIG_ERR_MSG;
			savedCopy = false;
		}
		alertDialog.setMessage(message);
		final boolean finalSavedCopy = savedCopy;
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (finalSavedCopy) {
					SharedPreferences pdoSharedPreferences = DialgContx.getSharedPreferences(Constants_ct.MyPREFERENCES,
							Context.MODE_PRIVATE);
					pdoSharedPreferences
							.edit()
							.putString(Constants_ct.strDriverSignature, referenceNumber + "_mobSign.JPG")
							.apply();
				}
				alertDialog.dismiss();
			}
		});
		alertDialog.show();
		alertDialog.setCancelable(false);
	}

	public static void showJPAlertMsg(Context DialgContx, String title, String message) {
		final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(DialgContx).create();
		alertDialog.setMessage(message);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The dialog is dismissed before the next screen starts, and the custom enter and
				// exit animations come from R.anim.animation and R.anim.animation2.
				alertDialog.dismiss();
				Intent intent = new Intent(DialgContx, JourneyPlan_NoSliderMenu.class);
				Bundle bndlanimation =
						ActivityOptions.makeCustomAnimation(DialgContx, R.anim.animation,
								R.anim.animation2).toBundle();
				DialgContx.startActivity(intent, bndlanimation);
			}
		});
		alertDialog.show();
		alertDialog.setCancelable(false);
	}

	public static void showJPClosetMsg(Context DialgContx, String title, String message) {
		final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(DialgContx).create();
		alertDialog.setMessage(message);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
				// Same flow as showJPAlertMsg, but the destination is JourneyPlanSummary.
				Intent intent = new Intent(DialgContx, JourneyPlanSummary.class);
				Bundle bndlanimation =
						ActivityOptions.makeCustomAnimation(DialgContx, R.anim.animation,
								R.anim.animation2).toBundle();
				DialgContx.startActivity(intent, bndlanimation);
			}
		});
		alertDialog.show();
		alertDialog.setCancelable(false);
	}

	public static void showInspectionAlertMsg(final Context DialgContx, String message) {
		// Built with the support-library dialog builder, unlike the framework dialogs in the other
		// methods.
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(DialgContx);
		builder.setMessage(message);
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				SharedPreferences sp = DialgContx.getSharedPreferences(Constants_ct.MyPREFERENCES, Context.MODE_PRIVATE);
				// Removes both signature keys written by the two signature dialogs, using two
				// separate edits that are each applied on their own.
				sp.edit().remove(Constants_ct.strSignature).apply();
				sp.edit().remove(Constants_ct.strDriverSignature).apply();
				dialog.dismiss();
			}
		});
		final android.support.v7.app.AlertDialog dialog = builder.create();
		dialog.setCancelable(false); // This blocks the 'Back Button'
		dialog.show();
	}
}
