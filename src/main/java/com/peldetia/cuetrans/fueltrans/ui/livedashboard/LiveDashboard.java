/*
 * Shows a cargo dashboard of six request and shipment counters, three bar charts, and region and
 * status filters, all filled from server responses. At creation the activity wires its drawer and
 * floating buttons, then calls callService, which sends an "initcrcdser" request; the reply fills
 * the spinners, the text-to-id maps, the counters and the charts. searchButtonAction reads the
 * chosen filters, turns spinner text into ids through those maps and sends "serfetchcustreq"; its
 * reply refreshes the counters and charts but leaves the spinners alone. The counter strings,
 * filter strings and maps are fields shared by both callbacks, so a search relies on the earlier
 * callService reply having filled the maps. searchClick and a sent search switch between the two
 * cards.
 */
package com.peldetia.cuetrans.fueltrans.ui.livedashboard;

import android.app.ActivityOptions;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.beans.CargoDash;
import com.peldetia.cuetrans.fueltrans.beans.Combo_Array;
import com.peldetia.cuetrans.fueltrans.beans.CrCommodity;
import com.peldetia.cuetrans.fueltrans.beans.CrReqCnt;
import com.peldetia.cuetrans.fueltrans.beans.CrTonnageByZone;
import com.peldetia.cuetrans.fueltrans.beans.Grid_Array;
import com.peldetia.cuetrans.fueltrans.beans.StrRejectionReasonsModel;
import com.peldetia.cuetrans.fueltrans.beans.SvgArray;
import com.peldetia.cuetrans.fueltrans.engine.JsonResponse;
import com.peldetia.cuetrans.fueltrans.engine.RequestBodyGenerator;
import com.peldetia.cuetrans.fueltrans.engine.ServerConnectorAsyncTask;
import com.peldetia.cuetrans.fueltrans.engine.WorkflowParamsReqBO;
import com.peldetia.cuetrans.fueltrans.util.AlertDialogMsgUtil;
import com.peldetia.cuetrans.fueltrans.util.AuthenticationConstants;
import com.peldetia.cuetrans.fueltrans.util.CheckInternetActivity;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.DatePickerFragment;
import com.peldetia.cuetrans.fueltrans.util.Preferences;
import com.peldetia.cuetrans.fueltrans.util.SliderBar;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Implements the navigation listener so that the drawer menu, registered in onCreate with this
 * activity as its listener, reports taps to onNavigationItemSelected.
 */
public class LiveDashboard extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {


    /**
     * Set to this in onCreate; the anonymous click listeners, date listeners and server callbacks
     * use it for intents, alerts, toasts and spinner adapters.
     */
    private Context context;
    /**
     * Opened in onCreate from the private "cuetrans_pdo" file and read for "Username", "ROLE_NAME"
     * and "token"; each read falls back to the matching AuthenticationConstants value when the key
     * is absent.
     */
    SharedPreferences sharedpreferences;
    /**
     * This tracks which card searchClick or a search last made visible.
     */
    boolean pressed = false;
    /**
     * Menu whose two items open the inspection and journey-plan dashboards.
     */
    FloatingActionMenu materialDesignFAM;
    FloatingActionButton floatingActionButton1, floatingActionButton2;
    /**
     * The two cards are shown one at a time: searchClick swaps them, and sending a search hides cv
     * and shows customCarview.
     */
    CardView cv,customCarview;
    /**
     * These spinners show the display text sent by the server; the ids that go into a search come
     * from the matching maps filled in callService.
     */
    Spinner fromSpn,toSpn,statusSpn;
    /**
     * Filled only by the date listeners as day-month-year text, and read as trimmed text when a
     * search is sent.
     */
    EditText fromDtSpn;
    EditText toDtSpn;
    /**
     * Written together, after each CargoDash list in a reply, from the six counter strings below.
     */
    TextView customerReq_txt,customer_shot_txt,customer_stand_txt,shipmentCreated_txt,shipment_shot_txt,shipment_stand_txt;
    /**
     * chart1 shows tonnage by zone, chart2 request counts by day and chart3 counts by commodity;
     * each is refilled whenever a reply carries its list.
     */
    BarChart chart1,chart2,chart3;
    /**
     * Filter values sent by searchButtonAction; the region and status fields hold ids looked up
     * from the maps, not spinner text. They start empty and keep their last value when a spinner
     * has no selection.
     */
    String strToRegion = "";
    String strFromRegion = "";
    String strStatus = "";
    String strFromDate="";
    String strToDate="";
    /**
     * Counter values are kept as the strings the server sends and start at "0". Each is
     * overwritten only by a non-null value, so if one reply gives a count of "4" and a later reply
     * omits that field, the label still shows 4.
     */
    String iReqReceived= "0";
    String iCustReqNorm = "0";
    String iCustReqUrg = "0";
    String iShipCreated = "0";
    String iShipCreatedNorm1 = "0";
    String iShipCreatedUrg = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The font style is applied to the theme before super.onCreate and setContentView so that
        // every view inflated afterwards uses it.
        int style = new Preferences(this).getFontStyle().getResId();
        getTheme().applyStyle(style, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_dashboard);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toggle links the drawer to the toolbar's home button; syncState sets its icon to
        // match whether the drawer is open.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        context = this;
        sharedpreferences = getSharedPreferences("cuetrans_pdo", Context.MODE_PRIVATE);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The header is inflated straight into the navigation view, so the activity-wide lookups
        // below find the name and role views inside it.
        LayoutInflater.from(context).inflate(R.layout.nav_header_landing_page, navigationView);
        TextView username = (TextView) findViewById(R.id.userNameID);
        TextView roleName = (TextView) findViewById(R.id.roleNameID);
        // Shows the stored user name and role, or the AuthenticationConstants values when nothing
        // is stored.
        username.setText(sharedpreferences.getString("Username", AuthenticationConstants.getUserId()));
        roleName.setText(sharedpreferences.getString("ROLE_NAME", AuthenticationConstants.getRoleName()));

