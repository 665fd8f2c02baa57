/*
 * Shows inspection records in a searchable grid fetched from the server. onCreate applies the
 * stored font style and the shared theme, sets up the drawer and its header as Dashboard does,
 * prepares the search view and then sends a workflow request through ServerConnectorAsyncTask.
 * When a result arrives, the inspection cache from the response is kept in a static list, turned
 * into ItemObject rows sorted by inspection number, and bound to CustomAdapter with a grid
 * animation. A null result sends the user to LoginActivity, and typing in the search view filters
 * the grid.
 */
package com.peldetia.cuetrans.fueltrans.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.beans.Grid_Array;
import com.peldetia.cuetrans.fueltrans.beans.InspectionModel;
import com.peldetia.cuetrans.fueltrans.engine.JsonResponse;
import com.peldetia.cuetrans.fueltrans.engine.ServerConnectorAsyncTask;
import com.peldetia.cuetrans.fueltrans.util.AuthenticationConstants;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.CustomAdapter;
import com.peldetia.cuetrans.fueltrans.util.ItemObject;
import com.peldetia.cuetrans.fueltrans.util.Preferences;
import com.peldetia.cuetrans.fueltrans.util.SliderBar;
import com.peldetia.cuetrans.fueltrans.util.themeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LandingPage extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, SearchView.OnQueryTextListener {

    private static final String TAG = "LandingPage";

    /**
     * Set in onCreate and used by the result listener and the menu handler to start activities and
     * load animations.
     */
    private Activity context = null;
    SharedPreferences sharedpreferences;

    GridView gridview;
    CustomAdapter customAdapter;
    private SearchView mSearchView;
    /**
     * Orders case-insensitively by inspection number and breaks ties with the case-sensitive
     * compareTo, so "INS-1" sorts before "ins-1" because uppercase letters have lower code points.
     */
    private static Comparator<ItemObject> ALPHABETICAL_ORDER = new Comparator<ItemObject>() {
        @Override
        public int compare(ItemObject o1, ItemObject o2) {
            int res = String.CASE_INSENSITIVE_ORDER.compare(o1.getInspection_number(), o2.getInspection_number());
            if (res == 0) {
                res = o1.getInspection_number().compareTo(o2.getInspection_number());
            }
            return res;
        }
    };

    /**
     * Gives other screens the list from the last response; it stays null until a response carries
     * a non-null inspection cache.
     */
    public static ArrayList<InspectionModel> getInspectionresultCacheModelArrayList() {
        return inspectionresultCacheModelArrayList;
    }

    /**
     * Static, so it is shared by every instance, outlives this activity and is overwritten by each
     * later response that has a cache.
     */
    public static ArrayList<InspectionModel> inspectionresultCacheModelArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Preferences preferences = new Preferences(this);
        int themeId = preferences.getFontStyle().getResId();
        // The font theme has to be applied before super.onCreate so the views inflated later pick
        // it up.
        getTheme().applyStyle(themeId, true);

        super.onCreate(savedInstanceState);
        themeUtils.onActivityCreateSetTheme(this);
        setContentView(R.layout.activity_landing_page);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        context = this;
        sharedpreferences = getSharedPreferences("cuetrans_pdo", Context.MODE_PRIVATE);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The header is added to the NavigationView at runtime, so the name views below can only
        // be found after this inflation.
        LayoutInflater.from(context).inflate(R.layout.nav_header_landing_page, navigationView);

        TextView userName = (TextView) findViewById(R.id.userNameID);
        TextView roleName = (TextView) findViewById(R.id.roleNameID);

        userName.setText(sharedpreferences.getString("Username", AuthenticationConstants.getUserId()));
        roleName.setText(sharedpreferences.getString("ROLE_NAME", AuthenticationConstants.getRoleName()));

        gridview = (GridView) findViewById(R.id.landing_gridview);

        mSearchView = (SearchView) findViewById(R.id.searchView);
        setupSearchView();
        // The request runs last because it reads sharedpreferences, gridview and mSearchView,
        // which are all assigned above.
        callservices();

    }

    private void setupSearchView() {
        // Showing the field expanded keeps the text box visible instead of collapsing it to an
        // icon.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setQueryHint("Search here");
    }

    private void callservices() {

        ServerConnectorAsyncTask.OnGotResultListener listener = new ServerConnectorAsyncTask.OnGotResultListener() {
            @Override
            public void onGotResult(JsonResponse result) {

                // Three outcomes: a null result opens the login screen, a result without a grid
                // array is only logged, and a non-empty grid array fills the grid.
                if (result != null) {
                    if (result.getGrid_array() != null) {

                        final ArrayList<Grid_Array> grid_array = result.getGrid_array();
                        if (grid_array != null && !grid_array.isEmpty()) {
                            // Each entry with a cache replaces the field, so the last one wins:
                            // caches A, null, B leave B, and null entries are logged and skipped.
                            for (Grid_Array obj : grid_array) {
                                if (obj != null) {
                                    if (obj.getInspectionresultCache() != null) {
                                        inspectionresultCacheModelArrayList = obj.getInspectionresultCache();
                                    }
                                } else {
                                    Log.i(TAG, "Grid Array obj is null");
                                }
                            }

                            // getAllItemObject reads the static list just assigned, so it must run
                            // after the loop.
                            final List<ItemObject> objects = getAllItemObject();
                            customAdapter = new CustomAdapter(LandingPage.this, objects);

                            Animation a = AnimationUtils.loadAnimation(context, R.anim.grid_item_anim);
                            // The controller staggers each item's start by 0.2 of the animation's
                            // duration per column and per row.
                            GridLayoutAnimationController controller = new GridLayoutAnimationController(a, 0.2f, 0.2f);

                            gridview.setLayoutAnimation(controller);

                            gridview.setAdapter(customAdapter);
                            // Enabling the text filter lets onQueryTextChange narrow the grid
                            // through the adapter.
                            gridview.setTextFilterEnabled(true);

                            // The search view appears only when there are rows; getAllItemObject
                            // returns an empty list rather than null when no cache was stored.
                            if (objects != null && objects.size() > 0) {
                                mSearchView.setVisibility(View.VISIBLE);
                            } else {
                                mSearchView.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        Log.d(TAG, "In-Valid Login ");
                    }
                } else {
                    // The activity finishes after opening the login screen, so Back does not
                    // return to this empty grid.
                    Intent intent = new Intent(context, LoginActivity.class);
                    final Bundle bndlanimation = ActivityOptions.makeCustomAnimation(context, R.anim.animation,
                            R.anim.animation2).toBundle();
                    startActivity(intent, bndlanimation);
                    finish();
                }
            }
        };

        // The request body names the workflow and method and carries the stored username and
        // token, each falling back to AuthenticationConstants when no value is saved.
        final String str = "{" +
                "workFlowName: \"CoreInspecAdviceService\"," +
                "workFlowParams: {\"methodName\": \"initRecInspAdvSum\"," +
                "\"strUserId\": \"" + sharedpreferences.getString("Username", AuthenticationConstants.getUserId()) + "\"," +
                "\"strToken\":\"" + sharedpreferences.getString("token", AuthenticationConstants.getStrSessionToken()) + "\"" +
                "}}";

        // The task shows the wait message while it runs and hands its result to the listener
        // above.
        final ServerConnectorAsyncTask asyncTask = new ServerConnectorAsyncTask(context, listener, Constants_ct.PLEASE_WAIT);
        asyncTask.execute(str);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.landing_page, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.search) {
            // The search menu item opens Search_Text with the same enter and exit animations used
            // elsewhere.
            startActivity(new Intent(context,Search_Text.class),ActivityOptions.makeCustomAnimation(context, R.anim.animation, R.anim.animation2).toBundle());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        SliderBar menu = new SliderBar();
        // Drawer items are handled by SliderBar, as on Dashboard, before the drawer is closed.
        menu.sliderbarfuncation(item, this);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private List<ItemObject> getAllItemObject() {

        List<ItemObject> arrayList = new ArrayList<>();
        if (inspectionresultCacheModelArrayList != null) {
            for (InspectionModel inspectionModel : inspectionresultCacheModelArrayList) {
                // Each record gives its inspection number, fleet registration, status, date and
                // driver; the last two fields are filled with "--".
                arrayList.add(new ItemObject(inspectionModel.getINSPECTION_NO(), inspectionModel.getFLEET_REG_NO(),
                        inspectionModel.getINS_STATUS(), inspectionModel.getINS_DT_TIME(), inspectionModel.getDRIVER_NAME(), "--", "--"));
            }
            // Sorting happens only when the list exists; otherwise an empty, unsorted list is
            // returned.
            Collections.sort(arrayList, ALPHABETICAL_ORDER);
        }
        return arrayList;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to SearchView, because filtering already happens
        // on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // An empty query clears the filter so every row shows again; any other text filters the
        // grid's items by that text.
        if (TextUtils.isEmpty(newText)) {
            gridview.clearTextFilter();
        } else {
            gridview.setFilterText(newText);
        }
        return true;
    }

}
