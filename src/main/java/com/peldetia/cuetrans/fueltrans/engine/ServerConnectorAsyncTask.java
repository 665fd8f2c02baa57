/*
 * Runs one server request off the UI thread behind a non-cancelable progress dialog. onPreExecute
 * shows the dialog, doInBackground sends the JSON text through TestClient.connectToServer, and
 * onPostExecute hides the dialog and hands the parsed JsonResponse, possibly null, to the
 * listener. isException carries a failure flag from the background step to the UI step, which then
 * shows a failure alert and clears it.
 */
package com.peldetia.cuetrans.fueltrans.engine;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;

import com.peldetia.cuetrans.fueltrans.util.AlertDialogMsgUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ServerConnectorAsyncTask extends AsyncTask<String, Void, JsonResponse> {

	private static final String TAG = "ServerConnectorAsyncTask";
	InputStream inputStream = null;
	String result = "";
	Context context;
	public OnGotResultListener mListener;
	ProgressDialog dialog;
	String msg="";
	private boolean isException = false;
	/**
	 * The dialog is created here but shown in onPreExecute, so the context must be able to show a
	 * dialog.
	 */
	public ServerConnectorAsyncTask(Context context,OnGotResultListener mListener,String msg) {
		this.context = context;
		this.mListener = mListener;
		dialog = new ProgressDialog(context);
		this.msg=msg;
	}

	 /**
	  * Joins the stream's lines without their line breaks and closes the stream; lines a and b
	  * give ab.
	  */
	 private static String convertInputStreamToString(InputStream inputStream) throws IOException{
	        BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
	        String line = "";
	        String result = "";
	        while((line = bufferedReader.readLine()) != null)
	            result += line;

	        inputStream.close();
	        return result;
	        
	    }   

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		dialog.setCancelable(false);
		dialog.setMessage(msg);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.show();
	}

	@Override
	@SuppressLint("LongLogTag")
	protected JsonResponse doInBackground(String... url) {

		JsonResponse output = null;
		String jsonRequest;

		try {
			
			// Only the first argument is used, and it is the JSON request body, not a URL.
			jsonRequest = url[0];
			
			Log.i(TAG, "Server Req from "+context.toString()+" class");
	        if(jsonRequest !=null)
	        {
	        	Log.i(TAG, "Request:: "+jsonRequest.length()+" chars");
	        	// connectToServer catches its own exceptions and returns null, so a failed call
	        	// reaches the listener as null without setting isException.
	        	output = TestClient.connectToServer(context, jsonRequest);
	        }
	        else{
				Log.e(TAG, "Invalid/Null Request Json is passed to server... ");
				isException = true;
				}
	        
		} catch (Exception e) {
				Log.e(TAG, "Exception: ", e);
				isException = true;
		}
		return output;
	}

	
	@Override
	@SuppressLint("LongLogTag")
	protected void onPostExecute(JsonResponse result) {
		boolean delivered = false;
		try {

			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			// The listener always runs before the alert and may receive null. If this block throws
			// before the listener has returned, the catch calls it; after that, not again.
			mListener.onGotResult(result);
			delivered = true;

			if(isException){
				AlertDialogMsgUtil.showSimpleAlertMsg(context,"Failure alert", "Not able to complete the action due to problem in server !!!");
				isException = false;
			}
		} catch (Exception e) {
			if (!delivered) {
				mListener.onGotResult(result);
			}
			Log.e(TAG, "Exception: ", e);
		}
	}
	
	public interface OnGotResultListener{
		public void onGotResult(JsonResponse result);
	}
	
}
