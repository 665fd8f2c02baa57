/*
 * Shows a grid of the user's journey plans that the server returns for "initJourneyPlanSummaryTS"
 * and lets the user filter it from a search box. onCreate applies the font and theme, sets up the
 * drawer and its header with the stored user and role names, and then requests the summary if the
 * device is online. The result listener turns each returned row into a JourneyPlanItemObject,
 * binds the items to the grid with an animated adapter, and shows the search box when there are
 * items. The rows are also stored in a public static list for other classes to read.
 */
package com.peldetia.cuetrans.fueltrans.ui.journeyplan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.beans.Grid_Array;
import com.peldetia.cuetrans.fueltrans.beans.JourneySummaryList;
import com.peldetia.cuetrans.fueltrans.engine.JsonResponse;
import com.peldetia.cuetrans.fueltrans.engine.RequestBodyGenerator;
import com.peldetia.cuetrans.fueltrans.engine.ServerConnectorAsyncTask;
import com.peldetia.cuetrans.fueltrans.engine.WorkflowParamsReqBO;
import com.peldetia.cuetrans.fueltrans.util.AlertDialogMsgUtil;
import com.peldetia.cuetrans.fueltrans.util.AuthenticationConstants;
import com.peldetia.cuetrans.fueltrans.util.CheckInternetActivity;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.JourneyPlanCustomAdapter;
import com.peldetia.cuetrans.fueltrans.util.JourneyPlanItemObject;
import com.peldetia.cuetrans.fueltrans.util.Preferences;
import com.peldetia.cuetrans.fueltrans.util.SliderBar;
import com.peldetia.cuetrans.fueltrans.util.themeUtils;

import java.util.ArrayList;
import java.util.List;

public class JourneyPlanSummary extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, SearchView.OnQueryTextListener {
    Context context;
    /**
     * This list is replaced by each grid-array element that has journey rows, so after loading it
     * holds only the rows of the last such element.
     */
    public static ArrayList<JourneySummaryList> journeySummaryListArrayList;
    GridView gridview;
    SharedPreferences sharedpreferences;
    private SearchView mSearchView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The font style is applied to the theme before super.onCreate and before any layout is
        // inflated, so the views built later use it.
        Preferences mPrefs = new Preferences(this);
        int mFont = mPrefs.getFontStyle().getResId();
        getTheme().applyStyle(mFont, true);
        super.onCreate(savedInstanceState);
        themeUtils.onActivityCreateSetTheme(this);
        setContentView(R.layout.activity_journey_plan_summary);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        context=this;
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        sharedpreferences = this.context.getSharedPreferences("cuetrans_pdo", Context.MODE_PRIVATE);
        NavigationView navigationView =  findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The header layout must be inflated into the NavigationView first, so that userNameID and
        // roleNameID can be found through the activity's findViewById.
        LayoutInflater.from(context).inflate(R.layout.nav_header_landing_page, navigationView);

        TextView userNameId = (TextView) findViewById(R.id.userNameID);
        TextView roleNameID = (TextView) findViewById(R.id.roleNameID);

        userNameId.setText(sharedpreferences.getString("Username", AuthenticationConstants.getUserId()));
        roleNameID.setText(sharedpreferences.getString("ROLE_NAME", AuthenticationConstants.getRoleName()));

        gridview = (GridView) findViewById(R.id.jp_gridview);

        // When the device is offline, no request is made, the grid stays empty and only an alert
        // is shown. The screen must be reopened to retry.
        if (CheckInternetActivity.checkInternetActivity(context))
        {
            callService();
        }
        else
        {
            AlertDialogMsgUtil.showSimpleAlertMsg(context,"Alert","No Internet !!");
        }

