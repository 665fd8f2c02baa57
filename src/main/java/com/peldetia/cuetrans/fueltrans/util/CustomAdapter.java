/*
 * List adapter that draws inspection rows and filters them by text. Rows are bound from
 * listStorage through a ViewHolder. Tapping a row copies its five displayed texts into
 * Constants_ct and opens InspectionDetails. The filter saves the unfiltered list in orig on first
 * use and replaces listStorage with the matches, so every later filter searches the full set
 * again.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.ui.InspectionDetails;

import java.util.ArrayList;
import java.util.List;

/*
 *  This adapter helps filtering the inspection list and drawing the listview
 */

public class CustomAdapter extends BaseAdapter implements Filterable {
    /**
     * The list currently shown; filter results replace it, so it can differ from the list given to
     * the constructor.
     */
    private List<ItemObject> listStorage;
    /**
     * The unfiltered list, captured the first time filtering runs; it is null until then.
     */
    public List<ItemObject> orig;
    private Context context;
    private LayoutInflater layoutinflater;

    public CustomAdapter(Context context, List<ItemObject> customizedListView) {
        this.context = context;
        // A null context leaves the inflater null, so getView needs a non-null context to create
        // rows.
        if (context != null) {
            this.layoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        listStorage = customizedListView;
    }

    @Override
    public int getCount() {
        return listStorage.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the ItemObject at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder listViewHolder;
        View  root = convertView;
        // Only newly inflated rows get a holder and a click listener; recycled rows reuse the
        // holder kept in the tag and keep their listener.
        if (convertView == null) {

            listViewHolder = new ViewHolder();

            root= layoutinflater.inflate(R.layout.cardview_item_list, parent, false);
            listViewHolder.inspnum_txt = (TextView) root.findViewById(R.id.txt_1);
            listViewHolder.truck_txt = (TextView) root.findViewById(R.id.txt_2);
            listViewHolder.status_txt = (TextView) root.findViewById(R.id.txt_3);
            listViewHolder.date_txt = (TextView) root.findViewById(R.id.date);
            listViewHolder.load_txt = (TextView) root.findViewById(R.id.txt_6);

            root.setTag(listViewHolder);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the row's current text rather than a stored item, so it always
                    // reflects the position the row was last bound to.
                    TextView inspnum_txt = (TextView) v.findViewById(R.id.txt_1);
                    TextView truck_txt = (TextView) v.findViewById(R.id.txt_2);
                    TextView status_txt = (TextView) v.findViewById(R.id.txt_3);
                    TextView date_txt = (TextView) v.findViewById(R.id.date);
                    TextView load_txt = (TextView) v.findViewById(R.id.txt_6);
                    // ApplicationId, InspectionType, TruckCode, DateTime values

                    String app_Id = inspnum_txt.getText().toString();
                    String truck_Code = truck_txt.getText().toString();
                    String InspType = status_txt.getText().toString();
                    String DateTime = date_txt.getText().toString();
                    String LoadNo = load_txt.getText().toString();

                    // The values are written to shared statics before the activity starts because
                    // the Intent carries no extras.
                    Constants_ct.app_Id = app_Id;
                    Constants_ct.truck_Code = truck_Code;
                    Constants_ct.InspType = InspType;
                    Constants_ct.DateTime = DateTime;
                    Constants_ct.LoadNo = LoadNo;
                    Intent intent = new Intent(context, InspectionDetails.class);
                    Bundle b = ActivityOptions.makeCustomAnimation(context, R.anim.animation, R.anim.animation2).toBundle();
                    context.startActivity(intent, b);
                }
            });
        } else {
            listViewHolder = (ViewHolder) convertView.getTag();
        }
        // A null list or null entry skips binding, so a recycled row keeps its old text and a new
        // row keeps the layout defaults.
        if (listStorage != null) {
            if (listStorage.get(position) != null) {
                ItemObject item = listStorage.get(position);
                listViewHolder.inspnum_txt.setText(item.getInspection_number());
                listViewHolder.truck_txt.setText(item.getTruckcode());
                listViewHolder.status_txt.setText(item.getInsptype());
                listViewHolder.date_txt.setText(item.getDate());
                listViewHolder.load_txt.setText(item.getLoadNum());
            }
        }
        return root;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                final FilterResults oReturn = new FilterResults();
                final List<ItemObject> results = new ArrayList<ItemObject>();
                // The first call snapshots the full list, and later calls filter that snapshot
                // rather than the already-narrowed listStorage.
                if (orig == null)
                    orig = listStorage;
                if (constraint != null) {
                    if (orig != null && orig.size() > 0) {
                        for (final ItemObject g : orig) {
                            // Matching is case-insensitive on the inspection number and truck code
                            // joined together. For example, "ab" matches number "12A" with truck
                            // "B7" via "12ab7", and an empty constraint matches every row.
                            if ((g.getInspection_number() + g.getTruckcode()).toLowerCase()
                                    .contains(constraint.toString().toLowerCase()))
                                results.add(g);
                        }
                    }
                    // values is set only for a non-null constraint; otherwise it stays null and
                    // publishResults stores that null.
                    oReturn.values = results;
                }
                return oReturn;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Swaps in the list of matches and redraws; publishResults runs on the UI thread.
                listStorage = (ArrayList<ItemObject>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Caches the five text views of an inflated row so rebinding skips findViewById.
     */
    static class ViewHolder {
        TextView inspnum_txt;
        TextView truck_txt;
        TextView status_txt;
        TextView date_txt;
        TextView load_txt;
    }
}
