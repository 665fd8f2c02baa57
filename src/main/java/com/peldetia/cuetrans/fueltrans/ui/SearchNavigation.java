/*
 * Starts an inspection search, either by scanning a vehicle's QR code or by skipping to the text
 * search in Search_Text. The scanned text is matched against the FLEET_REG_NO of the inspections
 * LandingPage has cached. The first match's fields are copied into the static Constants_ct fields
 * that later screens read, and InspectionDetails opens; with no match Search_Text opens instead. A
 * navigation drawer shows the stored user and role and hands item clicks to SliderBar.
 */
package com.peldetia.cuetrans.fueltrans.ui;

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
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.beans.InspectionModel;
import com.peldetia.cuetrans.fueltrans.util.AuthenticationConstants;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.ItemObject;
import com.peldetia.cuetrans.fueltrans.util.SliderBar;
import com.peldetia.cuetrans.fueltrans.util.themeUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

public class SearchNavigation extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private Context context;
    private static final String TAG = "SearchNavigation";
    Button qr_search;
    SharedPreferences sharedpreferences;
    /**
     * Set from the scan result before getAllItemObject reads it, so that order in onActivityResult
     * matters.
     */
    String strQrcode;
    List<String> tList = new ArrayList<>();
    TextView skip_qr;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        themeUtils.onActivityCreateSetTheme(this);
        setContentView(R.layout.activity_search_navigation);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        context = this;

       /* navigation drawer setup */
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        LayoutInflater.from(context).inflate(R.layout.nav_header_landing_page, navigationView);


        TextView userNameId = (TextView) findViewById(R.id.userNameID);
        TextView roleNameId = (TextView) findViewById(R.id.roleNameID);
        sharedpreferences=getSharedPreferences("cuetrans_pdo", Context.MODE_PRIVATE);
        userNameId.setText(sharedpreferences.getString("Username",AuthenticationConstants.getUserId()));
        roleNameId.setText(sharedpreferences.getString("ROLE_NAME",AuthenticationConstants.getRoleName()));



        qr_search=(Button)findViewById(R.id.qr_button);
        skip_qr=(TextView)findViewById(R.id.skip_text);


        skip_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping opens Search_Text directly; this screen stays on the back stack.
                Intent slideactivity = new Intent(SearchNavigation.this, Search_Text.class);
                Bundle bndlanimation;
                bndlanimation = ActivityOptions.makeCustomAnimation(SearchNavigation.this, R.anim.animation,
                        R.anim.animation2).toBundle();
                startActivity(slideactivity, bndlanimation);
            }
        });

        qr_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentIntegrator integrator = new IntentIntegrator(SearchNavigation.this); // `this` is the current Activity
                integrator.initiateScan();
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A null result means the request was not the integrator's, and nothing happens.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // A cancelled scan leaves this null; no registration number equals null, so the list
            // comes back empty and Search_Text opens.
            strQrcode = result.getContents();
            List<ItemObject> items = getAllItemObject();
            Intent slideactivity;
            // With several matches only the first, in LandingPage's list order, is used.
            if (!items.isEmpty()) {
                // Selected as CustomAdapter selects a tapped inspection.
                ItemObject item = items.get(0);
                // These statics are what QR_Scan reads as the selected inspection, for its title
                // and its truck-code check.
                Constants_ct.app_Id = item.getInspection_number();
                Constants_ct.truck_Code = item.getTruckcode();
                Constants_ct.InspType = item.getInsptype();
                Constants_ct.DateTime = item.getDate();
                Constants_ct.LoadNo = item.getLoadNum();
                slideactivity = new Intent(SearchNavigation.this, InspectionDetails.class);
            } else {
                slideactivity = new Intent(SearchNavigation.this, Search_Text.class);
            }
            // This screen is not finished, so Back from either target returns here.
            startActivity(slideactivity, ActivityOptions.makeCustomAnimation(SearchNavigation.this, R.anim.animation,
                    R.anim.animation2).toBundle());
        }
    }

    /**
     * The inspections LandingPage loaded whose vehicle code is the scanned code, as LandingPage
     * builds its rows.
     */
    private List<ItemObject> getAllItemObject() {
        List<ItemObject> nItem = new ArrayList<>();
        // If LandingPage holds no list, the result is empty and the caller opens Search_Text.
        if (LandingPage.getInspectionresultCacheModelArrayList() != null) {
            for (InspectionModel inspectionModel : LandingPage.getInspectionresultCacheModelArrayList()) {
                // Matching is exact and case-sensitive; inspections without a registration number
                // are skipped.
                if (inspectionModel.getFLEET_REG_NO() != null && inspectionModel.getFLEET_REG_NO().equals(strQrcode)) {
                    nItem.add(new ItemObject(inspectionModel.getINSPECTION_NO(), inspectionModel.getFLEET_REG_NO(),
                            inspectionModel.getINS_STATUS(), inspectionModel.getINS_DT_TIME(), inspectionModel.getDRIVER_NAME(), "--", "--"));
                }
            }
        }
        return nItem;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a second Back leaves the activity.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Item handling is handed to SliderBar with this activity, then the drawer closes;
        // returning true marks the item as selected.
        SliderBar sliderBar = new SliderBar();
        sliderBar.sliderbarfuncation(item, this);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


}
