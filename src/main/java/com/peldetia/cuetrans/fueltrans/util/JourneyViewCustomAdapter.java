/*
 * Shows each stop of a journey as a list row with planned times and editable actual date and time
 * fields. getView inflates a row or reuses one through a ViewHolder, copies the stop's strings
 * into it, enables or disables fields by the row's position and attaches click listeners. Each
 * listener opens a date or time picker whose callback writes the chosen value back into the row.
 * On every bind the adapter also blanks the arrival fields of the first entry and the departure
 * fields of the last entry in the shared plan list. The date pickers need the context to be an
 * Activity.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.peldetia.cuetrans.fueltrans.R;

import java.util.Calendar;
import java.util.List;

/**
 * Binds each journey stop to a row with planned times and editable actual date and time fields.
 * Picker results go to the row, to its item in listStorage, so a row bound again keeps them, and
 * to Constants_ct.planDetailsArrayList at the same position, so that list is expected to line up
 * index for index with listStorage.
 */
public class JourneyViewCustomAdapter extends BaseAdapter {

    /**
     * Taken from the context's system service and left unset when the constructor receives a null
     * context.
     */
    private LayoutInflater layoutinflater;
    private List<JourneyViewItemObject> listStorage;
    /**
     * Used both to get the inflater and as the owner of the picker dialogs; showDatePicker1 and
     * showDatePicker2 cast it to Activity.
     */
    private Context        context;

