/*
 * Shows dashboard cards, each with a title, a total, a previous value and a background colour
 * taken from one item. getView inflates a card or reuses one through a ViewHolder kept as the
 * view's tag, then binds the item at that position.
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
import com.peldetia.cuetrans.fueltrans.beans.JourneyCurDashItemObject;

import java.util.List;

public class JpCurDashCusAdapter extends BaseAdapter {

    private LayoutInflater layoutinflater;
    private List<JourneyCurDashItemObject> listStorage;
    private Context        context;

    /**
     * The list is held by reference; getCount reads its size on every call, so callers that change
     * it must notify the adapter.
     */
    public JpCurDashCusAdapter(Context context, List<JourneyCurDashItemObject> customizedListView) {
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
        // Returns the position boxed as an Integer, not the item; callers must index listStorage
        // for the object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the three text views and the card of one inflated row so recycled rows skip the
     * lookups.
     */
    static class ViewHolder {
        TextView jp_cur_txt_1, jp_cur_txt_2, jp_cur_txt_3;
        CardView card;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      final  ViewHolder listViewHolder;
        if (convertView == null)
        {
            listViewHolder = new ViewHolder();
            convertView = layoutinflater.inflate(R.layout.jp_cur_dash_cardview, parent, false);

            listViewHolder.jp_cur_txt_1            = (TextView) convertView.findViewById(R.id.jp_cur_txt_1);
            listViewHolder.jp_cur_txt_2            = (TextView) convertView.findViewById(R.id.jp_cur_txt2);
            listViewHolder.jp_cur_txt_3            = (TextView) convertView.findViewById(R.id.jp_cur_txt_3);
            listViewHolder.card                    = (CardView) convertView.findViewById(R.id.jp_cur_dash_card_view);


            convertView.setTag(listViewHolder);


            // The listener is attached once, when the row is inflated, and does nothing.
            // Registering it makes the row clickable, so taps are handled here instead of reaching
            // a list item-click listener.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        else
        {
            listViewHolder = (ViewHolder) convertView.getTag();
        }
        if(listStorage!=null&&listStorage.get(position)!=null) {


            JourneyCurDashItemObject journeyCurDashItemObject = listStorage.get(position);

            listViewHolder.jp_cur_txt_1.setText(journeyCurDashItemObject.getTitle());
            listViewHolder.jp_cur_txt_2.setText(journeyCurDashItemObject.getTotal());
            listViewHolder.jp_cur_txt_3.setText(journeyCurDashItemObject.getPrevs());
            // The colour string must be one Color.parseColor accepts, such as #RRGGBB, #AARRGGBB
            // or a named colour; anything else throws IllegalArgumentException during binding.
            listViewHolder.card.setCardBackgroundColor(Color.parseColor(journeyCurDashItemObject.getCard_Color()));



        }

        return convertView;
    }

}
