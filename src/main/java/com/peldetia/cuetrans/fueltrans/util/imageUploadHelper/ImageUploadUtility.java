/*
 * Starts image uploads and writes the outcome back into app state. Each upload method puts the
 * Base64 image under its file-name key in a one-entry map and turns it into a request body with
 * RequestBodyGenerator.makeImageRequest. It then runs an ImageAsyncTask whose callback takes the
 * last reference id the server returned. Signature uploads pass that id to an alert chosen by
 * type; checklist uploads join it to a slot file name and write it into the critical or
 * non-critical CheckListGrid row. calculateInSampleSize separately picks a power-of-two decode
 * scale.
 */
package com.peldetia.cuetrans.fueltrans.util.imageUploadHelper;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.peldetia.cuetrans.fueltrans.beans.CheckListGrid;
import com.peldetia.cuetrans.fueltrans.engine.RequestBodyGenerator;
import com.peldetia.cuetrans.fueltrans.ui.InspectionDetails;
import com.peldetia.cuetrans.fueltrans.util.AlertDialogMsgUtil;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ImageUploadUtility {

    /**
     * Overwritten by every upload call and read only when a callback runs. A callback therefore
     * shows its alerts on the context of the most recent call, which need not be the one that
     * started its own upload.
     */
    private static Context con;

    public static void uploadSignature(String image,String key,Context context,final String type){
        ImageAsyncTask.OnGotResultListener mOnGotResultListener;

        con = context;
        HashMap<String,String> imgMap = new HashMap<>();
        try {

            imgMap.put(key, image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The image reaches the request body only through the map argument.
        String signServerReq = RequestBodyGenerator.makeImageRequest("imageUpload", null, imgMap);
        mOnGotResultListener = new ImageAsyncTask.OnGotResultListener() {
            @Override
            public void onGotResult(ImageModel gotModel) {
                ArrayList<String> imgIdStr = gotModel.getUploaded_mobile_image_reference_ids();
                String returnMsg = "";
                if(gotModel.getReturnMessage()!=null){
                    returnMsg = gotModel.getReturnMessage();
                }
                if(imgIdStr!=null){
                    // The last returned reference id is used.
                    String imageStr = null;
                    Iterator<String> it = imgIdStr.iterator();
                    while(it.hasNext()){imageStr = it.next();


                    }
                    // type must be non-null because equals is called on it; a type that matches
                    // neither key shows no alert.
                    if(type.equals(Constants_ct.inspecKey)) {
                        AlertDialogMsgUtil.showSignatureAlertMsg(con, "Alert", returnMsg, imageStr);
                    }
                    else if(type.equals(Constants_ct.driverKey)){
                        AlertDialogMsgUtil.showDriverSignatureAlertMsg(con, "Alert", returnMsg, imageStr);
                    }

                }
            }
        };
        new ImageAsyncTask(con,mOnGotResultListener,Constants_ct.PLEASE_WAIT).execute(signServerReq);
    }

    public static void uploadCheckListImage(String image,String key,Context context,int pos,int arrayPos){
        ImageAsyncTask.OnGotResultListener mOnGotResultListener;

        con = context;
        HashMap<String,String> imgMap = new HashMap<>();
        try {

            imgMap.put(key, image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String imageServerReq = RequestBodyGenerator.makeImageRequest("imageUpload", null, imgMap);
        // Copied into final locals so the anonymous callback can read them after this method has
        // returned.
        final int criticalValPos=pos;
        final int criticalArrayPos=arrayPos;
        mOnGotResultListener = new ImageAsyncTask.OnGotResultListener() {
            @Override
            public void onGotResult(ImageModel gotModel) {
                ArrayList<String> imgIdStr = gotModel.getUploaded_mobile_image_reference_ids();
                String returnMsg = "";
                if(gotModel.getReturnMessage()!=null){
                    returnMsg = gotModel.getReturnMessage();
                }
                if(imgIdStr!=null){
                    String imageStr = null;
                    Iterator<String> it = imgIdStr.iterator();
                    while(it.hasNext()){imageStr = it.next();


                    }

                    // The list is fetched when the result arrives, so arrayPos must still be a
                    // valid index into it at that point, or get throws IndexOutOfBoundsException.
                    ArrayList<CheckListGrid> checkListGrid=InspectionDetails.getCheckListGridArrayList();


                            // Success is recognised only by this exact server message. Any other
                            // text, including the empty string used when the server sent none, is
                            // treated as failure and clears the slot.
                            if(returnMsg.equals("File Uploaded Successfully")) {
                                AlertDialogMsgUtil.showSimpleAlertMsg(con, "Alert", "Image uploaded successfully!!");

                                if(criticalValPos==1){
                                    // The slot gets the reference id joined to the file name; for
                                    // example, id 57 gives 57_criticalImg.JPG. An empty id list
                                    // leaves imageStr null, and the concatenation then writes
                                    // null_criticalImg.JPG.
                                    checkListGrid.get(criticalArrayPos).setIMAGES(imageStr+"_criticalImg.JPG");
                                }
                                if(criticalValPos==2){
                                    checkListGrid.get(criticalArrayPos).setIMAGES_NXT(imageStr+"_criticalImgNxt.JPG");
                                }
                                if(criticalValPos==3){
                                    checkListGrid.get(criticalArrayPos).setIMAGES_LST(imageStr+"_criticalImgLst.JPG");
                                }

                            }
                            else {
                                AlertDialogMsgUtil.showSimpleAlertMsg(con, "Alert", returnMsg);

                                // Clearing to an empty string marks the slot as having no uploaded
                                // image; a pos outside 1 to 3 changes no field.
                                if(criticalValPos==1){
                                    checkListGrid.get(criticalArrayPos).setIMAGES("");
                                }
                                if(criticalValPos==2){
                                    checkListGrid.get(criticalArrayPos).setIMAGES_NXT("");
                                }
                                if(criticalValPos==3){
                                    checkListGrid.get(criticalArrayPos).setIMAGES_LST("");
                                }

                            }

                }
            }
        };
        new ImageAsyncTask(con,mOnGotResultListener,Constants_ct.PLEASE_WAIT).execute(imageServerReq);
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions at least the requested
     * size. opt.outWidth and outHeight must already be filled, as a bounds-only decode with
     * inJustDecodeBounds does. Example: for a 4000 by 3000 image and an 800 by 600 request, the
     * halves are 2000 and 1500. Starting at 1, both pass and the factor becomes 2; 1000 and 750
     * pass and it becomes 4. Then 375 falls below 600, so 4 is returned and the image decodes to
     * 1000 by 750.
     */
    public static int calculateInSampleSize(BitmapFactory.Options opt, int reqWidth, int reqHeight) {
        final int height = opt.outHeight;
        final int width = opt.outWidth;
        int inSampleSize = 1;

        // An image no larger than the request on either side keeps factor 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    /**
     * Follows the same flow as uploadCheckListImage, but targets the non-critical grid from
     * InspectionDetails.getNoncheckListGridArrayList and uses noncritical file-name suffixes.
     */
    public static void uploadNonCheckListImage(String image,String key,Context context,int pos,int arrayPos){
        ImageAsyncTask.OnGotResultListener mOnGotResultListener;

        con = context;
        HashMap<String,String> imgMap = new HashMap<>();
        try {

            imgMap.put(key, image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String imageServerReq = RequestBodyGenerator.makeImageRequest("imageUpload", null, imgMap);
        final int criticalValPos=pos;
        final int criticalArrayPos=arrayPos;
        mOnGotResultListener = new ImageAsyncTask.OnGotResultListener() {
            @Override
            public void onGotResult(ImageModel gotModel) {
                ArrayList<String> imgIdStr = gotModel.getUploaded_mobile_image_reference_ids();

                if(imgIdStr!=null){
                    String imageStr = null;
                    Iterator<String> it = imgIdStr.iterator();
                    while(it.hasNext()){imageStr = it.next();


                    }

                    ArrayList<CheckListGrid> checkListGrid=InspectionDetails.getNoncheckListGridArrayList();
                    // As in the other callbacks, a reply whose id list is null leaves the grid
                    // untouched and shows no alert.
                    String returnMsg = "";
                    if(gotModel.getReturnMessage()!=null){
                        returnMsg = gotModel.getReturnMessage();
                    }


                            if(returnMsg.equals("File Uploaded Successfully")) {
                                AlertDialogMsgUtil.showSimpleAlertMsg(con, "Alert", "Image uploaded successfully!!");

                                if(criticalValPos==1){
                                    checkListGrid.get(criticalArrayPos).setIMAGES(imageStr+"_noncriticalImg.JPG");
                                }
                                if(criticalValPos==2){
                                    checkListGrid.get(criticalArrayPos).setIMAGES_NXT(imageStr+"_noncriticalImgNxt.JPG");
                                }
                                if(criticalValPos==3){
                                    checkListGrid.get(criticalArrayPos).setIMAGES_LST(imageStr+"_noncriticalImgLst.JPG");
                                }

                            }
                            else {
                                AlertDialogMsgUtil.showSimpleAlertMsg(con, "Alert", returnMsg);
                                if(criticalValPos==1){
                                    checkListGrid.get(criticalArrayPos).setIMAGES("");
                                }
                                if(criticalValPos==2){
                                    checkListGrid.get(criticalArrayPos).setIMAGES_NXT("");
                                }
                                if(criticalValPos==3){
                                    checkListGrid.get(criticalArrayPos).setIMAGES_LST("");
                                }

                            }

                }
            }
        };
        new ImageAsyncTask(con,mOnGotResultListener,Constants_ct.PLEASE_WAIT).execute(imageServerReq);
    }

}
