/*
 * Lists journey plans as cards and lets the user narrow them by text and open one. getView binds a
 * JourneyPlanItemObject to eight text views. Tapping a card copies its plan number, load number,
 * origin, destination and vehicle code from the card's own text views into static fields of
 * Constants_ct, then starts JourneyPlan_NoSliderMenu. getFilter replaces listStorage with a
 * filtered list and keeps the unfiltered list in orig, so each later search runs against the full
 * data.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.ui.journeyplan.JourneyPlan_NoSliderMenu;

import java.util.ArrayList;
import java.util.List;

public class JourneyPlanCustomAdapter extends BaseAdapter implements Filterable {

    private List<JourneyPlanItemObject> listStorage;
    private LayoutInflater layoutinflater;
    private Context context;
    /**
     * The filter sets this only while it is null, to the list held at that moment, so it keeps the
     * full data while listStorage points at filter results. It is the same list object the
     * constructor received.
     */
    public List<JourneyPlanItemObject> orig;

    /**
     * A null context leaves the inflater unset, and it is also the context used to start the plan
     * screen on click.
     */
    public JourneyPlanCustomAdapter(Context context, List<JourneyPlanItemObject> customizedListView) {
        this.context = context;
        if(context!=null) {
            layoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        listStorage = customizedListView;
    }

    @Override
    public int getCount() {
        return listStorage.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the JourneyPlanItemObject.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder listViewHolder;
        if (convertView == null) {
            listViewHolder = new ViewHolder();
            convertView = layoutinflater.inflate(R.layout.journey_plan_cardview_item_list, parent, false);
            listViewHolder.jp_txt = (TextView) convertView.findViewById(R.id.JP_txt_1);
            listViewHolder.truck_txt = (TextView) convertView.findViewById(R.id.textView13);
            listViewHolder.orgin_txt = (TextView) convertView.findViewById(R.id.textView8);
            listViewHolder.date_txt = (TextView) convertView.findViewById(R.id.JP_txt_2);
            listViewHolder.destination_txt = (TextView) convertView.findViewById(R.id.textView11);
            listViewHolder.driver_txt = (TextView) convertView.findViewById(R.id.textView15);
            listViewHolder.load_txt = (TextView) convertView.findViewById(R.id.load_txt);
            listViewHolder.status_txt = (TextView) convertView.findViewById(R.id.status_txt);


            convertView.setTag(listViewHolder);

            // The listener is attached once for each inflated view and reads whatever text is
            // bound when the click happens, so after reuse it still reports the item now shown in
            // that card.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TextView jp_no_txt = (TextView) v.findViewById(R.id.JP_txt_1);  // get selected Journey plan no
                    TextView load_no_txt = (TextView) v.findViewById(R.id.load_txt); // get selected Load no

                    TextView origin = (TextView) v.findViewById(R.id.textView8);  // get selected Journey plan orgin
                    TextView destination = (TextView) v.findViewById(R.id.textView11); // get selected Journey plan destination
                    TextView truck_code = (TextView) v.findViewById(R.id.textView13); // get selected Journey plan vehicle code
                    String jp_no = jp_no_txt.getText().toString();
                    String load_no = load_no_txt.getText().toString();

                    // These static fields are shared by every user of Constants_ct, so each click
                    // overwrites the values from the one before.
                    Constants_ct.jpOrigin = origin.getText().toString();
                    Constants_ct.jpDestination = destination.getText().toString();
                    Constants_ct.jpVechileCode = truck_code.getText().toString();

                    Log.i("APP / LOAD: ", jp_no + load_no);

                    // The load number is copied only in the branch where a plan number is present.
                    if (jp_no != null) {
                        Constants_ct.jp_Id = jp_no;
                        if (load_no != null)
                            Constants_ct.JpLoadNo = load_no;
                        else
                            Constants_ct.JpLoadNo = "";
                    }
                    else {
                        Constants_ct.jp_Id = "";
                    }

                    Intent intent = new Intent(context,JourneyPlan_NoSliderMenu.class);

                    // The first animation resource plays as the new screen enters and the second
                    // as the current one leaves; the bundle carries them to startActivity.
                    ActivityOptions options = ActivityOptions.makeCustomAnimation(context, R.anim.animation, R.anim.animation2);
                    Bundle animation = options.toBundle();
                    context.startActivity(intent, animation);


                }
            });
        } else {
            listViewHolder = (ViewHolder) convertView.getTag();
        }
        // Every bind sets all eight views, so a reused card keeps nothing from its earlier item.
        if(listStorage!=null && listStorage.get(position)!=null){
            JourneyPlanItemObject arrayElement = listStorage.get(position);
            listViewHolder.jp_txt.setText(arrayElement.getJourneyPlanno());
            listViewHolder.date_txt.setText(arrayElement.getDate());
            listViewHolder.orgin_txt.setText(arrayElement.getOrign());
            listViewHolder.destination_txt.setText(arrayElement.getDestination());
            listViewHolder.truck_txt.setText(arrayElement.getTruckcode());
            listViewHolder.driver_txt.setText(arrayElement.getDriver());
            listViewHolder.load_txt.setText(arrayElement.getLoadNum());
            listViewHolder.status_txt.setText(arrayElement.getStatus());


        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged()
    {
        super.notifyDataSetChanged();
    }


    // filters by journey plan no and truck code
    @Override
    public Filter getFilter() {
        // performFiltering runs on a worker thread and publishResults on the UI thread, so
        // listStorage is only replaced on the UI thread, just before notifyDataSetChanged.
        return new Filter()
        { @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        { listStorage = (ArrayList<JourneyPlanItemObject>) results.values; // has the filtered values
            notifyDataSetChanged(); // notifies the data with new filtered values
        }
            @SuppressWarnings("unchecked")
            @Override
                protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults(); // Holds the results of a filtering operation in values
            List<JourneyPlanItemObject> FilteredArrList = new ArrayList<JourneyPlanItemObject>();
            // The list is stored on the first call only, so successive queries such as "jp" and
            // then "jp0" each search the full list rather than the previous result.
            if (orig == null) {
                orig = listStorage; // saves the original data in orig
            }
            if (constraint != null) {
                if (orig != null && orig.size() > 0) {
                for (JourneyPlanItemObject g : orig) {
                        // Matches case-insensitively anywhere in the plan number and truck code
                        // joined without a separator. With plan JP01 and truck AB12 the text is
                        // jp01ab12, so "1ab" matches across the join. An empty constraint matches
                        // every item.
                        if ((g.getJourneyPlanno() + g.getTruckcode()).toLowerCase().contains(constraint.toString().toLowerCase()))
                            FilteredArrList.add(g);
                    }
                }
                    // With a null constraint values is left unset; with an empty or missing full
                    // list it is an empty list.
                    results.values = FilteredArrList;
                }
                return results;
            }
        };
    }

    /**
     * Caches a card's eight text views; stored in the card's tag.
     */
    static class ViewHolder {
        TextView jp_txt;
        TextView date_txt;
        TextView truck_txt;
        TextView orgin_txt;
        TextView destination_txt;
        TextView driver_txt;
        TextView load_txt;
        TextView status_txt;

    }

}
