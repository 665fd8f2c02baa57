/*
 * Shows the non-critical inspection checklist held in InspectionDetails.noncheckListGridArrayList
 * as a list of checkbox rows, and writes the user's ticks and photos back into that same shared
 * list. onCreateView turns null text fields into empty strings, then adds one row for every slot
 * whose answer is non-null, reading up to three slots from each grid record. The adapter's click
 * handlers turn a row's serial number back into a record index and slot number, which they keep in
 * the static arrayPos2 and valPos2. The checkbox handler stores "Yes" or "No" in the matching
 * answer field. The photo handler either starts CameraActivity or opens NonCriticalViewImage, and
 * onActivityResult shows the dialog once the camera returns.
 */
package com.peldetia.cuetrans.fueltrans.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.peldetia.cuetrans.fueltrans.ui.CameraActivity;
import com.peldetia.cuetrans.fueltrans.ui.InspectionDetails;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.CustomCheckListView;
import com.peldetia.cuetrans.fueltrans.util.NonCriticalViewImage;

import java.util.ArrayList;

/**
 * Fragment that lists each non-critical slot as one row with its serial number, text, a checkbox
 * and a photo icon.
 */
public class NonCriticalFragment extends Fragment {
    /**
     * Built only when the shared grid list exists, so it stays null if onCreateView found no list.
     */
    MyCustomAdapter2 dataAdapter2 = null;
    private Context context;
    /**
     * Row models for the list, one per grid slot that had a non-null answer, in record order and
     * then slot order.
     */
    ArrayList<CustomCheckListView> nonCheckList = new ArrayList<CustomCheckListView>();
    /**
     * Holds the checkbox clicked most recently.
     */
    CheckBox cb;
    /**
     * Holds the row model bound most recently in getView.
     */
    CustomCheckListView checkListItem;
    /**
     * Same object as InspectionDetails.noncheckListGridArrayList, not a copy, so every setter
     * called here changes the shared data.
     */
    ArrayList<CheckListGrid> noncheckListGridArrayList;
    /**
     * Set on every checkbox or photo click and still set after the handler returns, so the last
     * clicked record index and slot (1 to 3) can be read from outside this instance.
     */
    public static int arrayPos2, valPos2;


