/*
 * Shows the inspection's checklist answers as a list of checkboxes and writes any change back into
 * the shared checklist data. onCreateView reads the static list held by InspectionDetails,
 * replaces null text fields with empty strings, and adds one row for each of an item's three
 * answer slots that already holds an answer. MyCustomAdapter draws those rows. A checkbox click
 * turns the row's serial number back into an item index and a slot, then stores "Yes" or "No"
 * there. A photo click uses the same mapping to open a ViewImage dialog for that slot's image, if
 * the slot has one.
 */
package com.peldetia.cuetrans.fueltrans.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.beans.CheckListGrid;
import com.peldetia.cuetrans.fueltrans.ui.InspectionDetails;
import com.peldetia.cuetrans.fueltrans.util.CustomCheckListView;
import com.peldetia.cuetrans.fueltrans.util.ViewImage;

import java.util.ArrayList;

public class CriticalFragment extends Fragment {
    private Context context;
    Fragment fragment = this;
    /**
     * Set to the very list object held by InspectionDetails, so the setter calls in the click
     * listeners change the data that InspectionDetails keeps.
     */
    ArrayList<CheckListGrid> checkListGridArrayList;
    ArrayList<CustomCheckListView> checkListViews = new ArrayList<CustomCheckListView>();
    MyCustomAdapter dataAdapter = null;
    CustomCheckListView checkListItem;
    CheckBox cb;
    /**
     * Static, so both click listeners and every instance of this fragment share and overwrite
     * these. They hold the item index and slot (1 to 3) worked out on the last click.
     */
    public static int arrayPos = 0;
    public static int valPos = 0;

    /**
     * Turns null into an empty string and passes any other value through unchanged, so the later
     * isEmpty checks and setText calls never see null. For example, null gives "" and "A1" gives
     * "A1".
     */
    public static String process(String s){
        if(s!=null &&!s.isEmpty()){
            return s;
        }
        return "";

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.listfram,container,false);

        context = getActivity();
        ListView listView1 = (ListView) view.findViewById(R.id.listView2);
        // A view made again for this same fragment lists the rows anew, not twice.
        checkListViews.clear();
        // If InspectionDetails has no list yet, the view is returned with no adapter set, so the
        // list stays blank.
        if(InspectionDetails.checkListGridArrayList!=null) {
            checkListGridArrayList = InspectionDetails.checkListGridArrayList;
            // Each item carries three answer slots: the plain fields, the _NXT fields and the _LST
            // fields. Every text field is cleaned in place on the shared object, so later code and
            // other screens see "" instead of null.
            for (CheckListGrid chk : checkListGridArrayList) {
                String sno = process(chk.getSEQ_NO());
                chk.setSEQ_NO(sno);
                chk.setCHK_LIST_CODE(process(chk.getCHK_LIST_CODE()));
                chk.setCHK_LIST_NAME(process(chk.getCHK_LIST_NAME()));
                String desc = process(chk.getCHKLST_DTL_DESC());
                chk.setCHKLST_DTL_DESC(desc);
                chk.setOPTION_DESCCSV(process(chk.getOPTION_DESCCSV()));
                chk.setCHKLST_DTL_SEQ_NO(process(chk.getCHKLST_DTL_SEQ_NO()));
                String sno1 = process(chk.getSEQ_NO_NXT());
                chk.setSEQ_NO_NXT(sno1);
                String desc1 = process(chk.getCHKLST_DTL_DESC_NXT());
                chk.setCHKLST_DTL_DESC_NXT(desc1);
                chk.setOPTION_DESCCSV_NXT(process(chk.getOPTION_DESCCSV_NXT()));
                chk.setCHKLST_DTL_SEQ_NO_NXT(process(chk.getCHKLST_DTL_SEQ_NO_NXT()));
                String sno2 = process(chk.getSEQ_NO_LST());
                chk.setSEQ_NO_LST(sno2);
                String desc2 = process(chk.getCHKLST_DTL_DESC_LST());
                chk.setCHKLST_DTL_DESC_LST(desc2);
                chk.setOPTION_DESCCSV_LST(process(chk.getOPTION_DESCCSV_LST()));
                chk.setCHKLST_DTL_SEQ_NO_LST(process(chk.getCHKLST_DTL_SEQ_NO_LST()));
                chk.setIMAGES(process(chk.getIMAGES()));
                chk.setIMAGES_LST(process(chk.getIMAGES_LST()));
                chk.setIMAGES_NXT(process(chk.getIMAGES_NXT()));

                // Only "Yes" in any letter case checks the box. "No" or any other non-empty text
                // still adds a row, but unchecked. A null or empty answer adds no row and is
                // stored as "".
                Boolean checked1 = false;
                if (chk.getANSWER() != null && !chk.getANSWER().isEmpty()) {//1st chkbox
                    String answer = chk.getANSWER();
                    if (answer.equalsIgnoreCase("Yes")) {
                        checked1 = true;
                    } else if (answer.equalsIgnoreCase("No")) {
                        checked1 = false;
                    }
                    // The row shows the slot's cleaned serial number and description. The click
                    // listeners later parse that serial number to find this item and slot again.
                    CustomCheckListView row = new CustomCheckListView(sno,desc,checked1);
                    checkListViews.add(row);

                }else{
                    chk.setANSWER("");
                }
                Boolean checked2 = false;
                if (chk.getANSWER_NXT() != null && !chk.getANSWER_NXT().isEmpty()) {//2nd chkbox
                    String answer = chk.getANSWER_NXT();
                    if (answer.equalsIgnoreCase("Yes")) {
                        checked2 = true;
                    } else if (answer.equalsIgnoreCase("No")) {
                        checked2 = false;
                    }
                    CustomCheckListView row = new CustomCheckListView(sno1,desc1,checked2);
                    checkListViews.add(row);

                }else{
                    chk.setANSWER_NXT("");
                }
                Boolean checked3 = false;
                if (chk.getANSWER_LST() != null && !chk.getANSWER_LST().isEmpty()) {//3rd chkbox
                    String answer = chk.getANSWER_LST();
                    if (answer.equalsIgnoreCase("Yes")) {
                        checked3 = true;
                    } else if (answer.equalsIgnoreCase("No")) {
                        checked3 = false;
                    }
                    CustomCheckListView row = new CustomCheckListView(sno2,desc2,checked3);
                    checkListViews.add(row);

                }else{
                    chk.setANSWER_LST("");
                }

            }
            // The adapter is built only after every item has been walked, so it starts with the
            // full set of rows.
            dataAdapter = new MyCustomAdapter(context,
                    R.layout.check_list, checkListViews);
            listView1.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        }

