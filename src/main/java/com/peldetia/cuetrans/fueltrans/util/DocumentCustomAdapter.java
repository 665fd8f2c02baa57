/*
 * Shows a list of documents as rows of number, type and expiry date, and paints a row's text red
 * when its expiry date, read as dd-MM-yyyy, is today or earlier. getView inflates a row or reuses
 * one through ViewHolder, then asks isExpire for the colour. isExpire compares the parsed expiry
 * date with today's date, which getToday formats and which is then parsed back in the same
 * pattern. The default text colours are captured once for each inflated row so that a reused row
 * can be set back to them.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DocumentCustomAdapter extends BaseAdapter {


    private List<DocumentObject> listStorage;
    private LayoutInflater layoutinflater;
    private Context context;


    /**
     * A null context leaves the inflater unset, so getView can only inflate rows when a non-null
     * context was given. The list is held by reference, so later changes to it show after
     * notifyDataSetChanged.
     */
    public DocumentCustomAdapter(Context context, List<DocumentObject> customizedListView) {
        this.context = context;
        if(context!=null) {
            layoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        listStorage = customizedListView;
    }

    /**
     * Formats the current moment with the given SimpleDateFormat pattern in the default time zone;
     * isExpire passes a pattern without time fields, so it gets today's date with no time of day.
     */
    public static String getToday(String format) {
        Date date = new Date();
        return new SimpleDateFormat(format).format(date);
    }

    @Override
    public int getCount() {
        // The list must be non-null here, because size is called on it without a check.
        return listStorage.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the DocumentObject at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder listViewHolder;
        if (convertView == null) {
            listViewHolder = new ViewHolder();
            convertView = layoutinflater.inflate(R.layout.document_item_list, parent, false);

            listViewHolder.docuNO_txt = (TextView) convertView.findViewById(R.id.doc_no);
            listViewHolder.docuTy_txt = (TextView) convertView.findViewById(R.id.doc_type);
            listViewHolder.docuDate_txt = (TextView) convertView.findViewById(R.id.doc_date);
            // Read from the freshly inflated view, before any red is applied, so it holds the
            // layout's own colours, which the non-expired branch restores.
            listViewHolder.textColors = listViewHolder.docuNO_txt.getTextColors();
            convertView.setTag(listViewHolder);

        } else {
            listViewHolder = (ViewHolder) convertView.getTag();
        }

        if(listStorage!=null && listStorage.get(position)!=null){
            DocumentObject arrayElement = listStorage.get(position);

            // change txt colour based on expire date
            String expDate = arrayElement.getExpDate();

            // A null expiry date skips the check and keeps the default colours; the date text is
            // still set below.
            if(expDate !=null && isExpire(expDate) ) {
                listViewHolder.docuNO_txt.setTextColor(Color.RED);
                listViewHolder.docuTy_txt.setTextColor(Color.RED);
                listViewHolder.docuDate_txt.setTextColor(Color.RED);
            } else {
                // A recycled row may have been drawn red for an expired document.
                listViewHolder.docuNO_txt.setTextColor(listViewHolder.textColors);
                listViewHolder.docuTy_txt.setTextColor(listViewHolder.textColors);
                listViewHolder.docuDate_txt.setTextColor(listViewHolder.textColors);
            }
            listViewHolder.docuNO_txt.setText(arrayElement.getDocumentNo());
            listViewHolder.docuTy_txt.setText(arrayElement.getDocumentType());
            listViewHolder.docuDate_txt.setText(arrayElement.getExpDate());
        }
        return convertView;
    }

    // true when the date (dd-MM-yyyy) is today or already past
    private boolean isExpire(String date){

        // Empty or blank strings count as not expired, so a document without a date never turns
        // red.
        if(date.isEmpty() || date.trim().equals("")){
            return false;
        }else{
            String format="dd-MM-yyyy";
            DateFormat dateFormat = new SimpleDateFormat(format);
            // Today is turned into text and parsed back with the same pattern, so both dates fall
            // at the start of the day and only the day is compared. An expiry one day after today
            // makes compareTo negative and returns false; the same day returns true.
            String today = getToday(format);

            try {
                Date ExpireDate = dateFormat.parse(date);
                Date TodayDate = dateFormat.parse(today);

                if (TodayDate.compareTo (ExpireDate) < 0)
                {
                    return false;
                }
                // From here on any expiry not later than today returns true, whether the two dates
                // are equal or the expiry is earlier.
                if(ExpireDate.compareTo(TodayDate)==0) {

                    if(ExpireDate.getTime()<TodayDate.getTime()) {
                        return false;
                    } else if((ExpireDate.getTime()==TodayDate.getTime())) {
                        return true;
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
            return false;
        }

    }

    /**
     * Caches one row's three text views and the colours they had when inflated; it is stored in
     * the row's tag.
     */
    static class ViewHolder {

        TextView docuNO_txt;
        TextView docuTy_txt;
        TextView docuDate_txt;
        ColorStateList textColors;

    }
}