    /**
     * Returns the input unchanged when it has text and "" when it is null or empty, so later code
     * can call equals and setText without null checks.
     */
    public static String process(String input) {
        if (input != null && !input.isEmpty()) {
            return input;
        } else {
            return "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.listfram, container, false);
        context = getActivity();

        ListView listView = (ListView) view.findViewById(R.id.listView2);
        // A view made again for this same fragment lists the rows anew, not twice.
        nonCheckList.clear();

        // With no shared list the view is returned with an empty ListView and no adapter.
        if (InspectionDetails.noncheckListGridArrayList != null) {
            noncheckListGridArrayList = InspectionDetails.noncheckListGridArrayList;
            for (CheckListGrid checkListGrid : noncheckListGridArrayList) {

                // Each of the three slots (plain, _NXT, _LST) has its fields normalised through
                // process and written back into the record. The local sno, desc, sno1, desc1, sno2
                // and desc2 keep those values for the rows built below.
                String sno = checkListGrid.getSEQ_NO();
                sno = process(sno);
                checkListGrid.setSEQ_NO(sno);
                checkListGrid.setCHK_LIST_CODE(process(checkListGrid.getCHK_LIST_CODE()));
                checkListGrid.setCHK_LIST_NAME(process(checkListGrid.getCHK_LIST_NAME()));
                String desc = checkListGrid.getCHKLST_DTL_DESC();
                desc = process(desc);
                checkListGrid.setCHKLST_DTL_DESC(desc);
                checkListGrid.setOPTION_DESCCSV(process(checkListGrid.getOPTION_DESCCSV()));
                checkListGrid.setCHKLST_DTL_SEQ_NO(process(checkListGrid.getCHKLST_DTL_SEQ_NO()));
                String sno1 = checkListGrid.getSEQ_NO_NXT();
                sno1 = process(sno1);
                checkListGrid.setSEQ_NO_NXT(sno1);
                String desc1 = checkListGrid.getCHKLST_DTL_DESC_NXT();
                desc1 = process(desc1);
                checkListGrid.setCHKLST_DTL_DESC_NXT(desc1);
                checkListGrid.setOPTION_DESCCSV_NXT(process(checkListGrid.getOPTION_DESCCSV_NXT()));
                checkListGrid.setCHKLST_DTL_SEQ_NO_NXT(process(checkListGrid.getCHKLST_DTL_SEQ_NO_NXT()));
                String sno2 = checkListGrid.getSEQ_NO_LST();
                sno2 = process(sno2);
                checkListGrid.setSEQ_NO_LST(sno2);
                String desc2 = checkListGrid.getCHKLST_DTL_DESC_LST();
                desc2 = process(desc2);
                checkListGrid.setCHKLST_DTL_DESC_LST(desc2);
                checkListGrid.setOPTION_DESCCSV_LST(process(checkListGrid.getOPTION_DESCCSV_LST()));
                checkListGrid.setCHKLST_DTL_SEQ_NO_LST(process(checkListGrid.getCHKLST_DTL_SEQ_NO_LST()));
                checkListGrid.setIMAGES(process(checkListGrid.getIMAGES()));
                checkListGrid.setIMAGES_LST(process(checkListGrid.getIMAGES_LST()));
                checkListGrid.setIMAGES_NXT(process(checkListGrid.getIMAGES_NXT()));

                // One tick state per slot; each starts unticked.
                Boolean checkBolAns = false;
                Boolean checkBolAns_nxt = false;
                Boolean checkBolAns_lst = false;
                // A slot gets a row only when its answer is non-null. "Yes" in any case ticks it,
                // while "No" or any other text leaves it unticked. A null answer is replaced with
                // "" and no row is added.
                if (checkListGrid.getANSWER() != null) {
                    String ans = checkListGrid.getANSWER();

                    if (ans.equalsIgnoreCase("Yes")) {
                        checkBolAns = true;
                    } else if (ans.equalsIgnoreCase("No")) {
                        checkBolAns = false;
                    }
                    nonCheckList.add(new CustomCheckListView(sno, desc, checkBolAns));
                } else
                    checkListGrid.setANSWER("");

                if (checkListGrid.getANSWER_NXT() != null) {
                    String ans_nxt = checkListGrid.getANSWER_NXT();

                    if (ans_nxt.equalsIgnoreCase("Yes")) {
                        checkBolAns_nxt = true;
                    } else if (ans_nxt.equalsIgnoreCase("No")) {
                        checkBolAns_nxt = false;
                    }
                    nonCheckList.add(new CustomCheckListView(sno1, desc1, checkBolAns_nxt));
                } else
                    checkListGrid.setANSWER_NXT("");

                if (checkListGrid.getANSWER_LST() != null) {
                    String ans_lst = checkListGrid.getANSWER_LST();

                    if (ans_lst.equalsIgnoreCase("Yes")) {
                        checkBolAns_lst = true;
                    } else if (ans_lst.equalsIgnoreCase("No")) {
                        checkBolAns_lst = false;
                    }
                    nonCheckList.add(new CustomCheckListView(sno2, desc2, checkBolAns_lst));
                } else
                    checkListGrid.setANSWER_LST("");
            }

            // The adapter copies nonCheckList when it is built, so the rows must all be added
            // before this line.
            dataAdapter2 = new MyCustomAdapter2(context, R.layout.check_list, nonCheckList);

            listView.setAdapter(dataAdapter2);
            dataAdapter2.notifyDataSetChanged();
        }

        return view;
    }

    /**
     * The camera put the photo into NonCriticalViewImage.imgSTRN; show it for the slot clicked
     * last, so it can be saved and uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera run shows no dialog. The request code is not checked, so any
        // successful result started from this fragment opens NonCriticalViewImage.
        if (resultCode == Activity.RESULT_OK) {
            new NonCriticalViewImage().show(getFragmentManager(), "NonCriticalViewImage");
        }
    }

    private class MyCustomAdapter2 extends ArrayAdapter<CustomCheckListView> {

        /**
         * The adapter's own copy of the rows, kept apart from the fragment field of the same name;
         * getView reads only this copy.
         */
        private ArrayList<CustomCheckListView> nonCheckList = new ArrayList<CustomCheckListView>();

        public MyCustomAdapter2(Context context, int textViewResourceId,
                                ArrayList<CustomCheckListView> checkListItems) {
            super(context, textViewResourceId, checkListItems);
            // Copies the list once, so rows added to the fragment's list after this point are not
            // shown.
            this.nonCheckList.addAll(checkListItems);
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
            // A new row view is inflated and given listeners only when no recycled view is
            // offered. A recycled view reuses its holder and listeners and only has its data bound
            // again below.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                // With a null parent the root's layout parameters from the XML are not applied.
                convertView = vi.inflate(R.layout.nonchecklist_info, null);

                holder = new ViewHolder();
                holder.name = (CheckBox) convertView.findViewById(R.id.non_checkBoxnon1);
                holder.imgPhoto = (ImageView) convertView.findViewById(R.id.nonImageView);
                holder.serNumber = (TextView) convertView.findViewById(R.id.non_sno);
                holder.checkList = (TextView) convertView.findViewById(R.id.non_checklist);
                convertView.setTag(holder);

                // The listeners read serNumber from this holder when clicked, so a recycled view
                // acts on whichever row it currently shows, not the row it was first made for.
                final ViewHolder finalHolder = holder;
                holder.name.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cb = (CheckBox) v;

                        // The tag is the row model bound last in getView, so the tick is stored on
                        // the row now on screen.
                        CustomCheckListView customCheckListView = (CustomCheckListView) cb.getTag();
                        customCheckListView.setSelected(cb.isChecked());
                        String n;
                        // Concatenating a boolean with "" gives "true" or "false", so an unticked
                        // box stores "No" and a ticked one "Yes".
                        if ((cb.isChecked() + "").equalsIgnoreCase("false")) {
                            n = "No";
                        } else
                            n = "Yes";
                        // Each grid row holds three entries; map the serial number to row and column (1..3)
                        String temp = finalHolder.serNumber.getText().toString();
                        // An empty serial gives 0; text that is not a whole number makes parseInt
                        // throw NumberFormatException.
                        int m = 0;
                        if (temp != null && !temp.equals(""))
                            m = Integer.parseInt(temp);
                        // Examples: m=7 gives valPos2 1 and arrayPos2 7/3=2, so record 2 slot 1.
                        // m=6 gives remainder 0 and 6/3=2, reduced to record 1, with the slot then
                        // set to 3. m=2 gives record 0 slot 2. m=0 gives record 0 slot 3.
                        valPos2 = m % 3;

                        if (m > 3)
                            arrayPos2 = m / 3;
                        else arrayPos2 = 0;
                        if (m > 3) {
                            if (valPos2 == 0)
                                arrayPos2 = arrayPos2 - 1;
                        }
                        if (valPos2 == 0)
                            valPos2 = 3;

                        Log.i("arrayPos: checked ", arrayPos2 + "");
                        Log.i("valpos: checked ", valPos2 + "");

                        // Guards the lookup, so a serial beyond the list end changes nothing.
                        if (noncheckListGridArrayList.size() > arrayPos2) {
                            if (valPos2 == 1) {
                                noncheckListGridArrayList.get(arrayPos2).setANSWER(n);
                            }
                            if (valPos2 == 2) {
                                noncheckListGridArrayList.get(arrayPos2).setANSWER_NXT(n);
                            }
                            if (valPos2 == 3) {
                                noncheckListGridArrayList.get(arrayPos2).setANSWER_LST(n);
                            }
                        }
                    }
                });
                holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A photo taken from here belongs to NonCriticalViewImage.
                        Constants_ct.isCritical = false;
                        // Same serial-to-position mapping as the checkbox handler, so both
                        // handlers address the same record and slot.
                        String temp = finalHolder.serNumber.getText().toString();
                        int m = 0;
                        if (temp != null && !temp.equals(""))
                            m = Integer.parseInt(temp);
                        valPos2 = m % 3;

                        if (m > 3)
                            arrayPos2 = m / 3;
                        else arrayPos2 = 0;
                        if (m > 3) {
                            if (valPos2 == 0)
                                arrayPos2 = arrayPos2 - 1;
                        }
                        if (valPos2 == 0)
                            valPos2 = 3;

                        Log.i("arrayPos: checked ", arrayPos2 + "");
                        Log.i("valpos: checked ", valPos2 + "");

                        if (noncheckListGridArrayList.size() > arrayPos2) {
                            if (valPos2 == 1) {
                                // Slot 1 with no stored image starts CameraActivity with request
                                // code 1, and its result comes back to this fragment's
                                // onActivityResult.
                                if (noncheckListGridArrayList.get(arrayPos2).getIMAGES() == null || noncheckListGridArrayList.get(arrayPos2).getIMAGES().equals("")) {
                                    Intent intent = new Intent(context, CameraActivity.class);
                                    startActivityForResult(intent, 1);
                                } else {
                                    // With a stored image, the static imgSTRN is set before show,
                                    // so the dialog gets this slot's image and not one left from
                                    // an earlier click.
                                    FragmentManager fm = getFragmentManager();
                                    NonCriticalViewImage nonCriticalViewImage = new NonCriticalViewImage();
                                    NonCriticalViewImage.imgSTRN = noncheckListGridArrayList.get(arrayPos2).getIMAGES();
                                    nonCriticalViewImage.show(fm, "NonCriticalViewImage");
                                }
                            }
                            // Slot 2 does the same with IMAGES_NXT.
                            if (valPos2 == 2) {
                                if (noncheckListGridArrayList.get(arrayPos2).getIMAGES_NXT() == null || noncheckListGridArrayList.get(arrayPos2).getIMAGES_NXT().equals("")) {
                                    Intent intent = new Intent(context, CameraActivity.class);
                                    startActivityForResult(intent, 1);
                                } else {
                                    FragmentManager fm = getFragmentManager();
                                    NonCriticalViewImage nonCriticalViewImage = new NonCriticalViewImage();
                                    NonCriticalViewImage.imgSTRN = noncheckListGridArrayList.get(arrayPos2).getIMAGES_NXT();
                                    nonCriticalViewImage.show(fm, "NonCriticalViewImage");
                                }
                            }
                            // Slot 3 does the same with IMAGES_LST.
                            if (valPos2 == 3) {
                                if (noncheckListGridArrayList.get(arrayPos2).getIMAGES_LST() == null || noncheckListGridArrayList.get(arrayPos2).getIMAGES_LST().equals("")) {
                                    Intent intent = new Intent(context, CameraActivity.class);
                                    startActivityForResult(intent, 1);
                                } else {
                                    FragmentManager fm = getFragmentManager();
                                    NonCriticalViewImage nonCriticalViewImage = new NonCriticalViewImage();
                                    NonCriticalViewImage.imgSTRN = noncheckListGridArrayList.get(arrayPos2).getIMAGES_LST();
                                    nonCriticalViewImage.show(fm, "NonCriticalViewImage");
                                }
                            }
                        }
                    }
                });


            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Binds the row at this position from the adapter's copy. This runs for both new and
            // recycled views, so every field set below must be reset here.
            checkListItem = nonCheckList.get(position);

            holder.checkList.setText(checkListItem.getName());
            holder.name.setChecked(checkListItem.isSelected());
            holder.serNumber.setText(checkListItem.getSerialNo());
            // Tagging the checkbox with its current model lets the click handler find the row
            // model without knowing the position.
            holder.name.setTag(checkListItem);

            return convertView;
        }
    }
}
