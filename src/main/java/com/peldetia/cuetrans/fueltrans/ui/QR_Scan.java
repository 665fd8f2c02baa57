/*
 * Asks the user to scan a QR code and compares it with the truck code of the inspection held in
 * the static Constants_ct fields. A match shows a confirmation and opens InspectionDetails; a
 * mismatch sends the user to Search_Text; the skip link opens InspectionDetails without scanning.
 * The scan is started by the ZXing IntentIntegrator and its result comes back through
 * onActivityResult. A navigation drawer shows the stored user and role, and the search menu item
 * opens SearchNavigation.
 */
package com.peldetia.cuetrans.fueltrans.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.util.AuthenticationConstants;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.Preferences;
import com.peldetia.cuetrans.fueltrans.util.SliderBar;
import com.peldetia.cuetrans.fueltrans.util.themeUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class QR_Scan extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds this activity as the context for the drawer header inflater and the search menu
     * intent.
     */
    private Activity curActivity;
    Button qr_search;
    SharedPreferences sharedpreferences;
    /**
     * Placeholders shown in the title when the matching static value in Constants_ct is null.
     */
    String inspect_num ="--";
    String truckCode = "--";
    String loadNo = "--";
    TextView skip_qr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The font style from Preferences is applied to the theme before super.onCreate, so it is
        // in place when the layout is inflated.
        int fontStyle = new Preferences(this).getFontStyle().getResId();
        getTheme().applyStyle(fontStyle, true);
        super.onCreate(savedInstanceState);

        themeUtils.onActivityCreateSetTheme(this);
        setContentView(R.layout.activity_qr__scan);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        curActivity = this;
        // Each value is copied only when its static is non-null, otherwise the "--" placeholder
        // stays.
        if (Constants_ct.app_Id!= null)
        {
             inspect_num=Constants_ct.app_Id;
        }
        if (Constants_ct.truck_Code!= null)
        {
            truckCode=Constants_ct.truck_Code;
        }
        if (Constants_ct.LoadNo!= null)
        {
            loadNo=Constants_ct.LoadNo;
        }

        // The title is set only when an inspection id exists; for example a null truck code, id
        // "123" and load "L7" give "-- / 123 / L7".
        if (Constants_ct.app_Id!= null)
        {
            getSupportActionBar().setTitle(truckCode+" / "+inspect_num+" / "+loadNo);
        }

        // The same preferences file LoginActivity writes after a successful login.
        sharedpreferences = getSharedPreferences("cuetrans_pdo",Context.MODE_PRIVATE);
        /**Slider Bar**/
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        LayoutInflater.from(curActivity).inflate(R.layout.nav_header_landing_page, navigationView);

        TextView userNameId = (TextView) findViewById(R.id.userNameID);
        TextView roleNameId = (TextView) findViewById(R.id.roleNameID);

        // The stored preference wins; the AuthenticationConstants value is used only when the key
        // is absent.
        userNameId.setText(sharedpreferences.getString("Username",AuthenticationConstants.getUserId()));
        roleNameId.setText(sharedpreferences.getString("ROLE_NAME",AuthenticationConstants.getRoleName()));

        qr_search=(Button)findViewById(R.id.l_qr_button);
        skip_qr=(TextView)findViewById(R.id.l_skip_text);

        skip_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Skipping opens InspectionDetails without a scan; this screen is not finished, so
                // Back returns here.
                Intent slideactivity = new Intent(QR_Scan.this, InspectionDetails.class);
                Bundle bndlanimation;
                bndlanimation = ActivityOptions.makeCustomAnimation(QR_Scan.this, R.anim.animation,
                        R.anim.animation2).toBundle();
                startActivity(slideactivity, bndlanimation);
            }
        });

        qr_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initiateScan launches the ZXing scanner; its result arrives in onActivityResult.
                IntentIntegrator integrator = new IntentIntegrator(QR_Scan.this); // `this` is the current Activity
                integrator.initiateScan();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // parseActivityResult gives null for request codes the integrator did not start, and a
            // cancelled scan has null contents; in both cases nothing happens.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (result != null && result.getContents() != null) {
                 String strCode = result.getContents();
                String eq_number = null;
                // In every branch eq_number ends up equal to Constants_ct.truck_Code, null
                // included, because the only case that skips the assignment is a null truck code.
                if (Constants_ct.truck_Code != null || Constants_ct.app_Id == null || Constants_ct.app_Id.isEmpty()) {
                    eq_number = Constants_ct.truck_Code;
                }
                // The scanned text must equal the truck code exactly, case included; a null truck
                // code always takes the mismatch branch.
                if (eq_number != null && eq_number.equals(strCode)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getWindow().getContext());
                    // set message
                    alertDialogBuilder.setMessage("QR code match!");
                    // set positive button
                    alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // on success
                            Intent slideactivity = new Intent(QR_Scan.this, InspectionDetails.class);
                            Bundle bndlanimation;
                            bndlanimation = ActivityOptions.makeCustomAnimation(QR_Scan.this, R.anim.animation,
                                    R.anim.animation2).toBundle();
                            startActivity(slideactivity, bndlanimation);
                            // Finishing means Back from InspectionDetails does not reopen the
                            // scanner.
                            finish();
                        }
                    });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    // Not cancelable, so Ok is the only way out and decides where the user goes
                    // next.
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getWindow().getContext());

                    // set dialog message
                    alertDialogBuilder.setMessage("QR code does not match!");
                    // set positive button
                    alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // On a mismatch the user goes to Search_Text to find the inspection by
                            // hand, and this screen closes.
                            Intent slideactivity = new Intent(QR_Scan.this, Search_Text.class);
                            Bundle bndlanimation;
                            bndlanimation = ActivityOptions.makeCustomAnimation(QR_Scan.this, R.anim.animation,
                                    R.anim.animation2).toBundle();
                            startActivity(slideactivity, bndlanimation);
                            finish();
                        }
                    });

                    // create alert dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.setCancelable(false);
                    alertDialog.show();

                }

            }
        }catch (Exception e){
            // Any exception while handling the result shows a toast and closes this screen.
            Toast.makeText(QR_Scan.this,"Sorry!Scannig failed.",Toast.LENGTH_LONG).show();
            finish();
            e.printStackTrace();
        }

    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only a second Back leaves the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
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

        //noinspection SimplifiableIfStatement
        if (id == R.id.search) {
            // The search icon opens SearchNavigation on top of this screen without finishing it.
            Intent slideActivity = new Intent(curActivity, SearchNavigation.class);
            Bundle bndlAnimation = ActivityOptions.makeCustomAnimation(curActivity, R.anim.animation,
                    R.anim.animation2).toBundle();
            startActivity(slideActivity, bndlAnimation);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Item handling is handed to SliderBar with this activity; the drawer is then closed, and
        // returning true marks the item as selected.
        SliderBar sliderBar = new SliderBar();
        sliderBar.sliderbarfuncation(item, this);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }




}
