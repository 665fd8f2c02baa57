/*
 * A dialog fragment that shows an image held as Base64 text in the static imgSTRN and lets the
 * user retake, upload or close it. onCreateView decodes a downscaled copy for display. "Yes" opens
 * CameraActivity, and onActivityResult decodes imgSTRN again when the camera returns. "Save" reads
 * NonCriticalFragment.valPos2 and arrayPos2 to choose a file name and target, then hands the
 * string to ImageUploadUtility. Because imgSTRN is static, every instance shares it with the rest
 * of the app, and an empty string means no image.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.ui.CameraActivity;
import com.peldetia.cuetrans.fueltrans.ui.InspectionDetails;
import com.peldetia.cuetrans.fueltrans.ui.fragments.NonCriticalFragment;
import com.peldetia.cuetrans.fueltrans.util.imageUploadHelper.ImageUploadUtility;

/*Dialog box to view the image and save/delete the image*/
public class NonCriticalViewImage extends DialogFragment {


    View view;
    ImageView viewPhoto;
    Button btnYes, btnNo, btnSave;
    int count = 0;
    public static String imgSTRN="";
    /**
     * The bitmap currently shown; "No" recycles it and each decode replaces it.
     */
    Bitmap bm;
    String strImage=null;
    /**
     * Stays null until a save with valPos2 of 1, 2 or 3 copies imgSTRN into it.
     */
    String strImageUpld=null;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.showimage_layout, null, false);
        viewPhoto = (ImageView) view.findViewById(R.id.viewPhoto);
        btnYes = (Button) view.findViewById(R.id.btnYes);
        btnNo = (Button) view.findViewById(R.id.btnNo);
        btnSave = (Button) view.findViewById(R.id.btnSave);
        // requestFeature only works before the window gets its content, which DialogFragment sets
        // after onCreateView returns, so it belongs here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at one eighth of the width and height, one sixty-fourth of the pixels. A
        // 4000x3000 photo becomes 500x375.
        options.inSampleSize = 8;
        if(imgSTRN!=null&&!imgSTRN.equals("")){

            // Base64.decode throws IllegalArgumentException for text that is not valid Base64. A
            // null or empty imgSTRN skips decoding and leaves the ImageView as the layout defines
            // it.
            byte[] decodedString = Base64.decode(imgSTRN, Base64.DEFAULT);
            bm = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
            if(bm!=null) {
                viewPhoto.setImageBitmap(bm);
            }
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Listeners are attached here because the buttons are only found once onCreateView has
        // run.
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel the dialog fragment
                NonCriticalViewImage.this.dismiss();
                // Recycling frees the pixel memory, and resetting bm keeps a later call from
                // recycling the same bitmap twice.
                if(bm!=null){
                    bm.recycle();
                    bm=null;}
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants_ct.isCritical=false;
                Intent cameraActivity = new Intent(getActivity(), CameraActivity.class);
                // Started from the fragment with request code 1, so the result is delivered to
                // this fragment's onActivityResult.
                startActivityForResult(cameraActivity, 1);

            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // valPos2 picks the file name: 1 gives noncriticalImg.JPG, 2 gives
                // noncriticalImgNxt.JPG and 3 gives noncriticalImgLst.JPG. Any other value leaves
                // the file name empty and strImageUpld as it was. On a first save with valPos2 of
                // 0, strImageUpld is still null and the "No Image !!" alert appears.
                int valPos2=NonCriticalFragment.valPos2;
                int arrayPos2=NonCriticalFragment.arrayPos2;
                InspectionDetails.getNoncheckListGridArrayList();
                String filename="";

                if(valPos2==1)
                {
                    strImageUpld= imgSTRN;
                    filename="noncriticalImg.JPG";
                }
                if(valPos2==2)
                {
                    strImageUpld=imgSTRN;
                    filename="noncriticalImgNxt.JPG";
                }
                if(valPos2==3)
                {
                    strImageUpld=imgSTRN;
                    filename="noncriticalImgLst.JPG";

                }
                // The dialog is dismissed as soon as the upload call returns. With no image it
                // stays open, so the user can retake.
                if (strImageUpld != null &&!strImageUpld.equals(""))
                {         ImageUploadUtility.uploadNonCheckListImage(strImageUpld, filename, getActivity(), valPos2, arrayPos2);
                    NonCriticalViewImage.this.dismiss();
                }
                else
                {
                    AlertDialogMsgUtil.showSimpleAlertMsg(getActivity(),"Alert","No Image !!");
                    Log.i("NO IMAGE ","no image");
                }

            }
        });
    }


    /**
     * requestCode and resultCode are ignored, so a cancelled camera still re-reads imgSTRN. This
     * decode has no sample size, so it loads the image at full resolution, unlike onCreateView. An
     * empty imgSTRN decodes to zero bytes, and decodeByteArray returns null, so the view is left
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Alert", "Invoking Correctly");
        if (imgSTRN != null) {
            byte[] decodedString = Base64.decode(imgSTRN, Base64.DEFAULT);
            bm = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            if (bm != null) {
                viewPhoto.setImageBitmap(bm);
            }
        }
    }
}