        // Each lookup returns null if its id is missing from activity_live_dashboard, and the
        // later listener, setText or chart call on that field then throws.
        materialDesignFAM = (FloatingActionMenu) findViewById(R.id.material_design_android_floating_action_menu);
        floatingActionButton1 = (FloatingActionButton) findViewById(R.id.material_design_floating_action_menu_item1);
        floatingActionButton2 = (FloatingActionButton) findViewById(R.id.material_design_floating_action_menu_item2);
        cv = (CardView) findViewById(R.id.card_view);
        customCarview = (CardView) findViewById(R.id.custom_cardview);
        fromSpn= (Spinner) findViewById(R.id.origin_reg_spn);
        toSpn = (Spinner) findViewById(R.id.des_reg_spn);
        fromDtSpn = (EditText) findViewById(R.id.from_dt_spn);
        toDtSpn = (EditText) findViewById(R.id.to_dt_spn);
        statusSpn = (Spinner) findViewById(R.id.status_spn);
        customerReq_txt = (TextView) findViewById(R.id.customerReq_txt);
        customer_shot_txt = (TextView) findViewById(R.id.customer_hotshot_txt);
        customer_stand_txt = (TextView) findViewById(R.id.customer_stand_txt);
        shipmentCreated_txt = (TextView) findViewById(R.id.shipmentCreated_txt);
        shipment_shot_txt = (TextView) findViewById(R.id.shipment_hotshot_txt);
        shipment_stand_txt = (TextView) findViewById(R.id.shipment_stand_txt);
        chart1 = (BarChart) findViewById(R.id.chart1);
        chart2 = (BarChart) findViewById(R.id.chart2);
        chart3 = (BarChart) findViewById(R.id.chart3);



