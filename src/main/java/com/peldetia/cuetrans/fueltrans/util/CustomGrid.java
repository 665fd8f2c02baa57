/*
 * Grid adapter that pairs each label in web with the drawable at the same index in Imageid. New
 * cells are inflated from grid_single and recycled cells are rebound to the current position. The
 * count is web's length, so Imageid needs at least that many entries or binding throws
 * ArrayIndexOutOfBoundsException.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.R;

public class CustomGrid extends BaseAdapter {

    private final String[] web;
    private final int[] Imageid;
    private Context mContext;

    public CustomGrid(Context c, String[] web, int[] Imageid) {
        this.mContext = c;
        this.Imageid = Imageid;
        this.web = web;
    }

    @Override
    public int getCount() {
        return web.length;
    }

    @Override
    public Object getItem(int position) {
        // No item objects or ids are exposed, so callers work from the position alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View gridView;

        if (convertView == null) {

            gridView = new View(mContext);

            // get layout from grid_single.xml
            gridView = layoutInflater.inflate(R.layout.grid_single, null);

            // set value into textview
            TextView textView = (TextView) gridView
                    .findViewById(R.id.grid_text);
            textView.setText(web[position]);

            // set value into imageview
            ImageView imageView = (ImageView) gridView
                    .findViewById(R.id.grid_image);
            imageView.setImageResource(Imageid[position]);

        } else {
            gridView = (View) convertView;
            // A recycled cell shows this position's label and image, not its last ones.
            ((TextView) gridView.findViewById(R.id.grid_text)).setText(web[position]);
            ((ImageView) gridView.findViewById(R.id.grid_image)).setImageResource(Imageid[position]);
        }
        return gridView;
    }

}
