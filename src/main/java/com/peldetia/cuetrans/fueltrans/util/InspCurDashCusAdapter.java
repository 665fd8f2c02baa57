/*
 * Fills a list of dashboard cards, each showing an inspection name and number on a background
 * colour that its InspCurDashItemObject gives as a string. getView inflates a card once and caches
 * its views in a ViewHolder kept in the view's tag. Every call rebinds both texts and the colour,
 * so a reused card shows the item at the current position.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.R;

import java.util.List;

public class InspCurDashCusAdapter extends BaseAdapter {

    private List<InspCurDashItemObject> listStorage;
    private LayoutInflater layoutinflater;
    private Context context;

    /**
     * A null context leaves the inflater unset, so rows can only be inflated when a non-null
     * context was given.
     */
    public InspCurDashCusAdapter(Context context, List<InspCurDashItemObject> customizedListView) {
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
        // Returns the position, not the InspCurDashItemObject.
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
            convertView = layoutinflater.inflate(R.layout.insp_cur_dash_cardview, parent, false);
            listViewHolder.inspName_txt = (TextView) convertView.findViewById(R.id.insp_cur_txt_1);
            listViewHolder.inspNum_txt = (TextView) convertView.findViewById(R.id.insp_cur_txt2);
            listViewHolder.card = (CardView)convertView.findViewById(R.id.insp_cur_dash_card_view);
            convertView.setTag(listViewHolder);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else {
            listViewHolder = (ViewHolder) convertView.getTag();
        }

        if(listStorage!=null && listStorage.get(position)!=null){
            InspCurDashItemObject arrayElement = listStorage.get(position);

            listViewHolder.inspName_txt.setText(arrayElement.getInspection_name());
            listViewHolder.inspNum_txt.setText(arrayElement.getInspection_number());
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for text it cannot read. The colour is set on every bind,
            // so no card keeps the colour of an earlier item.
            listViewHolder.card.setCardBackgroundColor(Color.parseColor(arrayElement.getCard_Color()));

        }
        return convertView;
    }

    /**
     * Holds one row's two text views and its card; stored as the row's tag.
     */
    static class ViewHolder {
        TextView inspName_txt;
        TextView inspNum_txt;
        CardView card;

    }
}
