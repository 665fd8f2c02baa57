/*
 * Shows a Base64 photo held in the shared static imgSTRN in a dialog and lets the user retake or
 * upload it. onCreateView binds the views and shows a downscaled preview, and onActivityCreated
 * then wires the buttons, relying on those fields already being set. Yes opens CameraActivity for
 * a result. Save picks a file name from CriticalFragment.valPos and hands imgSTRN and
 * CriticalFragment.arrayPos to ImageUploadUtility.uploadCheckListImage.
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
import com.peldetia.cuetrans.fueltrans.ui.fragments.CriticalFragment;
import com.peldetia.cuetrans.fueltrans.util.imageUploadHelper.ImageUploadUtility;

public class ViewImage extends DialogFragment {


	View view;
	/**
	 * Static and public, so it is shared by every instance and set from outside; both decode paths
	 * and the Save button read it.
	 */
	public static String imgSTRN = "";
	int count = 0;
	String strImage = null;
	ImageView viewPhoto;
	private Bitmap bm;
	Button btnNo, btnYes, btnSave;
	String strImageUpld = null;

    @Nullable
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.showimage_layout, null, false);
		viewPhoto = (ImageView) view.findViewById(R.id.viewPhoto);

		btnYes = (Button) view.findViewById(R.id.btnYes);
		btnNo = (Button) view.findViewById(R.id.btnNo);
		btnSave = (Button) view.findViewById(R.id.btnSave);

		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes at one eighth of each side, which is one sixty-fourth of the pixels, to keep the
		// preview small.
		options.inSampleSize = 8;
		if(imgSTRN!=null && !imgSTRN.equals("")){
			byte[] decodedString = Base64.decode(imgSTRN, Base64.DEFAULT);
			bm = BitmapFactory.decodeByteArray(decodedString, 0,
					decodedString.length, options);
			// decodeByteArray returns null for bytes that are not an image, and the view is then
			// left empty.
			if(bm!=null){
				viewPhoto.setImageBitmap(bm);
			}
		}

		return view;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		btnNo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ViewImage.this.dismiss();
				// Releases the bitmap's pixel memory; clearing bm keeps later null checks from
				// reusing a recycled bitmap.
				if (bm != null) {
					bm.recycle();
					bm = null;
				}
			}
		});

		btnYes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Constants_ct.isCritical = true;
				
				Intent intent = new Intent(getActivity(),CameraActivity.class);
				// Started from the fragment, so the result comes back to this fragment's
				// onActivityResult with request code 1.
				startActivityForResult(intent, 1);

			}
		});
		
		btnSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                String imageName="";
				int pos=CriticalFragment.valPos;
                int arrayPos=CriticalFragment.arrayPos;
                InspectionDetails.getCheckListGridArrayList();
                // pos values 1, 2 and 3 choose the slot file names. For any other pos no name is
                // set and strImageUpld keeps its earlier value, which is null on a first click and
                // leads to the No Image alert.
                if(pos==1){
                strImageUpld = imgSTRN;
                 imageName="criticalImg.JPG";

                }
                if(pos==2){
                    strImageUpld = imgSTRN;
                     imageName="criticalImgNxt.JPG";

                }
                if(pos==3){
                    strImageUpld = imgSTRN;
                     imageName="criticalImgLst.JPG";

                }
                if(strImageUpld!=null && !strImageUpld.equals("")) {
                    ImageUploadUtility.uploadCheckListImage(strImageUpld,imageName,getActivity(),pos,arrayPos);

                    // The dialog closes as soon as the upload starts; the outcome arrives later
                    // through ImageUploadUtility's callback.
                    ViewImage.this.dismiss();
                }
                else {

                    AlertDialogMsgUtil.showSimpleAlertMsg(getActivity(),
                            "Alert", "No Image !!");
                    Log.i("NO IMAGE ","no image");

                }

			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d("Alert", "Invoking Correctly");
		// Request and result codes are not checked, so the preview is rebuilt from imgSTRN
		// whenever any result comes back, and with no inSampleSize this decode is at full
		// resolution.
		if(imgSTRN!=null){
			byte[] decodedString = Base64.decode(imgSTRN, Base64.DEFAULT);
			bm = BitmapFactory.decodeByteArray(decodedString, 0,
					decodedString.length);
			if(bm!=null){
				viewPhoto.setImageBitmap(bm);
			}
		}
	}


}
