/*
 * Builds the inspection screen in onCreate. It applies the saved font style and theme, titles the
 * toolbar with the selected vehicle, inspection and load from Constants_ct, then posts one request
 * to the inspections service. The reply's grid entries fill the two static checklists. The pager
 * gets its MyAdapter only inside that reply callback, so the tab fragments are created after the
 * lists are set. The lists are shared statics: other code reads and changes them through the
 * getters, and they last until the next inspection is opened.
 */
package com.peldetia.cuetrans.fueltrans.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.beans.CheckListGrid;
import com.peldetia.cuetrans.fueltrans.beans.Grid_Array;
import com.peldetia.cuetrans.fueltrans.engine.JsonResponse;
import com.peldetia.cuetrans.fueltrans.engine.RequestBodyGenerator;
import com.peldetia.cuetrans.fueltrans.engine.ServerConnectorAsyncTask;
import com.peldetia.cuetrans.fueltrans.engine.WorkflowParamsReqBO;
import com.peldetia.cuetrans.fueltrans.util.AuthenticationConstants;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.MyAdapter;
import com.peldetia.cuetrans.fueltrans.util.Preferences;
import com.peldetia.cuetrans.fueltrans.util.themeUtils;

import java.util.ArrayList;

/**
 * Opens the inspection selected into Constants_ct, loads its critical and non-critical checklists
 * from the server and shows them in the two tabs of MyAdapter.
 */
public class InspectionDetails extends AppCompatActivity {

    /**
     * The rows the tabs show and change in place, and that image uploads write their file names to.
     */
    public static ArrayList<CheckListGrid> checkListGridArrayList;
    /**
     * Non-critical rows, taken from the reply's new-checklist grid. The field stays null until the
     * reply arrives, and also when the reply carries none.
     */
    public static ArrayList<CheckListGrid> noncheckListGridArrayList;

    /**
     * Returns the shared list itself, so a change to an element here changes what the tab shows.
     */
    public static ArrayList<CheckListGrid> getCheckListGridArrayList() {
        return checkListGridArrayList;
    }

    public static ArrayList<CheckListGrid> getNoncheckListGridArrayList() {
        return noncheckListGridArrayList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The style is applied before setContentView inflates the layout, so the chosen text size
        // reaches every view.
        getTheme().applyStyle(new Preferences(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        themeUtils.onActivityCreateSetTheme(this);
        setContentView(R.layout.activity_inspection_details);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(Constants_ct.truck_Code + " / " + Constants_ct.app_Id + " / " + Constants_ct.LoadNo);

        // The lists of a previously opened inspection must not show for this one.
        checkListGridArrayList = null;
        noncheckListGridArrayList = null;
        SharedPreferences sharedpreferences = getSharedPreferences("cuetrans_pdo", Context.MODE_PRIVATE);
        WorkflowParamsReqBO req = new WorkflowParamsReqBO();
        req.setMethodName(Constants_ct.mobileInitPeriodInspectionScrTS);
        req.setStrInspectionNo(Constants_ct.app_Id);
        // The user name and token saved in the cuetrans_pdo preferences come first. The
        // AuthenticationConstants values are used only when a key is missing.
        req.setStrUserId(sharedpreferences.getString("Username", AuthenticationConstants.getUserId()));
        req.setStrToken(sharedpreferences.getString("token", AuthenticationConstants.getStrSessionToken()));

        new ServerConnectorAsyncTask(this, new ServerConnectorAsyncTask.OnGotResultListener() {
            @Override
            public void onGotResult(JsonResponse result) {
                // A null reply, or one without grid_array, leaves both lists null, but the pager
                // below is still set up.
                if (result != null && result.getGrid_array() != null) {
                    for (Grid_Array grid_array : result.getGrid_array()) {
                        if (grid_array.getCheckListGrid() != null) {
                            // When several grid entries carry a checklist, the last one kept wins,
                            // because each assignment replaces the one before.
                            checkListGridArrayList = grid_array.getCheckListGrid();
                        }
                        if (grid_array.getNewCheckListGrid() != null) {
                            noncheckListGridArrayList = grid_array.getNewCheckListGrid();
                        }
                    }
                }
                // The adapter is attached here, not earlier in onCreate, so its fragments cannot
                // read the lists before this reply has filled them.
                ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
                viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
                ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
            }
        }, Constants_ct.PLEASE_WAIT).execute(RequestBodyGenerator.makeServerRequest(Constants_ct.CoreInspectionsService, req));
    }
}