        return view;
    }
    private class MyCustomAdapter extends ArrayAdapter<CustomCheckListView> {


        /**
         * A copy taken when the adapter is built. getView reads rows from this copy, while the row
         * count comes from the list handed to the superclass, so the two match only as long as
         * neither changes afterward.
         */
        private ArrayList<CustomCheckListView> customCheckListViewArrayList = new ArrayList<CustomCheckListView>();


        public MyCustomAdapter(Context context, int textViewResourceId,
                               ArrayList<CustomCheckListView> checkListItems) {
            super(context, textViewResourceId, checkListItems);
            this.customCheckListViewArrayList.addAll(checkListItems);
        }

        public class ViewHolder {
            CheckBox name;
            ImageView imgPhoto;
            TextView serNumber;
            TextView checkList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;

            // Both listeners are attached only when a row view is first inflated. Recycled views
            // keep them, so the listeners must read the row's current data from the holder and the
            // tag at click time rather than capture it here.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.check_list, null);

                holder = new ViewHolder();
                holder.name=(CheckBox)convertView.findViewById(R.id.checkBox1);
                holder.imgPhoto=(ImageView)convertView.findViewById(R.id.imageView3);
                holder.serNumber = (TextView) convertView.findViewById(R.id.sno);
                holder.checkList = (TextView) convertView.findViewById(R.id.checklist);
                convertView.setTag(holder);
                final ViewHolder finalHolder = holder;
                // Records the new checked state on the row's model, found through the checkbox
                // tag, then maps the row to its item and slot and stores "No" when unchecked or
                // "Yes" when checked.
                holder.name.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {
                            cb = (CheckBox) v ;
                            CustomCheckListView customCheckListView = (CustomCheckListView) cb.getTag();
                            customCheckListView.setSelected(cb.isChecked());
                            String check_val=cb.isChecked()+"";
                            String ans="";
                            if(check_val.equalsIgnoreCase("false")){
                                ans="No";
                            }else{
                                ans="Yes";
                            }
                            // The serial number text is read at click time. After recycling, it
                            // shows whichever row was bound last. An empty text counts as 0. Text
                            // that is not a number makes Integer.parseInt throw
                            // NumberFormatException.
                            String num = finalHolder.serNumber.getText().toString();
                            int numx = 0;
                            if (num != null && !num.equals("")) {
                                numx = Integer.parseInt(num);
                            }
                            // Serial numbers 1 to 3 map to item 0, 4 to 6 to item 1, and so on,
                            // with the remainder giving the slot. For 5: valPos is 2 and arrayPos
                            // is 1, so the _NXT slot of item 1. For 6: valPos is 0 and arrayPos is
                            // 2, so the multiple-of-three branch makes arrayPos 1 and valPos 3,
                            // giving the _LST slot of item 1. For 3: arrayPos stays 0 and valPos
                            // becomes 3.
                            valPos = numx % 3;
                            if(numx>3){
                                arrayPos = numx/3;
                            }else {
                                arrayPos = 0;
                            }
                            if(numx>3 && valPos==0){//checking only when no is 6,9,12,15...,
                                arrayPos = arrayPos - 1;
                            }
                            if(valPos==0){
                                valPos=3;
                            }
                            Log.i("arrayPos: checked ",""+arrayPos);
                            Log.i("valpos: checked ",""+valPos);
                            // A serial number past the end of the list changes nothing, instead of
                            // throwing IndexOutOfBoundsException.
                            if(checkListGridArrayList.size()>arrayPos) {
                                if (valPos == 1) {
                                    checkListGridArrayList.get(arrayPos).setANSWER(ans);
                                }
                                if (valPos == 2) {
                                    checkListGridArrayList.get(arrayPos).setANSWER_NXT(ans);
                                }
                                if (valPos == 3) {
                                    checkListGridArrayList.get(arrayPos).setANSWER_LST(ans);
                                }
                            }

                    }
                });
                // Uses the same serial-to-slot mapping as the checkbox listener. The dialog opens
                // only when the chosen slot's image string is non-empty, which onCreateView has
                // already made non-null.
                holder.imgPhoto.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        String num = finalHolder.serNumber.getText().toString();
                        int numx = 0;
                        if (num != null && !num.equals("")) {
                            numx = Integer.parseInt(num);
                        }
                        valPos = numx % 3;
                        if(numx>3){
                            arrayPos = numx/3;
                        }else {
                            arrayPos = 0;
                        }
                        if(numx>3 && valPos==0){//checking only when no is 6,9,12,15...,
                            arrayPos = arrayPos - 1;
                        }
                        if(valPos==0){
                            valPos=3;
                        }
                        Log.i("arrayPos: checked ",""+arrayPos);
                        Log.i("valpos: checked ",""+valPos);
                        if(checkListGridArrayList.size()>arrayPos) {
                            if (valPos == 1) {
                                if(checkListGridArrayList.get(arrayPos).getIMAGES()!=null && !checkListGridArrayList.get(arrayPos).getIMAGES().equals(""))
                                {
                                    FragmentManager fragmentManager = getFragmentManager();
                                    ViewImage dialogOne = new ViewImage();
                                    // The image goes through a static field on ViewImage before
                                    // show, so the dialog reads whatever value was set last.
                                    ViewImage.imgSTRN = checkListGridArrayList.get(arrayPos).getIMAGES();
                                    dialogOne.show(fragmentManager, "viewImage");
                                }

                            }
                            if (valPos == 2) {
                                if(checkListGridArrayList.get(arrayPos).getIMAGES_NXT()!=null && !checkListGridArrayList.get(arrayPos).getIMAGES_NXT().equals(""))
                                {
                                    FragmentManager fragmentManager = getFragmentManager();
                                    ViewImage dialogOne = new ViewImage();
                                    ViewImage.imgSTRN = checkListGridArrayList.get(arrayPos).getIMAGES_NXT();
                                    dialogOne.show(fragmentManager, "viewImage");
                                }
                            }
                            if (valPos == 3) {
                                if(checkListGridArrayList.get(arrayPos).getIMAGES_LST()!=null && !checkListGridArrayList.get(arrayPos).getIMAGES_LST().equals(""))
                                {
                                    FragmentManager fragmentManager = getFragmentManager();
                                    ViewImage dialogOne = new ViewImage();
                                    ViewImage.imgSTRN = checkListGridArrayList.get(arrayPos).getIMAGES_LST();
                                    dialogOne.show(fragmentManager, "viewImage");
                                }
                            }
                        }

                    }
                });

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Each binding fills the text and checked state from the row's model. This overwrites
            // whatever a recycled view showed before, and setChecked does not trigger the click
            // listener.
            checkListItem = customCheckListViewArrayList.get(position);
            holder.checkList.setText(checkListItem.getName());
            holder.name.setChecked(checkListItem.isSelected());
            holder.serNumber.setText(checkListItem.getSerialNo());
            // Tagging the checkbox with the current row is what lets its click listener update the
            // right model after the view is recycled.
            holder.name.setTag(checkListItem);
            return convertView;

        }

    }


}
