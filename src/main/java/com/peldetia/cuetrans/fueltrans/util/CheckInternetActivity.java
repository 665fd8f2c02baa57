/*
 * Checks whether any network interface is connected and, through a three-button dialog, tries to
 * turn on Wi-Fi or mobile data. checkInternetActivity delegates to checkNetworkState and caches
 * the answer in a static flag. The dialog buttons call enableWifi or checking, which store their
 * outcome in hasConnectionEnabled and report it in toasts. Both flags are static and shared by
 * every caller.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import java.lang.reflect.Method;

public class CheckInternetActivity {

	/**
	 * Keeps the result of the last check; if the check were to throw, the previous value would be
	 * returned.
	 */
	private static boolean hasConnection;

	/**
	 * Set by the dialog buttons: true after a successful Wi-Fi or mobile-data enable call, false
	 * on Cancel or on an exception.
	 */
	private static boolean hasConnectionEnabled;

	public static boolean checkInternetActivity(Context ctx) {
		try {
			hasConnection = checkNetworkState(ctx);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hasConnection;
	}

	private static boolean checkNetworkState(Context ctx) {
		boolean checkState = false;
		try {
			ConnectivityManager connectivityService = (ConnectivityManager) ctx
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// The loop stops at the first interface in CONNECTED state. For example, with mobile
			// disconnected and Wi-Fi connected the result is true, while any exception (such as a
			// null service) leaves it false.
			NetworkInfo[] netInfo = connectivityService.getAllNetworkInfo();
			for (NetworkInfo ni : netInfo) {

				if (ni.getState() == NetworkInfo.State.CONNECTED) {
					checkState = true;
					break;

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return checkState;
	}

	public static void gprsORwifi(final Context ctx) {
		try {
			AlertDialog alertDialog = new AlertDialog.Builder(ctx).create();
			alertDialog.setTitle("Internet Connectivity.!");

			alertDialog
					.setMessage("Internet Connection is disabled in your device. Would you like to enable it?");

			alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Enable Wifi",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Toast.makeText(ctx, "enableWifi.... ",
									Toast.LENGTH_LONG).show();
							enableWifi(ctx);
						}
					});

			alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Enable GPRS",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Toast.makeText(ctx, "checking.... ",
									Toast.LENGTH_LONG).show();
							checking(ctx);
						}
					});

			alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Toast.makeText(ctx, "Cancel.... ",
									Toast.LENGTH_LONG).show();
							hasConnectionEnabled = false;
							dialog.cancel();
						}
					});
			// The dialog cannot be cancelled, so it closes only through one of its three buttons.
			alertDialog.setCancelable(false);
			alertDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// gprs connections
	private static void checking(Context context) {
		ConnectivityManager conman = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			// Looks up a hidden ConnectivityManager method by reflection and makes it accessible.
			// If the lookup or the invoke throws, the catch shows the exception in a toast and
			// sets the flag to false.
			Method setMobileDataEnabledMethod = ConnectivityManager.class
					.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);

			setMobileDataEnabledMethod.setAccessible(true);

			setMobileDataEnabledMethod.invoke(conman, true);

			Toast.makeText(context, "Mobile data is activated",
					Toast.LENGTH_SHORT).show();
			hasConnectionEnabled = true;
			Toast.makeText(context, "Mobile Data" + hasConnectionEnabled,
					Toast.LENGTH_SHORT).show();

		} catch (Exception p) {
			Toast.makeText(context, "ex" + p.toString(), Toast.LENGTH_SHORT)
					.show();
			hasConnectionEnabled = false;
			p.printStackTrace();
		}

	}

	// wifi connections
	private static void enableWifi(Context context) {
		try {
			WifiManager wifiManager = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			// setWifiEnabled is called only when Wi-Fi is off. If Wi-Fi is already on, the flag is
			// left as it was, so the toast shows whatever value was stored before.
			if (!wifiManager.isWifiEnabled()) {
				wifiManager.setWifiEnabled(true);
				hasConnectionEnabled = true;
			}
			Toast.makeText(context, "Wifi" + hasConnectionEnabled,
					Toast.LENGTH_SHORT).show();

		} catch (Exception p) {
			Toast.makeText(context, "ex" + p.toString(), Toast.LENGTH_SHORT)
					.show();
			hasConnectionEnabled = false;
			p.printStackTrace();
		}
	}

}