    /**
     * The list is kept by reference, so picker edits stored through listStorage also appear in the
     * caller's list.
     */
    public JourneyViewCustomAdapter(Context context, List<JourneyViewItemObject> customizedListView) {
        this.context     = context;
        if(context!=null)
        {

            layoutinflater   = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        listStorage      = customizedListView;
    }

    @Override
    public int getCount() {
        return listStorage.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the stop object; code that needs the stop
        // must index listStorage itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the seven views found once per inflated row; it is stored as the row's tag so a
     * recycled row skips the findViewById lookups.
     */
    static class ViewHolder {
        TextView from_txt, arrival_txt, departure_txt;
        EditText arri_date_edt, dep_date_edt;
        EditText arri_time_edt, dep_time_edt;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder listViewHolder;
        // A null convertView means a new row must be inflated; otherwise the row is recycled and
        // already carries the holder set as its tag.
        if (convertView == null)
        {
            listViewHolder = new ViewHolder();
            convertView = layoutinflater.inflate(R.layout.journey_view_details_item, parent, false);

            listViewHolder.from_txt                = (TextView) convertView.findViewById(R.id.from_txt_1);
            listViewHolder.arrival_txt             = (TextView) convertView.findViewById(R.id.arrv_txt);
            listViewHolder.departure_txt           = (TextView) convertView.findViewById(R.id.dep_txt);
            listViewHolder.arri_date_edt           =(EditText) convertView.findViewById(R.id.arri_date_edt);
            listViewHolder.dep_date_edt            =(EditText) convertView.findViewById(R.id.dep_date_edt);
            listViewHolder.arri_time_edt           =(EditText) convertView.findViewById(R.id.arri_time_edt);
            listViewHolder.dep_time_edt            =(EditText) convertView.findViewById(R.id.dep_time_edt);


            convertView.setTag(listViewHolder);
        }
        else
        {
            listViewHolder = (ViewHolder) convertView.getTag();
        }
// A null stop skips all binding and listener setup, so the returned row keeps whatever it showed
// before.
if(listStorage!=null&&listStorage.get(position)!=null) {


    JourneyViewItemObject journeyViewItemObject = listStorage.get(position);

    listViewHolder.from_txt.setText(journeyViewItemObject.getFrom());
    listViewHolder.arrival_txt.setText(journeyViewItemObject.getPlannedArrival());
    listViewHolder.departure_txt.setText(journeyViewItemObject.getPlannedDeparture());
    listViewHolder.dep_date_edt.setText(journeyViewItemObject.getActualDepartureDate());
    listViewHolder.dep_time_edt.setText(journeyViewItemObject.getActualDepartureTime());
    listViewHolder.arri_date_edt.setText(journeyViewItemObject.getActualArravilDate());
    listViewHolder.arri_time_edt.setText(journeyViewItemObject.getActualArravilTime());

    // Recycled rows keep their old enabled state, so both branches set it explicitly. With three
    // stops, row 0 has arrival off and departure on, row 1 has both on, and row 2 has arrival on
    // and departure off. With a single stop, row 0 has arrival off and departure on, because
    // position>0 is false.
    if(position==0)
    {
        listViewHolder.arri_date_edt.setEnabled(false);
        listViewHolder.arri_time_edt.setEnabled(false);
    }
    else
    {
        listViewHolder.arri_date_edt.setEnabled(true);
        listViewHolder.arri_time_edt.setEnabled(true);
    }
    // Only the last stop, when it is not also the first, has its departure fields disabled. The
    // else branch re-enables departure because a recycled row may come from the last stop.
    if(position>0)
    {
        if(position==listStorage.size()-1)
        {
            listViewHolder.dep_date_edt.setEnabled(false);
            listViewHolder.dep_time_edt.setEnabled(false);
        }
        else
        {
            listViewHolder.dep_date_edt.setEnabled(true);
            listViewHolder.dep_time_edt.setEnabled(true);
        }

    }
    else
    {
        listViewHolder.dep_date_edt.setEnabled(true);
        listViewHolder.dep_time_edt.setEnabled(true);
    }

    // Listeners are replaced on every bind, so a recycled row never keeps a listener that points
    // at its earlier position. Disabled fields do not deliver clicks, so pickers open only for the
    // enabled fields. The date pickers are numbered 1 for arrival and 2 for departure, but
    // timePicker1 handles departure and timePicker2 handles arrival.
    listViewHolder.arri_date_edt.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDatePicker1(listViewHolder, position);
        }
    });
    listViewHolder.dep_date_edt.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDatePicker2(listViewHolder, position);
        }
    });
    listViewHolder.dep_time_edt.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            timePicker1(listViewHolder, position);
        }
    });
    listViewHolder.arri_time_edt.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            timePicker2(listViewHolder, position);
        }
    });

    // The first stop has no arrival and the last stop has no departure
    if(Constants_ct.planDetailsArrayList!=null&&!Constants_ct.planDetailsArrayList.isEmpty()) {

        if(Constants_ct.planDetailsArrayList.size()>0) {

            // This runs on every getView call, not once per list. With a single plan entry, index
            // 0 and size-1 are the same entry, so both its arrival and its departure fields are
            // cleared.
            Constants_ct.planDetailsArrayList.get(0).setPLANNED_ARRIVAL_DATE("");
            Constants_ct.planDetailsArrayList.get(0).setPLANNED_ARRIVAL_TIME("");
            Constants_ct.planDetailsArrayList.get(0).setACTUAL_ARRIVAL_TIME("");
            Constants_ct.planDetailsArrayList.get(0).setACTUAL_ARRIVAL_DATE("");
            Constants_ct.planDetailsArrayList.get(Constants_ct.planDetailsArrayList.size()-1).setPLANNED_DEPARTURE_DATE("");
            Constants_ct.planDetailsArrayList.get(Constants_ct.planDetailsArrayList.size()-1).setPLANNED_DEPARTURE_TIME("");
            Constants_ct.planDetailsArrayList.get(Constants_ct.planDetailsArrayList.size()-1).setACTUAL_DEPARTURE_DATE("");
            Constants_ct.planDetailsArrayList.get(Constants_ct.planDetailsArrayList.size()-1).setACTUAL_DEPARTURE_TIME("");
        }
    }


}

        return convertView;
    }



    /**
     * Opens the arrival date picker for the row at pos. The fragment arguments carry today's year,
     * zero-based month and day under the keys year, month and day.
     */
    private void showDatePicker1(final ViewHolder listViewHolder, final int pos) {
        DatePickerFragment date_1 = new DatePickerFragment();
        /**
         * Set Up Current Date Into dialog
         */
        Calendar calender = Calendar.getInstance();
        Bundle args = new Bundle();
        args.putInt("year", calender.get(Calendar.YEAR));
        args.putInt("month", calender.get(Calendar.MONTH));
        args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));
        date_1.setArguments(args);

        /**
         * Set Call back to capture selected date
         */
        date_1.setCallBack(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // month is zero-based, hence the +1. Parts are not zero-padded, so the fifth day
                // of the third month shows as "5-3-" followed by the year. The field is set first,
                // and both lists then copy its text, so all three hold the same string.
                listViewHolder.arri_date_edt.setText(String.valueOf(day) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(year));
                Constants_ct.planDetailsArrayList.get(pos).setACTUAL_ARRIVAL_DATE( listViewHolder.arri_date_edt.getText().toString());
                listStorage.get(pos).setActualArravilDate(listViewHolder.arri_date_edt.getText().toString());

            }
        });
        // Throws ClassCastException unless the adapter was built with an Activity context.
        date_1.show(((Activity) context).getFragmentManager(), "Date Picker");
    }
    /**
     * Same as showDatePicker1, but stores the result as the departure date in the row, in the plan
     * list and in listStorage.
     */
    private void showDatePicker2(final ViewHolder listViewHolder, final int pos) {
        DatePickerFragment date_1 = new DatePickerFragment();
        /**
         * Set Up Current Date Into dialog
         */
        Calendar calender = Calendar.getInstance();
        Bundle args = new Bundle();
        args.putInt("year", calender.get(Calendar.YEAR));
        args.putInt("month", calender.get(Calendar.MONTH));
        args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));
        date_1.setArguments(args);

        /**
         * Set Call back to capture selected date
         */
        date_1.setCallBack(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                listViewHolder.dep_date_edt.setText(String.valueOf(day) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(year));
                Constants_ct.planDetailsArrayList.get(pos).setACTUAL_DEPARTURE_DATE( listViewHolder.dep_date_edt.getText().toString());
                listStorage.get(pos).setActualDepartureDate(listViewHolder.dep_date_edt.getText().toString());

            }
        });
        date_1.show(((Activity) context).getFragmentManager(), "Date Picker");
    }

    public void timePicker1(final ViewHolder listViewHolder, final int pos){
        Calendar calendar = Calendar.getInstance();

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);

        // The dialog opens at the current hour and minute; false selects the 12-hour display.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                // hourOfDay is 0–23 even in 12-hour mode, so 00:05 is stored as "00:05".
                // %02d pads both parts, so hour 9 and minute 5 become "09:05".
                listViewHolder.dep_time_edt.setText(String.format("%02d:%02d", hourOfDay, minuteOfHour));
                Constants_ct.planDetailsArrayList.get(pos).setACTUAL_DEPARTURE_TIME(listViewHolder.dep_time_edt.getText().toString());
                listStorage.get(pos).setActualDepartureTime(listViewHolder.dep_time_edt.getText().toString());

            }
        },hour,minute,false);
        timePickerDialog.show();
    }
    /**
     * Arrival counterpart of timePicker1. It uses the same zero-padded 24-hour "HH:mm" text and
     * writes it to the arrival time in the row, in the plan list and in listStorage.
     */
    public void timePicker2(final ViewHolder listViewHolder, final int pos){
        Calendar calendar = Calendar.getInstance();

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                listViewHolder.arri_time_edt.setText(String.format("%02d:%02d", hourOfDay, minuteOfHour));
                Constants_ct.planDetailsArrayList.get(pos).setACTUAL_ARRIVAL_TIME(listViewHolder.arri_time_edt.getText().toString());
                listStorage.get(pos).setActualArravilTime(listViewHolder.arri_time_edt.getText().toString());



            }
        },hour,minute,false);
        timePickerDialog.show();
    }


}