        // Opens the inspection dashboard.
        floatingActionButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(context, InspectionCurrentDashboard.class);
                // makeCustomAnimation takes the enter animation then the exit animation; the
                // bundle passes them to startActivity.
                Bundle bundles = ActivityOptions.makeCustomAnimation(context, R.anim.animation,R.anim.animation2).toBundle();
                startActivity(intent, bundles);

            }
        });
        // Opens the journey-plan dashboard with the same pair of transition animations.
        floatingActionButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(context, JourneyPlanCurrentDashboard.class);
                Bundle bundles = ActivityOptions.makeCustomAnimation(context, R.anim.animation,R.anim.animation2).toBundle();
                startActivity(intent, bundles);



            }
        });


        // Called last, after every view field is assigned, because the reply handler writes to the
        // spinners, labels and charts.
        callService();

    }

    /**
     * Has the public void (View) shape that a layout android:onClick attribute needs. Builds a
     * filtered query from the dates and spinners and, when the dates are present and the device is
     * online, sends it asynchronously; the reply updates the counters and charts through the same
     * steps callService uses.
     */
    public void searchButtonAction(View view) {


        // Dates are trimmed so that text made only of spaces counts as empty in the check below.
        strFromDate= fromDtSpn.getText().toString().trim();
        strToDate= toDtSpn.getText().toString().trim();

        // HashMap.get returns null for text not in the map, so a spinner filled before the maps,
        // or with text the server never mapped, sends a null region. A null selection leaves the
        // previous value in place.
        if (fromSpn.getSelectedItem() != null) {
            strFromRegion= fromRegionMap.get(fromSpn.getSelectedItem().toString());
        }
        if (toSpn.getSelectedItem() != null) {
            strToRegion= toRegionMap.get(toSpn.getSelectedItem().toString());
        }

        if (statusSpn.getSelectedItem() != null) {
            strStatus= statusMap.get(statusSpn.getSelectedItem().toString());
        }

        // Both dates are required; their order is not checked. The filter fields above are already
        // updated even when this alert stops the request.
        if (strFromDate.equals("")||strToDate.equals("")) {
            AlertDialogMsgUtil.showSimpleAlertMsg(context, "Alert", "Date should not be empty !!");

        } else {
            // With no connection only an alert is shown and no request is built.
            if (CheckInternetActivity.checkInternetActivity(context)) {

                try {

                    // The request carries the method name "serfetchcustreq", both regions, both
                    // dates, the status id, the user id and the session token.
                    WorkflowParamsReqBO workflowParamsReqBO = new WorkflowParamsReqBO();
                    workflowParamsReqBO.setMethodName("serfetchcustreq");
                    workflowParamsReqBO.setStrFromRegion(strFromRegion);
                    workflowParamsReqBO.setStrToRegion(strToRegion);
                    workflowParamsReqBO.setStrFromDate(strFromDate);
                    workflowParamsReqBO.setStrToDate(strToDate);
                    workflowParamsReqBO.setStrStatus(strStatus);
                    workflowParamsReqBO.setStrUserId(sharedpreferences.getString("Username", AuthenticationConstants.getUserId()));
                    // The token comes from the "token" preference, falling back to the session
                    // token held in AuthenticationConstants.
                    workflowParamsReqBO.setStrToken(sharedpreferences.getString("token", AuthenticationConstants.getStrSessionToken()));


                    // Runs when the server task reports a result; a null JsonResponse only
                    // produces the "No Response" toast.
                    ServerConnectorAsyncTask .OnGotResultListener onGotResultListener= new ServerConnectorAsyncTask.OnGotResultListener() {
                        @Override
                        public void onGotResult(JsonResponse jsonResponse) {


                            if (jsonResponse != null) {
                                if (jsonResponse.getSvg_array() != null) {
                                    // Every SvgArray entry is walked; those without a CargoDash
                                    // list change nothing.
                                    for (SvgArray item_obj : jsonResponse.getSvg_array()) {

                                        if (item_obj.getCargoDash() != null) {
                                            for (CargoDash item_obj2 : item_obj.getCargoDash()) {

                                                // Within a CargoDash list the last non-null value of
                                                // each field wins; two entries with "3" and then "5"
                                                // received leave iReqReceived at "5".
                                                if (item_obj2.getiReqReceived() != null) {
                                                    iReqReceived = item_obj2.getiReqReceived();

                                                }
                                                if (item_obj2.getiCustReqNorm() != null) {
                                                    iCustReqNorm = item_obj2.getiCustReqNorm();

                                                }
                                                if (item_obj2.getiCustReqUrg() != null) {
                                                    iCustReqUrg = item_obj2.getiCustReqUrg();

                                                }
                                                if (item_obj2.getiShipCreated() != null) {
                                                    iShipCreated = item_obj2.getiShipCreated();

                                                }
                                                if (item_obj2.getiShipCreatedNorm1() != null) {
                                                    iShipCreatedNorm1 = item_obj2.getiShipCreatedNorm1() ;

                                                }
                                                if (item_obj2.getiShipCreatedUrg() != null) {
                                                    iShipCreatedUrg = item_obj2.getiShipCreatedUrg();

                                                }


                                            }
                                            // Hotshot labels show the Urg counts and Standard
                                            // labels the Norm counts; with iReqReceived "12" the
                                            // first label reads "Customer Requests Received 12".
                                            customerReq_txt.setText("Customer Requests Received "+iReqReceived);
                                            customer_shot_txt.setText("Hotshot "+iCustReqUrg);
                                            customer_stand_txt.setText("Standard "+iCustReqNorm);
                                            shipmentCreated_txt.setText("Shipment Created "+iShipCreated);
                                            shipment_shot_txt.setText("Hotshot "+iShipCreatedUrg);
                                            shipment_stand_txt.setText("Standard "+iShipCreatedNorm1);

                                        }

                                    }
                                }



                                // A grid entry may carry any mix of the three chart lists; a later
                                // entry with the same list replaces that chart's data.
                                if (jsonResponse.getGrid_array() != null) {
                                    for (Grid_Array grid_array : jsonResponse.getGrid_array()) {

                                        // Tonnage by zone chart
                                        if (grid_array.getCr_tonnageByZone() != null) {
                                            ArrayList<CrTonnageByZone> crTonByZone = grid_array.getCr_tonnageByZone();

                                            ArrayList<BarEntry> yvalues = new ArrayList<>();

                                            ArrayList<String> xVals = new ArrayList();

                                            // j counts up with i, so each bar's x index equals its
                                            // position in xVals; zones A with "12.5" and B with
                                            // "7" become entries (12.5, 0) and (7, 1) labelled A
                                            // and B.
                                            int j = 0;
                                            for (int i = 0; i < crTonByZone.size(); i++) {
                                                CrTonnageByZone crTonnageByZone = crTonByZone.get(i);

                                                String xVal = crTonnageByZone.getZone();
                                                String yVal = crTonnageByZone.getCnt();

                                                xVals.add(xVal);
                                                // Float.valueOf throws NumberFormatException for
                                                // text that is not a number and NullPointerException
                                                // for null; this callback runs after the surrounding
                                                // try has ended, so that try does not catch either.
                                                yvalues.add(new BarEntry(Float.valueOf(yVal), j++));

                                            }

                                            BarDataSet bardataset = new BarDataSet(yvalues, "Zone");

                                            // BarData pairs each x label with the entry at the
                                            // same index, which is why the labels and entries are
                                            // added in step.
                                            BarData data = new BarData(xVals, bardataset);

                                            // MPAndroidChart cycles through the five colours by
                                            // entry index, so with seven zones the sixth and
                                            // seventh bars reuse chart_1 and chart_2.
                                            bardataset.setColors(new int[]{getResources().getColor(R.color.chart_1), getResources().getColor(R.color.chart_2), getResources().getColor(R.color.chart_3), getResources().getColor(R.color.chart_4), getResources().getColor(R.color.chart_5)});

                                            chart1.setData(data);

                                            // Bars grow upward over 2000 ms; the left axis loses
                                            // its grid lines and the right axis is hidden, so
                                            // values are read from the left only.
                                            chart1.animateY(2000);
                                            chart1.getAxisLeft().setDrawGridLines(false);
                                            chart1.getAxisRight().setEnabled(false);

                                            XAxis xAxis = chart1.getXAxis();
                                            chart1.getXAxis().setDrawGridLines(false);
                                            chart1.setDescription("Tonnage");

                                            // Puts the zone labels under the bars.
                                            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


                                        }
                                        // Request count per day chart
                                        if (grid_array.getCr_ReqCnt() != null) {
                                            // Same recipe as the zone chart, with the day as the
                                            // label and the day's request count as the bar height.
                                            ArrayList<CrReqCnt> cr_ReqCnt = grid_array.getCr_ReqCnt();

                                            ArrayList<BarEntry> yvalues = new ArrayList<>();

                                            ArrayList<String> xVals = new ArrayList();

                                            int j = 0;
                                            for (int i = 0; i < cr_ReqCnt.size(); i++) {
                                                CrReqCnt crReqCnt = cr_ReqCnt.get(i);

                                                String xVal = crReqCnt.getDay();
                                                String yVal = crReqCnt.getCnt();

                                                xVals.add(xVal);
                                                yvalues.add(new BarEntry(Float.valueOf(yVal), j++));

                                            }

                                            BarDataSet bardataset = new BarDataSet(yvalues, "Day");

                                            BarData data = new BarData(xVals, bardataset);

                                            bardataset.setColors(new int[]{getResources().getColor(R.color.chart_1), getResources().getColor(R.color.chart_2), getResources().getColor(R.color.chart_3), getResources().getColor(R.color.chart_4), getResources().getColor(R.color.chart_5)});

                                            chart2.setData(data);

                                            chart2.animateY(2000);
                                            chart2.getAxisLeft().setDrawGridLines(false);
                                            chart2.getAxisRight().setEnabled(false);

                                            XAxis xAxis = chart2.getXAxis();
                                            chart2.getXAxis().setDrawGridLines(false);
                                            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

                                            chart2.setDescription("Request Count");

                                        }// Commodity chart
                                        // Same recipe again for chart3, with commodity names as
                                        // labels and their counts as heights.
                                        if (grid_array.getCr_Commodity() != null) {
                                            ArrayList<CrCommodity> cr_Commodity = grid_array.getCr_Commodity();

                                            ArrayList<BarEntry> yvalues = new ArrayList<>();

                                            ArrayList<String> xVals = new ArrayList();

                                            int j = 0;
                                            for (int i = 0; i < cr_Commodity.size(); i++) {
                                                CrCommodity crCommodity = cr_Commodity.get(i);

                                                String xVal = crCommodity.getName();
                                                String yVal = crCommodity.getCnt();

                                                xVals.add(xVal);
                                                yvalues.add(new BarEntry(Float.valueOf(yVal), j++));

                                            }


                                            BarDataSet bardataset = new BarDataSet(yvalues,"Commodity");

                                            BarData data = new BarData(xVals, bardataset);


                                            bardataset.setColors(new int[]{getResources().getColor(R.color.chart_1), getResources().getColor(R.color.chart_2), getResources().getColor(R.color.chart_3), getResources().getColor(R.color.chart_4), getResources().getColor(R.color.chart_5)});

                                            chart3.setData(data);

                                            chart3.animateY(2000);
                                            chart3.getAxisLeft().setDrawGridLines(false);
                                            chart3.getAxisRight().setEnabled(false);

                                            XAxis xAxis = chart3.getXAxis();
                                            chart3.getXAxis().setDrawGridLines(false);

                                            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                            chart3.setDescription("Tonnage");

                                        }


                                    }
                                }


                            } else Toast.makeText(context, "No Response", Toast.LENGTH_SHORT).show();
                        }

                    };

                    // The task is built with the context, the listener and the wait text, and
                    // executed with a body made for the "TMSCoreTransportTS" service from the
                    // request fields set above.
                    new ServerConnectorAsyncTask(context,onGotResultListener,Constants_ct.PLEASE_WAIT).execute(RequestBodyGenerator.makeServerRequest("TMSCoreTransportTS", workflowParamsReqBO));
                    // The cards are swapped as soon as the task starts, not when the reply
                    // arrives, and pressed is reset so the next searchClick shows cv again.
                    cv.setVisibility(View.GONE);
                    customCarview.setVisibility(View.VISIBLE);
                    pressed = false;
                } catch (Exception e) {
                    // A failure while building or starting the request is only printed; no alert
                    // is shown and the cards stay as they were.
                    e.printStackTrace();
                }

            } else
                AlertDialogMsgUtil.showSimpleAlertMsg(context, "Alert", "no internet");

        }




    }

    /**
     * Has the public void (View) shape needed for android:onClick. Each call flips pressed and
     * shows the card it names: false shows cv and hides customCarview, true does the reverse.
     */
    public void searchClick(View view) {

        if (!pressed) {
            cv.setVisibility(View.VISIBLE);
            customCarview.setVisibility(View.GONE);
            pressed = true;
        } else {

            cv.setVisibility(View.GONE);
            customCarview.setVisibility(View.VISIBLE);
            pressed = false;
        }

    }

    /**
     * DatePicker months are zero-based, hence month + 1; day 5 and month 2 give text starting
     * "5-3-", with no zero padding.
     */
    DatePickerDialog.OnDateSetListener ondate1 = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {

            fromDtSpn.setText(String.valueOf(day) + "-" + String.valueOf(month + 1)
                    + "-" + String.valueOf(year));


        }
    };
    /**
     * Same format as ondate1, written to the to-date field instead.
     */
    DatePickerDialog.OnDateSetListener ondate2 = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {

            toDtSpn.setText(String.valueOf(day) + "-" + String.valueOf(month + 1)
                    + "-" + String.valueOf(year));


        }
    };

    /**
     * Opens a picker whose choice goes to ondate1 and so fills the from-date field.
     */
    public void showDatePicker1(View view) {

        DatePickerFragment date = new DatePickerFragment();
        /**
         * Set Up Current Date Into dialog
         */
        Calendar calender = Calendar.getInstance();
        Bundle args = new Bundle();
        // The bundle carries today's year, zero-based month and day under the keys "year", "month"
        // and "day".
        args.putInt("year", calender.get(Calendar.YEAR));
        args.putInt("month", calender.get(Calendar.MONTH));
        args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));
        date.setArguments(args);
        /**
         * Set Call back to capture selected date
         */
        date.setCallBack(ondate1);
        // Shown through the framework fragment manager under the tag "Date Picker".
        date.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Same as showDatePicker1, but the callback is ondate2, so the choice fills the to-date field.
     */
    public void showDatePicker2(View view) {

        DatePickerFragment date = new DatePickerFragment();
        /**
         * Set Up Current Date Into dialog
         */
        Calendar calender = Calendar.getInstance();
        Bundle args = new Bundle();
        args.putInt("year", calender.get(Calendar.YEAR));
        args.putInt("month", calender.get(Calendar.MONTH));
        args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));
        date.setArguments(args);
        /**
         * Set Call back to capture selected date
         */
        date.setCallBack(ondate2);
        date.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Each map goes from the display text shown in a spinner to the server id; entries are added
     * and never removed. If two entries share a display text, the spinner lists both but both map
     * to the id put last.
     */
    private HashMap<String, String> fromRegionMap = new HashMap<>();
    private HashMap<String, String> toRegionMap = new HashMap<>();
    private HashMap<String, String> statusMap = new HashMap<>();
    /**
     * Asks the server for the initial dashboard with only the user id and token, no filters, and
     * fills the spinners, maps, counters and charts from the reply; without a connection only an
     * alert is shown.
     */
    public void callService() {

        if (CheckInternetActivity.checkInternetActivity(context)) {

            try {

                WorkflowParamsReqBO workflowParamsReqBO = new WorkflowParamsReqBO();
                // "initcrcdser" is the first-load method; the filter fields are not set on this
                // request.
                workflowParamsReqBO.setMethodName("initcrcdser");
                workflowParamsReqBO.setStrUserId(sharedpreferences.getString("Username", AuthenticationConstants.getUserId()));
                workflowParamsReqBO.setStrToken(sharedpreferences.getString("token", AuthenticationConstants.getStrSessionToken()));


                // Does the same counter and chart work as the search callback, plus the spinner
                // setup from the combo lists; a null reply gives the "No Response" toast.
                ServerConnectorAsyncTask .OnGotResultListener onGotResultListener= new ServerConnectorAsyncTask.OnGotResultListener() {
                    @Override
                    public void onGotResult(JsonResponse jsonResponse) {

                        if (jsonResponse != null) {
                            if (jsonResponse.getSvg_array() != null) {
                                for (SvgArray item_obj : jsonResponse.getSvg_array()) {

                                    if (item_obj.getCargoDash() != null) {
                                        for (CargoDash item_obj2 : item_obj.getCargoDash()) {

                                            if (item_obj2.getiReqReceived() != null) {
                                                iReqReceived = item_obj2.getiReqReceived();

                                            }
                                            if (item_obj2.getiCustReqNorm() != null) {
                                                iCustReqNorm = item_obj2.getiCustReqNorm();

                                            }
                                            if (item_obj2.getiCustReqUrg() != null) {
                                                iCustReqUrg = item_obj2.getiCustReqUrg();

                                            }
                                            if (item_obj2.getiShipCreated() != null) {
                                                iShipCreated = item_obj2.getiShipCreated();

                                            }
                                            if (item_obj2.getiShipCreatedNorm1() != null) {
                                                iShipCreatedNorm1 = item_obj2.getiShipCreatedNorm1() ;

                                            }
                                            if (item_obj2.getiShipCreatedUrg() != null) {
                                                iShipCreatedUrg = item_obj2.getiShipCreatedUrg();

                                            }


                                        }
                                        // Labels are written once per CargoDash list, after all of
                                        // its entries have been read.
                                        customerReq_txt.setText("Customer Requests Received "+iReqReceived);
                                        customer_shot_txt.setText("Hotshot "+iCustReqUrg);
                                        customer_stand_txt.setText("Standard "+iCustReqNorm);
                                        shipmentCreated_txt.setText("Shipment Created "+iShipCreated);
                                        shipment_shot_txt.setText("Hotshot "+iShipCreatedUrg);
                                        shipment_stand_txt.setText("Standard "+iShipCreatedNorm1);

                                    }

                                }
                            }
                            // Each combo list gives the spinner a new adapter that replaces any
                            // earlier one, while its map only gains entries.
                            if (jsonResponse.getCombo_array() != null) {
                                for (Combo_Array combo_array : jsonResponse.getCombo_array()) {

                                    if (combo_array.getStrFromRegion() != null) {
                                        ArrayList<StrRejectionReasonsModel> fromRegionList = combo_array.getStrFromRegion();

                                        ArrayList<String> spinnerArrayList = new ArrayList<>();


                                        for (StrRejectionReasonsModel strRejectionReasonsModel : fromRegionList) {
                                            // Each model gives an id and a display value; the
                                            // value is shown and the id is stored under it for
                                            // searchButtonAction.
                                            String fromRegionId = strRejectionReasonsModel.getId();
                                            String fromRegion = strRejectionReasonsModel.getValue();

                                            spinnerArrayList.add(fromRegion);
                                            fromRegionMap.put(fromRegion, fromRegionId);
                                        }
                                        // Items appear in the order the server sent them; a
                                        // spinner with items selects the first, so a search sends
                                        // that id unless the user picks another.
                                        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, spinnerArrayList);
                                        fromSpn.setAdapter(spinnerAdapter);
                                    }

                                    if (combo_array.getStrToRegion() != null) {
                                        ArrayList<StrRejectionReasonsModel> strToRegionList = combo_array.getStrToRegion();

                                        ArrayList<String> spinnerArrayList = new ArrayList<>();


                                        for (StrRejectionReasonsModel strRejectionReasonsModel : strToRegionList) {
                                            String toRegionId = strRejectionReasonsModel.getId();
                                            String toRegion = strRejectionReasonsModel.getValue();

                                            spinnerArrayList.add(toRegion);
                                            toRegionMap.put(toRegion, toRegionId);
                                        }
                                        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, spinnerArrayList);
                                        toSpn.setAdapter(spinnerAdapter);


                                    }
                                    if (combo_array.getStrStatus() != null) {
                                        ArrayList<StrRejectionReasonsModel> strStatusList = combo_array.getStrStatus();

                                        ArrayList<String> spinnerArrayList = new ArrayList<>();


                                        for (StrRejectionReasonsModel strRejectionReasonsModel : strStatusList) {
                                            String statusId = strRejectionReasonsModel.getId();
                                            String status = strRejectionReasonsModel.getValue();

                                            spinnerArrayList.add(status);
                                            statusMap.put(status, statusId);
                                        }
                                        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, spinnerArrayList);
                                        statusSpn.setAdapter(spinnerAdapter);


                                    }
                                }
                            }



                            // Charts are built the same way as in searchButtonAction, except that
                            // chart1 animates over 3000 ms here rather than 2000.
                            if (jsonResponse.getGrid_array() != null) {
                                for (Grid_Array grid_array : jsonResponse.getGrid_array()) {

                                    // Tonnage by zone chart
                                    if (grid_array.getCr_tonnageByZone() != null) {
                                        ArrayList<CrTonnageByZone> crTonByZone = grid_array.getCr_tonnageByZone();

                                        ArrayList<BarEntry> yvalues = new ArrayList<>();

                                        ArrayList<String> xVals = new ArrayList();

                                        int j = 0;
                                        for (int i = 0; i < crTonByZone.size(); i++) {
                                            CrTonnageByZone crTonnageByZone = crTonByZone.get(i);

                                            String xVal = crTonnageByZone.getZone();
                                            String yVal = crTonnageByZone.getCnt();

                                            xVals.add(xVal);
                                            // The count must parse as a float; a bad count throws
                                            // from inside the callback, outside the try below.
                                            yvalues.add(new BarEntry(Float.valueOf(yVal), j++));

                                        }

                                        BarDataSet bardataset = new BarDataSet(yvalues, "Zone");

                                        BarData data = new BarData(xVals, bardataset);

                                        bardataset.setColors(new int[]{getResources().getColor(R.color.chart_1), getResources().getColor(R.color.chart_2), getResources().getColor(R.color.chart_3), getResources().getColor(R.color.chart_4), getResources().getColor(R.color.chart_5)});

                                        chart1.setData(data);

                                        // The first-load zone chart rises over three seconds.
                                        chart1.animateY(3000);
                                        chart1.getAxisLeft().setDrawGridLines(false);
                                        chart1.getAxisRight().setEnabled(false);

                                        XAxis xAxis = chart1.getXAxis();
                                        chart1.getXAxis().setDrawGridLines(false);
                                        chart1.setDescription("Tonnage");

                                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


                                    }
                                    // Request count per day chart
                                    if (grid_array.getCr_ReqCnt() != null) {
                                        ArrayList<CrReqCnt> cr_ReqCnt = grid_array.getCr_ReqCnt();

                                        ArrayList<BarEntry> yvalues = new ArrayList<>();

                                        ArrayList<String> xVals = new ArrayList();

                                        int j = 0;
                                        for (int i = 0; i < cr_ReqCnt.size(); i++) {
                                            CrReqCnt crReqCnt = cr_ReqCnt.get(i);

                                            String xVal = crReqCnt.getDay();
                                            String yVal = crReqCnt.getCnt();

                                            xVals.add(xVal);
                                            yvalues.add(new BarEntry(Float.valueOf(yVal), j++));

                                        }

                                        BarDataSet bardataset = new BarDataSet(yvalues, "Day");

                                        BarData data = new BarData(xVals, bardataset);

                                        bardataset.setColors(new int[]{getResources().getColor(R.color.chart_1), getResources().getColor(R.color.chart_2), getResources().getColor(R.color.chart_3), getResources().getColor(R.color.chart_4), getResources().getColor(R.color.chart_5)});

                                        chart2.setData(data);

                                        chart2.animateY(2000);
                                        chart2.getAxisLeft().setDrawGridLines(false);
                                        chart2.getAxisRight().setEnabled(false);

                                        XAxis xAxis = chart2.getXAxis();
                                        chart2.getXAxis().setDrawGridLines(false);
                                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

                                        chart2.setDescription("Request Count");

                                    }// Commodity chart
                                    if (grid_array.getCr_Commodity() != null) {
                                        ArrayList<CrCommodity> cr_Commodity = grid_array.getCr_Commodity();

                                        ArrayList<BarEntry> yvalues = new ArrayList<>();

                                        ArrayList<String> xVals = new ArrayList();

                                        int j = 0;
                                        for (int i = 0; i < cr_Commodity.size(); i++) {
                                            CrCommodity crCommodity = cr_Commodity.get(i);

                                            String xVal = crCommodity.getName();
                                            String yVal = crCommodity.getCnt();

                                            xVals.add(xVal);
                                            yvalues.add(new BarEntry(Float.valueOf(yVal), j++));

                                        }


                                        BarDataSet bardataset = new BarDataSet(yvalues,"Commodity");

                                        BarData data = new BarData(xVals, bardataset);


                                        bardataset.setColors(new int[]{getResources().getColor(R.color.chart_1), getResources().getColor(R.color.chart_2), getResources().getColor(R.color.chart_3), getResources().getColor(R.color.chart_4), getResources().getColor(R.color.chart_5)});

                                        chart3.setData(data);

                                        chart3.animateY(2000);
                                        chart3.getAxisLeft().setDrawGridLines(false);
                                        chart3.getAxisRight().setEnabled(false);

                                        XAxis xAxis = chart3.getXAxis();
                                        chart3.getXAxis().setDrawGridLines(false);

                                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                        chart3.setDescription("Tonnage");

                                    }


                                }
                            }


                        } else Toast.makeText(context, "No Response", Toast.LENGTH_SHORT).show();
                    }

                };

                // The request runs asynchronously, so this method returns before the spinners and
                // maps are filled; a search sent before the reply finds empty maps.
                new ServerConnectorAsyncTask(context,onGotResultListener,Constants_ct.PLEASE_WAIT).execute(RequestBodyGenerator.makeServerRequest("TMSCoreTransportTS", workflowParamsReqBO));

            } catch (Exception e) {
                // Errors raised while building or starting the request are only printed.
                e.printStackTrace();
            }

        } else
            AlertDialogMsgUtil.showSimpleAlertMsg(context, "Alert", "no internet");

    }

    /**
     * Back first closes an open drawer and only leaves the screen when the drawer is already
     * closed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Item handling is passed to a new SliderBar with the tapped item and the context; the drawer
     * is then closed.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        SliderBar sliderBar = new SliderBar();
        sliderBar.sliderbarfuncation(item, context);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView to show the tapped item as selected.
        return true;
    }
}
