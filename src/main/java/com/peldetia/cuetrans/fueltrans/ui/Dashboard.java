/*
 * Home screen showing a navigation drawer and a grid of two tiles. onCreate connects the toolbar
 * toggle to the drawer, inflates the drawer header and fills it with the user and role names from
 * the "cuetrans_pdo" preferences, falling back to AuthenticationConstants. It then binds the web
 * labels and imageId icons to a CustomGrid adapter. A tile click opens LandingPage or
 * JourneyPlanSummary with custom enter and exit animations. Back closes an open drawer or
 * otherwise shows the logout prompt from LogoutMsg, and drawer items are handed to SliderBar.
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
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.ui.journeyplan.JourneyPlanSummary;
import com.peldetia.cuetrans.fueltrans.util.AuthenticationConstants;
import com.peldetia.cuetrans.fueltrans.util.CustomGrid;
import com.peldetia.cuetrans.fueltrans.util.LogoutMsg;
import com.peldetia.cuetrans.fueltrans.util.SliderBar;

public class Dashboard extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    private Context context;
    private SharedPreferences sharedpreferences;
    GridView grid;

    /**
     * imageId and web are parallel arrays passed together to CustomGrid: the icon at index i
     * belongs with the label at index i, so both must change together.
     */
    int imageId[] = {
            R.drawable.insp,
            R.drawable.safe
    };

    /**
     * The labels carry embedded and trailing newlines, and the click handler compares them with
     * equals, so the entries in web must stay identical to these strings.
     */
    private String inspection = "Inspection &\n Compliances\n";
    private String safeJourneyMgt = "Safe Journey \nManagement\n";

    String[] web = {

            inspection,
            safeJourneyMgt
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.context = this;
        sharedpreferences = getSharedPreferences("cuetrans_pdo", Context.MODE_PRIVATE);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle lets the toolbar icon follow the drawer, and syncState aligns the
        // icon with the drawer's current open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);


        navigationView.setNavigationItemSelectedListener(this);
        // The header is inflated into the NavigationView at runtime, so userNameID and roleNameID
        // can only be found after this call.
        LayoutInflater.from(context).inflate(R.layout.nav_header_landing_page, navigationView);
        TextView userName = (TextView) findViewById(R.id.userNameID);
        TextView roleName = (TextView) findViewById(R.id.roleNameID);


        // A username saved in preferences wins; AuthenticationConstants supplies the value only
        // when no key is stored.
        userName.setText(sharedpreferences.getString("Username", AuthenticationConstants.getUserId()));
        roleName.setText(sharedpreferences.getString("ROLE_NAME", AuthenticationConstants.getRoleName()));

        CustomGrid adapter = new CustomGrid(Dashboard.this, web, imageId);
        grid=(GridView)findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent intent=null;
                Bundle bndlanimation=null;

                final String getGridStringValue = web[position];
                // Either a label match or the position selects a tile, and since web[0] is the
                // inspection label, position 0 always opens LandingPage; position 1 fails the
                // first test and opens JourneyPlanSummary. Any other position starts nothing.
                if(getGridStringValue.equals(inspection) || position==0){
                    intent = new Intent(context,LandingPage.class);
                    bndlanimation = ActivityOptions.makeCustomAnimation(context, R.anim.animation,
                            R.anim.animation2).toBundle();
                    startActivity(intent,bndlanimation);


                }else if (getGridStringValue.equals(safeJourneyMgt) || position==1){
                    intent = new Intent(context,JourneyPlanSummary.class);
                    bndlanimation = ActivityOptions.makeCustomAnimation(context, R.anim.animation,
                            R.anim.animation2).toBundle();
                    startActivity(intent,bndlanimation);
                }

            }
        });
    }



    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only when it is closed does it show the logout prompt
        // instead of leaving the screen directly.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            LogoutMsg logoutMsg = new LogoutMsg();
            logoutMsg.logOutAlertMsg(context);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        SliderBar menu = new SliderBar();
        // SliderBar receives the item and this activity, so the drawer items behave the same here
        // as on LandingPage.
        menu.sliderbarfuncation(item,this);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as selected in the drawer.
        return true;
    }
}
