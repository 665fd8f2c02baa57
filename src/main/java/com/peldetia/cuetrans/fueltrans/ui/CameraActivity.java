package com.peldetia.cuetrans.fueltrans.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;

import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.NonCriticalViewImage;
import com.peldetia.cuetrans.fueltrans.util.ViewImage;

import java.io.ByteArrayOutputStream;

/**
 * Asks the device's camera app for a photo and hands it on as a Base64 JPEG: to ViewImage.imgSTRN
 * when Constants_ct.isCritical is set, to NonCriticalViewImage.imgSTRN otherwise. Then it returns
 * the camera's result code to its caller.
 */
public class CameraActivity extends AppCompatActivity {

    private static final int TAKE_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // Without an output file the camera app returns a small bitmap under "data".
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            String image = Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT);
            if (Constants_ct.isCritical) {
                ViewImage.imgSTRN = image;
            } else {
                NonCriticalViewImage.imgSTRN = image;
            }
        }
        setResult(resultCode);
        finish();
    }
}
