/*
 * Fragment that inflates the view_journey_plan layout and keeps the hosting activity as its
 * context, with no listeners, data loading or server calls of its own.
 */
package com.peldetia.cuetrans.fueltrans.ui.journeyplan;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldetia.cuetrans.fueltrans.R;

public class UpdateInTransit extends Fragment {
    Context context;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.view_journey_plan,container,false);
        context=getActivity();

        return view;
    }
}
