/*
 * Inflates the image layout into a plain AlertDialog, shows it and wires the No button to close
 * it.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.peldetia.cuetrans.fueltrans.R;

public class ShowImage {

    public static void displayImage(Context context) {

        LayoutInflater layoutManager = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = layoutManager.inflate(R.layout.showimage_layout, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setView(layout);
        // show() returns the dialog that the No listener later dismisses. Only outside taps are
        // disabled, so Back still closes the dialog.
        final AlertDialog dig = dialog.show();
        dig.setCanceledOnTouchOutside(false);
        Button btn_yes=(Button)layout.findViewById(R.id.btnYes) ;
        Button btn_no=(Button)layout.findViewById(R.id.btnNo) ;

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dig.dismiss();
            }
        });

    }
}
