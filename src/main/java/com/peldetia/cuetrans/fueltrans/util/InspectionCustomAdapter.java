/*
 * Shows inspections as rows holding the inspection number and vehicle category text of each
 * ItemObjectInspection; its other fields are not shown. A row is inflated once, its two text views
 * are cached in a ViewHolder in the tag, and they are rebound on every getView call.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.R;

import java.util.List;

public class InspectionCustomAdapter extends BaseAdapter {

    private List<ItemObjectInspection> listStorage;
    private LayoutInflater layoutinflater;
    private Context context;

    public InspectionCustomAdapter(Context context, List<ItemObjectInspection> customizedListView) {
        this.context = context;
        // There is no null check, so the context must be non-null when the adapter is constructed.
        layoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listStorage = customizedListView;
    }

    @Override
    public int getCount() {
        return listStorage.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the ItemObjectInspection; callers look the element up in their
        // own list.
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
            convertView = layoutinflater.inflate(R.layout.insp_cardview_item_list, parent, false);
            listViewHolder.inspnum_txt = (TextView) convertView.findViewById(R.id.txt_1);
            listViewHolder.truck_txt = (TextView) convertView.findViewById(R.id.txt_2);

            convertView.setTag(listViewHolder);
        } else {
            listViewHolder = (ViewHolder) convertView.getTag();
        }

        // Elements are read without a null check, so the list must hold no null at any displayed
        // position.
        listViewHolder.inspnum_txt.setText(listStorage.get(position).getInspection_number());
        listViewHolder.truck_txt.setText(listStorage.get(position).getStrVechCat());

        return convertView;
    }

    static class ViewHolder {
        TextView inspnum_txt;
        TextView truck_txt;

    }
}
