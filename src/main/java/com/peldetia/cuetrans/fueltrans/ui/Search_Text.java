/*
 * Lists the inspections cached by LandingPage whose number followed by vehicle registration
 * contains the typed text, ignoring case. Each query change rebuilds the found list and the
 * adapter rows in the same loop, so a row's position also indexes its inspection in found. Tapping
 * a row copies that inspection's fields into Constants_ct and starts QR_Scan with a custom
 * animation.
 */
package com.peldetia.cuetrans.fueltrans.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.beans.InspectionModel;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.InspectionCustomAdapter;
import com.peldetia.cuetrans.fueltrans.util.ItemObjectInspection;
import com.peldetia.cuetrans.fueltrans.util.Preferences;
import com.peldetia.cuetrans.fueltrans.util.themeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds an inspection LandingPage loaded by typed text (inspection number and vehicle, as
 * CustomAdapter filters) and opens QR_Scan for the one tapped, to check the vehicle's QR code.
 */
public class Search_Text extends AppCompatActivity implements SearchView.OnQueryTextListener {

    private ListView listView;
    /**
     * The inspections listed now, in the order of the rows.
     */
    private final List<InspectionModel> found = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTheme().applyStyle(new Preferences(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        themeUtils.onActivityCreateSetTheme(this);
        setContentView(R.layout.activity_search_text);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        SearchView searchView = (SearchView) findViewById(R.id.searchView);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint("Search here");
        searchView.setOnQueryTextListener(this);
        listView = (ListView) findViewById(R.id.search_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // found and the rows are filled together, so this position picks the inspection
                // shown in the tapped row.
                InspectionModel inspection = found.get(position);
                Constants_ct.app_Id = inspection.getINSPECTION_NO();
                Constants_ct.truck_Code = inspection.getFLEET_REG_NO();
                Constants_ct.InspType = inspection.getINS_STATUS();
                Constants_ct.DateTime = inspection.getINS_DT_TIME();
                Constants_ct.LoadNo = inspection.getDRIVER_NAME();
                startActivity(new Intent(Search_Text.this, QR_Scan.class), ActivityOptions.makeCustomAnimation(
                        Search_Text.this, R.anim.animation, R.anim.animation2).toBundle());
            }
        });
        // An empty query matches every cached inspection, because any string contains the empty
        // string, so the screen opens with the full list.
        onQueryTextChange("");
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // found is cleared first so that entries from an earlier query cannot shift the positions
        // the click handler uses.
        found.clear();
        List<ItemObjectInspection> rows = new ArrayList<>();
        // With no cache loaded, the list is simply empty.
        if (LandingPage.getInspectionresultCacheModelArrayList() != null) {
            for (InspectionModel inspection : LandingPage.getInspectionresultCacheModelArrayList()) {
                // Number and registration are joined before matching, so text spanning both can
                // match. For example, INS-0003 with vehicle ABC1 becomes "ins-0003abc1", which
                // contains "0003abc".
                if ((inspection.getINSPECTION_NO() + inspection.getFLEET_REG_NO()).toLowerCase()
                        .contains(newText.toLowerCase())) {
                    found.add(inspection);
                    // The fourth column is always shown as "--".
                    rows.add(new ItemObjectInspection(inspection.getINSPECTION_NO(), inspection.getFLEET_REG_NO(),
                            inspection.getINS_STATUS(), "--", inspection.getDRIVER_NAME(), inspection.getINSP_TYPE()));
                }
            }
        }
        // A new adapter is built on each change, and it replaces the old rows instead of filtering
        // them.
        listView.setAdapter(new InspectionCustomAdapter(this, rows));
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; the list already
        // follows each change of text.
        return false;
    }
}
