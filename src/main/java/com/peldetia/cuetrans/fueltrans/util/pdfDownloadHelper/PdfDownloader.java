/*
 * Downloads a PDF by HTTP GET into a given file, then opens a fixed PDF path on external storage
 * in whatever app handles that type. The download streams the response into the file, syncs it to
 * disk, and deletes the file if any IO step fails. The viewer builds its path from the
 * Constants_ct folder and file names, so it shows a download only when one was saved to that same
 * path beforehand.
 */
package com.peldetia.cuetrans.fueltrans.util.pdfDownloadHelper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.peldetia.cuetrans.fueltrans.util.AlertDialogMsgUtil;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfDownloader {

    public static void PdfDownloader(String url, File fileOutput) {
        try {
            URL file = new URL(url);

            FileOutputStream fos = new FileOutputStream(fileOutput);
            BufferedOutputStream bos = new BufferedOutputStream(fos);

            HttpURLConnection urlConnection = (HttpURLConnection) file.openConnection();
            urlConnection.setRequestMethod("GET");
            // A single read that waits longer than 15,000 ms throws an IOException, which deletes
            // the partial file.
            urlConnection.setReadTimeout(15 * 1000);

            try {
                urlConnection.connect();
                InputStream is = urlConnection.getInputStream();
                byte[] buffer = new byte[1024 * 1024]; // Adjust if you want
                int bufferLength = 0; // used to store a temporary size of the buffer
                // read returns -1 at end of stream, which ends the loop.
                while ((bufferLength = is.read(buffer)) > 0) {
                    bos.write(buffer, 0, bufferLength);
                }
                bos.flush();
            } finally {
                // Forces the written bytes onto the storage device before closing, so a viewer
                // opened next finds the whole file.
                fos.getFD().sync();
                bos.close();
                urlConnection.disconnect();
            }

        } catch (IOException e) {
            // No file is left for a download that failed part way, so no truncated PDF is opened.
            fileOutput.delete();
        }

    }
    public static void pdfViewer(Context context){
        File pdfFolder = new File(Environment.getExternalStorageDirectory() + "/"
                + Constants_ct.pdfFolderName + "/" + Constants_ct.pdfFileName);
        Intent target = new Intent();
        target.setAction(Intent.ACTION_VIEW);

        target.setDataAndType(Uri.fromFile(pdfFolder), "application/pdf");

        try {
            // With no app for application/pdf this throws, and the alert below is shown.
            context.startActivity(target);

        } catch (ActivityNotFoundException e) {
            // Instruct the user to install a PDF reader
            AlertDialogMsgUtil.showSimpleAlertMsg(context, "Alert", "PDF viewer application is not available at this device!! \nRecommending to install the PDF viewer application !!");
        }
    }
}