        mSearchView = (SearchView) findViewById(R.id.searchView);
        setupSearchView();
    }

    private void setupSearchView() {
        // Turning off the iconified default keeps the search box expanded instead of collapsed to
        // an icon.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setQueryHint("Search here");
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        SliderBar sliderBar=new SliderBar();
        sliderBar.sliderbarfuncation(item,this.context);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Sends the summary request with only the user id and token, falling back to
     * AuthenticationConstants when the preferences lack them. The grid is filled later, when the
     * reply arrives.
     */
    public void callService() {
        try {
            WorkflowParamsReqBO summaryRequest = new WorkflowParamsReqBO();
            summaryRequest.setMethodName("initJourneyPlanSummaryTS");
            summaryRequest.setStrUserId(sharedpreferences.getString("Username", AuthenticationConstants.getUserId()));
            summaryRequest.setStrToken(sharedpreferences.getString("token", AuthenticationConstants.getStrSessionToken()));
            ServerConnectorAsyncTask.OnGotResultListener onGotResultListener = new ServerConnectorAsyncTask.OnGotResultListener() {
                @Override
                public void onGotResult(JsonResponse jsonResponse) {
                    if (jsonResponse != null)
                    {
                        if (jsonResponse.getGrid_array() != null)
                        {
                            ArrayList<Grid_Array> grid_array = jsonResponse.getGrid_array();

                            // The item list is created once, outside the loop, so it collects rows
                            // from every grid-array element that carries journey rows.
                            List<JourneyPlanItemObject> journeyPlanItemObjectList = new ArrayList<>();

                            if (grid_array != null && !grid_array.isEmpty()) {

                                for (Grid_Array grid_arr : grid_array)
                                {
                                    if (grid_arr != null)
                                    {
                                        if (grid_arr.getJourneySearch() != null)
                                        {
                                            journeySummaryListArrayList = grid_arr.getJourneySearch();

                                            for (JourneySummaryList journeySummaryList : journeySummaryListArrayList)
                                            {
                                                journeyPlanItemObjectList.add(new JourneyPlanItemObject(
                                                        journeySummaryList.getJOURNEY_PLAN_NO(), journeySummaryList.getJOURNEY_PLAN_DT(),
                                                        journeySummaryList.getROUTE_ORIGIN(), journeySummaryList.getROUTE_DEST(),
                                                        journeySummaryList.getTRUCK_CODE(), journeySummaryList.getDRIVER_CODE(),
                                                        journeySummaryList.getStrLoadNo(), journeySummaryList.getSTATUS()
                                                ));
                                            }

                                            // A new adapter is built for each element that has
                                            // rows. With two such elements, the second adapter
                                            // shows the rows of both.
                                            JourneyPlanCustomAdapter adapter = new JourneyPlanCustomAdapter(context, journeyPlanItemObjectList);
                                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.grid_item_anim);
                                            // Each grid cell starts its animation 0.2 of the
                                            // animation's duration after the one before it, along
                                            // both columns and rows.
                                            GridLayoutAnimationController controller = new GridLayoutAnimationController(animation, 0.2f, 0.2f);
                                            gridview.setLayoutAnimation(controller);
                                            gridview.setAdapter(adapter);
                                            // The text filter is enabled here so that
                                            // setFilterText in onQueryTextChange has a filter to
                                            // work on.
                                            gridview.setTextFilterEnabled(true);

                                            // The search box is shown only when at least one row
                                            // was loaded. If the reply has no grid array or no
                                            // rows, this branch is skipped and the visibility set
                                            // in the layout stays.
                                            if (journeyPlanItemObjectList.size() > 0)
                                            {
                                                mSearchView.setVisibility(View.VISIBLE);
                                            } else
                                            {
                                                mSearchView.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // Only a null reply gives the "No Response" toast. A reply without grid
                        // data silently leaves the grid as it was.
                        Toast.makeText(context,"No Response",Toast.LENGTH_SHORT).show();
                    }
                }
            };
            ServerConnectorAsyncTask serverConnectorAsyncTask = new ServerConnectorAsyncTask(context, onGotResultListener, Constants_ct.PLEASE_WAIT);
            String[] stringUrls = new String[1];
            stringUrls[0] = RequestBodyGenerator.makeServerRequest("CoreJourneyPlanService", summaryRequest);
            serverConnectorAsyncTask.execute(stringUrls);
        }
        catch (Exception e)
        {
            // Failures while building or starting the request are only printed, and the user sees
            // no message.
            e.printStackTrace();
        }
    }
    @Override
    public boolean onQueryTextChange(String newText) {
        if(TextUtils.isEmpty(newText))
        {
            gridview.clearTextFilter();
        }
        else {
            gridview.setFilterText(newText);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
