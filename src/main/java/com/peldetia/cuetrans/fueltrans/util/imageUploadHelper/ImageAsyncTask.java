/*
 * Sends one image-upload request to the server off the UI thread and hands the parsed ImageModel
 * back to a listener. The constructor reads the server path from preferences and builds a progress
 * dialog, and onPreExecute shows it. doInBackground checks connectivity and posts the request, and
 * onPostExecute dismisses the dialog, calls the listener and shows any error. The fields
 * isNetworkAvailable and exception carry the outcome from the background step to onPostExecute.
 */
package com.peldetia.cuetrans.fueltrans.util.imageUploadHelper;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;

import com.peldetia.cuetrans.fueltrans.util.AlertDialogMsgUtil;
import com.peldetia.cuetrans.fueltrans.util.CheckInternetActivity;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;

public class ImageAsyncTask extends AsyncTask<String, Void, ImageModel> {


    private static final String TAG = "ImageAsyncTask";

    /**
     * This static is overwritten by every new task, so the most recently constructed task sets it
     * for all tasks. Each task keeps its own context, so its alerts go to the screen that started it.
     */
    private static String SERVER_PATH;
    public Context context;

    private static final String IMAGE_SERVLET_NAME = "UploadFileMobileService";
    public OnGotResultListener mListener;
    ProgressDialog dialog;
    private String exception = null;
    private boolean isNetworkAvailable = true;
    private String requestedClassName = null;
    String msg;

    /**
     * Called on the UI thread from onPostExecute, and only when the server returned a non-null
     * model.
     */
    public interface OnGotResultListener {
        void onGotResult(ImageModel imageModel);
    }

    public  ImageAsyncTask(Context contx, OnGotResultListener listener, String msg) {
        context = contx;
        mListener = listener;
        // Kept for the log line in doInBackground and the LoginActivity check in onPreExecute.
        requestedClassName=contx.getClass().getName();


        dialog = new ProgressDialog(context);
        this.msg=msg;
        SharedPreferences pref = context.getSharedPreferences("cuetrans_pdo",Context.MODE_PRIVATE);
        // Reads the key non-server from the private cuetrans_pdo preferences and falls back to
        // Constants_ct.Prodction_URL when it is absent.
        SERVER_PATH = pref.getString("non-server", Constants_ct.Prodction_URL);



    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(requestedClassName!=null && requestedClassName.endsWith("LoginActivity")){

            dialog.setCancelable(true);

        }else{
            dialog.setCancelable(true);
        }

        dialog.setMessage(msg);
        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        dialog.show();

    }

    @SuppressLint("LongLogTag")
    @Override
    protected ImageModel doInBackground(String... mParams) {

        ImageModel model = null;
        try {
            // Only the first parameter is used; it is the request body the caller has already
            // built.
            String strReq = mParams[0];

            Log.i(TAG, "Server Req from: " + requestedClassName);
            if (strReq != null) {
                Log.i(TAG, "Request:: " + strReq);

                // A false result here leaves model null, and onPostExecute reads this flag again
                // to show the no-internet alert.
                isNetworkAvailable = CheckInternetActivity.checkInternetActivity(context);
                if(isNetworkAvailable){
                    if(SERVER_PATH!=null) {
                        String url;
                        // Drops the last path segment and appends the servlet name, so a path
                        // ending in /ctx/Svc becomes /ctx/UploadFileMobileService.
                        int last = SERVER_PATH.lastIndexOf("/");
                        if(last > 0){
                            url = SERVER_PATH.substring(0, last);
                            Log.d(TAG,"URL>> "+url);
                        } else {
                            url = null;
                        }
                        // An https prefix routes through invokeSService, which takes no context;
                        // anything else goes through invokeService.
                        if(url.startsWith("https")){
                            model = InvokeServlet.invokeSService(url + "/" + IMAGE_SERVLET_NAME, strReq);
                            Log.d(TAG, "Response>> " + model);
                        } else {
                            model = InvokeServlet.invokeService(context, url + "/" + IMAGE_SERVLET_NAME, strReq);
                            Log.d(TAG, "Response>> " + model);
                        }



                    }else{
                        AlertDialogMsgUtil.showSimpleAlertMsg(context, "Image Upload", "Server Not Configured");
                    }

                }

            } else {

                Log.e(TAG, "Invalid/Null Request Json is passed to server... ");

            }


        } catch (Exception e) {
            // Any failure sets this message, which onPostExecute shows as a Server Error alert.
            exception = "Problem in Server Connection. \n Please contact support team !!!";
            Log.e(TAG, "Exception: ", e);
        }

        return model;
    }

    @SuppressLint("LongLogTag")
    @Override
    protected void onPostExecute(ImageModel gotImageModel) {
        try {

            dialog.dismiss();

            if (gotImageModel != null) {

                    mListener.onGotResult(gotImageModel);

            }


        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        } finally {

            // Runs even when the listener throws. A failed connectivity check gives the
            // no-internet alert; otherwise a recorded exception gives the Server Error alert. A
            // null request shows neither.
            if (isNetworkAvailable) {
                if(exception!=null && !exception.isEmpty())
                    AlertDialogMsgUtil.showSimpleAlertMsg(context, "Server Error", exception);
            }
            else{
                AlertDialogMsgUtil.showSimpleAlertMsg(context, "Alert", "no internet");
            }

        }

    }
}
