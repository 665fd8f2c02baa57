/*
 * Shows a live journey-plan dashboard: status tiles, four circular counters, a violation list and
 * three bar charts, all filled from one server response. onCreate asks for the initial data with
 * empty filters through callService with "serinitjourneyplan". The user then picks dates in two
 * pickers and regions in two spinners, and jpCurrDashsearchButtonAction sends them with
 * "serfetchjourneyplan". Each response runs the same callback, which updates the count fields,
 * rebuilds the grid, list and charts, and refills the region spinners and the label-to-id maps
 * that later searches read. Because the count fields and maps are instance state, values from
 * earlier responses stay where a new response gives nothing.
 */
package com.peldetia.cuetrans.fueltrans.ui.livedashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.beans.Combo_Array;
import com.peldetia.cuetrans.fueltrans.beans.Grid_Array;
import com.peldetia.cuetrans.fueltrans.beans.JourDelyAction;
import com.peldetia.cuetrans.fueltrans.beans.JourDelyReason;
import com.peldetia.cuetrans.fueltrans.beans.JourStatDboard;
import com.peldetia.cuetrans.fueltrans.beans.JourneyCurDashItemObject;
import com.peldetia.cuetrans.fueltrans.beans.JourneyPlanSvgId;
import com.peldetia.cuetrans.fueltrans.beans.StrRejectionReasonsModel;
import com.peldetia.cuetrans.fueltrans.beans.SvgArray;
import com.peldetia.cuetrans.fueltrans.beans.ViolationJpCount;
import com.peldetia.cuetrans.fueltrans.engine.JsonResponse;
import com.peldetia.cuetrans.fueltrans.engine.RequestBodyGenerator;
import com.peldetia.cuetrans.fueltrans.engine.ServerConnectorAsyncTask;
import com.peldetia.cuetrans.fueltrans.engine.WorkflowParamsReqBO;
import com.peldetia.cuetrans.fueltrans.util.AlertDialogMsgUtil;
import com.peldetia.cuetrans.fueltrans.util.AuthenticationConstants;
import com.peldetia.cuetrans.fueltrans.util.CheckInternetActivity;
import com.peldetia.cuetrans.fueltrans.util.CircularTextView;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.DatePickerFragment;
import com.peldetia.cuetrans.fueltrans.util.JpCurDashCusAdapter;
import com.peldetia.cuetrans.fueltrans.util.Preferences;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Runs everything on the activity's own fields, so callService must not run before onCreate has
 * looked up every view and opened the preferences that the request and callback read.
 */
public class JourneyPlanCurrentDashboard  extends AppCompatActivity {


    /**
     * Set to the activity itself in onCreate, and used by the dialogs, adapters and network task
     * created later, including inside the response callback.
     */
    private Context context;
    /**
     * Starts false, so the first tap on the search icon shows the filter card, and the search
     * action resets it to false when it hides the card.
     */
    boolean pressed=false;
    CardView cv;
    GridView jp_cur_dash_gridview;
    ListView jp_cur_dash_listview;
    /**
     * Chart 1 shows counts per delay reason, chart 2 counts per delay action, and chart 3 status
     * rows stacked by region.
     */
    private BarChart jp_live_chart1,jp_live_chart2,jp_live_chart3;
    private EditText fromDtEdt;
    private Spinner fromSpn;
    private  EditText toDtEdt;
    private Spinner toSpn;

    /**
     * Current counts as strings straight from the response. They stay null until a response
     * supplies them, and the callback overwrites one only with a non-null value, so a later
     * response that lacks a field keeps the earlier count.
     */
    private String iJPOpen = null, iJPOnTime = null, iJPDelay = null, iJPOverdue = null, iJPLost = null, iJPDayRest = null, iJPRest = null, iJPNightDrive = null;
    /**
     * Counterparts of the counts above, passed as the second value of each grid tile.
     */
    private String iJPOpenPrv= null, iJPOnTimePrv = null, iJPDelayPrv = null, iJPOverduePrv = null, iJPLostPrv = null, iJPDayRestPrv = null, iJPRestPrv = null;
    private String iJPClosed = null, iJPTruckReleasePending = null, iJPClosedPrv = null, iJPTruckReleasePendingPrv = null ;

    /**
     * The first three feed the circular counters. violName and violCount are only scratch values
     * that end up holding the last violation row processed.
     */
    private String iLow = null, iMedium = null, iHigh = null, violName = null, violCount = null;

    /**
     * Views 1 to 3 show the high, medium and low counts, and view 4 shows the night-drive count.
     */
    CircularTextView circularTextView_1,circularTextView_2,circularTextView_3,circularTextView_4;

    /**
     * Writes the chosen to-date as day-month-year without leading zeros, adding one to the month
     * because the picker's month is zero-based; day 5 and month index 2 give "5-3-" followed by
     * the year.
     */
    DatePickerDialog.OnDateSetListener ondate2 = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int month, int day) {
            toDtEdt.setText(String.valueOf(day) + "-" +
                    String.valueOf(month+1) + "-" +
                    String.valueOf(year) );
        }
    };

    /**
     * Same format for the from-date field: one is added to the zero-based month, and no zero
     * padding is used.
     */
    DatePickerDialog.OnDateSetListener ondate1 = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int month, int day) {
            fromDtEdt.setText(String.valueOf(day) + "-" +
                    String.valueOf(month+1) + "-" +
                    String.valueOf(year));
        }
    };

   /**
    * Filter values sent with every request. All four are empty for the first call from onCreate
    * and are replaced by each search.
    */
   private String strToRegion="";
    private String strFromRegion="";
    private String strFromDate="";
    private String strToDate="";

    /**
     * Map each region label shown in a spinner to the id the server expects. They are filled from
     * combo data and never cleared, so a repeated label keeps the id loaded last.
     */
    private HashMap<String,String> fromRegionMap=new HashMap<String, String>();
    private HashMap<String,String> toRegionMap=new HashMap<String, String>();
    /**
     * Opened in onCreate and read by callService for the stored user name and token.
     */
    SharedPreferences sharedpreferences;

    /**
     * Applies the chosen font style to the theme before super.onCreate and setContentView, because
     * a theme attribute only affects views inflated after it is applied.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Preferences preferences = new Preferences(this);
        int theme = preferences.getFontStyle().getResId();
        getTheme().applyStyle(theme, true);
        super.onCreate(savedInstanceState);



        setContentView(R.layout.activity_journey_plan_current_dashboard);

        // Must be opened before the callService call below, which reads the user name and token
        // from it.
        sharedpreferences = getSharedPreferences("cuetrans_pdo", Context.MODE_PRIVATE);
        context = this;

        // All views are looked up here, before any request, because the response callback writes
        // to them directly.
        cv=(CardView)findViewById(R.id.jp_curr__dash_card_view);

        jp_cur_dash_gridview=(GridView)findViewById(R.id.jp_cur_dash_gridview);
        jp_cur_dash_listview=(ListView) findViewById(R.id.jp_cur_dash_listview);
        jp_live_chart1  =(BarChart)findViewById(R.id.jp_live_chart1);
        jp_live_chart2  =(BarChart)findViewById(R.id.jp_live_chart2);
        jp_live_chart3  =(BarChart)findViewById(R.id.jp_live_chart3);
        fromDtEdt=(EditText)findViewById(R.id.from_dt_spn);
        toDtEdt=(EditText)findViewById(R.id.to_dt_spn);
        fromSpn=(Spinner)findViewById(R.id.jp_curr__dash_origin_reg_spn);
        toSpn=(Spinner)findViewById(R.id.jp_curr__dash_des_reg_spn);

        circularTextView_1=(CircularTextView)findViewById(R.id.circularTextView_1);
        circularTextView_2=(CircularTextView)findViewById(R.id.circularTextView_2);
        circularTextView_3=(CircularTextView)findViewById(R.id.circularTextView_3);
        circularTextView_4=(CircularTextView)findViewById(R.id.circularTextView_4);

        // The region maps are still empty at this point and are filled only from a response's
        // combo data, so a search cannot map a spinner label to an id until a response has
        // arrived.
        callService(strFromDate,strToDate,strFromRegion,strToRegion,"serinitjourneyplan");



    }
    /**
     * Toggles the filter card each time the search icon is tapped.
     */
    public void jpCurrentDashboardSearchClick(View view){

        // pressed mirrors the card's visibility, so each tap flips it between shown and gone.
        if(pressed==false) {
            cv.setVisibility(View.VISIBLE);
            pressed=true;
        }
        else{
            cv.setVisibility(View.GONE);
            pressed=false;}

    }

    /**
     * Opens the from-date picker preset to today; Calendar.MONTH is zero-based, which matches what
     * the picker expects.
     */
    public void showDatePicker1(View v) {
        DatePickerFragment date = new DatePickerFragment();

        Calendar calender = Calendar.getInstance();
        Bundle args = new Bundle();
        args.putInt("year", calender.get(Calendar.YEAR));
        args.putInt("month", calender.get(Calendar.MONTH));
        args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));
        // The picker reads its start date from these "year", "month" and "day" arguments, and
        // ondate1 receives the user's choice.
        date.setArguments(args);
        /**
         * Set Call back to capture selected date
         */
        date.setCallBack(ondate1);
        // Shown through the framework fragment manager, with a tag that the to-date picker also
        // uses.
        date.show(getFragmentManager(), "Date Picker");



    }

    /**
     * Opens the to-date picker preset to today, with ondate2 writing the result into the to-date
     * field.
     */
    public void showDatePicker2(View v) {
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
     * Collects the filters from the form and requests filtered data. A search is sent only when
     * both date fields are filled and the device is online.
     */
    public void   jpCurrDashsearchButtonAction(View v){

        // Trimming makes a field holding only spaces count as empty in the check below.
        strFromDate=fromDtEdt.getText().toString().trim();
        strToDate=toDtEdt.getText().toString().trim();
        // With no spinner selection, the previous region id is kept. A label that is missing from
        // the map yields null, which is then sent as the region.
        if(fromSpn.getSelectedItem()!=null)
            strFromRegion=fromRegionMap.get(fromSpn.getSelectedItem().toString());
        if(toSpn.getSelectedItem()!=null)
            strToRegion=toRegionMap.get(toSpn.getSelectedItem().toString());

            // Only emptiness is checked; the date format and whether the from-date comes before
            // the to-date are left to the server.
            if (! strFromDate.equals("") && ! strToDate.equals("")){

                // Connectivity is checked here so the card stays open when offline, and
                // callService checks it again on its own.
                if (CheckInternetActivity.checkInternetActivity(context)) {

                    callService(strFromDate, strToDate, strFromRegion, strToRegion, "serfetchjourneyplan");
                    // The filter card is hidden once a search is sent, and pressed follows it.
                    cv.setVisibility(View.GONE);
                    pressed=false;

                } else {
                    AlertDialogMsgUtil.showSimpleAlertMsg(context, "Alert", "no internet");

                }
            }
            else
                AlertDialogMsgUtil.showSimpleAlertMsg(context, "Alert", "Date should not be empty !!");

    }

    // serinitjourneyplan or serfetchjourneyplan
    public void callService(final String strFromDate, final String strToDate, final String strFromRegion, final String strToRegion, final String methodName) {

        // Builds the request and starts the network task, then returns at once; the UI is updated
        // later in the listener. When offline, it only shows an alert and nothing is sent.
        if (CheckInternetActivity.checkInternetActivity(context)) {

            String requestBody;
            try {
                WorkflowParamsReqBO workflowParamsReqBO = new WorkflowParamsReqBO();

                // The method name selects the server operation, and all four filters are sent as
                // given, including empty strings or null region ids.
                workflowParamsReqBO.setMethodName(methodName);
                workflowParamsReqBO.setStrFromRegion(strFromRegion);
                workflowParamsReqBO.setStrToRegion(strToRegion);

                workflowParamsReqBO.setStrFromDate(strFromDate);
                workflowParamsReqBO.setStrToDate(strToDate);
                // The stored user name and token are used when present; otherwise the values held
                // in AuthenticationConstants are sent.
                workflowParamsReqBO.setStrUserId(sharedpreferences.getString("Username",AuthenticationConstants.getUserId()));
                workflowParamsReqBO.setStrToken(sharedpreferences.getString("token",AuthenticationConstants.getStrSessionToken()));

                // Wraps the parameters in a request body for the "TMSCoreTransportTS" service; any
                // exception from building it is caught below, and then no task starts.
                requestBody = RequestBodyGenerator.makeServerRequest("TMSCoreTransportTS", workflowParamsReqBO);

                // Called with the parsed response once the task finishes. Each present section
                // updates its own views, and absent sections leave them as they were.
                ServerConnectorAsyncTask.OnGotResultListener mOnGotResultListener = new ServerConnectorAsyncTask.OnGotResultListener() {
                    @Override
                    public void onGotResult(JsonResponse jsonResponse) {
                            // A null response only shows a short "No Response" toast and changes
                            // no view.
                            if (jsonResponse != null) {

                                // Counts for the circular counters and the status grid.
                                if (jsonResponse.getSvg_array() != null) {

                                    for (SvgArray mSvgArray : jsonResponse.getSvg_array()) {


                                        if (mSvgArray.getJourneyPlanSvgId() != null) {

                                            ArrayList<JourneyPlanSvgId> lst_mJourneyPlanSvgId = mSvgArray.getJourneyPlanSvgId();

                                            Log.i("LIVE COUNt: ", lst_mJourneyPlanSvgId.toString());

                                            // Each non-null field overwrites the stored one, so
                                            // when several entries carry the same field, the last
                                            // entry wins.
                                            for (JourneyPlanSvgId mJourneyPlanSvgId : lst_mJourneyPlanSvgId) {


                                                if (mJourneyPlanSvgId.getiJPOpen() != null)
                                                    iJPOpen = mJourneyPlanSvgId.getiJPOpen();
                                                if (mJourneyPlanSvgId.getiJPOpenPrv() != null)
                                                    iJPOpenPrv = mJourneyPlanSvgId.getiJPOpenPrv();

                                                if (mJourneyPlanSvgId.getiJPOnTime() != null)
                                                    iJPOnTime = mJourneyPlanSvgId.getiJPOnTime();
                                                if (mJourneyPlanSvgId.getiJPOnTimePrv() != null)
                                                    iJPOnTimePrv = mJourneyPlanSvgId.getiJPOnTimePrv();

                                                if (mJourneyPlanSvgId.getiJPDelay() != null)
                                                    iJPDelay = mJourneyPlanSvgId.getiJPDelay();
                                                if (mJourneyPlanSvgId.getiJPDelayPrv() != null)
                                                    iJPDelayPrv = mJourneyPlanSvgId.getiJPDelayPrv();

                                                if (mJourneyPlanSvgId.getiJPOverdue() != null)
                                                    iJPOverdue = mJourneyPlanSvgId.getiJPOverdue();
                                                if (mJourneyPlanSvgId.getiJPOverduePrv() != null)
                                                    iJPOverduePrv = mJourneyPlanSvgId.getiJPOverduePrv();

                                                if (mJourneyPlanSvgId.getiJPLost() != null)
                                                    iJPLost = mJourneyPlanSvgId.getiJPLost();
                                                if (mJourneyPlanSvgId.getiJPLostPrv() != null)
                                                    iJPLostPrv = mJourneyPlanSvgId.getiJPLostPrv();

                                                if (mJourneyPlanSvgId.getiJPRest() != null)
                                                    iJPRest = mJourneyPlanSvgId.getiJPRest();
                                                if (mJourneyPlanSvgId.getiJPRestPrv() != null)
                                                    iJPRestPrv = mJourneyPlanSvgId.getiJPRestPrv();

                                                if (mJourneyPlanSvgId.getiJPDayRest() != null)
                                                    iJPDayRest = mJourneyPlanSvgId.getiJPDayRest();
                                                if (mJourneyPlanSvgId.getiJPDayRestPrv() != null)
                                                    iJPDayRestPrv = mJourneyPlanSvgId.getiJPDayRestPrv();

                                                if (mJourneyPlanSvgId.getiJPClosed() != null)
                                                    iJPClosed = mJourneyPlanSvgId.getiJPClosed();
                                                if (mJourneyPlanSvgId.getiJPClosedPrv() != null)
                                                    iJPClosedPrv = mJourneyPlanSvgId.getiJPClosedPrv();

                                                if (mJourneyPlanSvgId.getiJPTruckReleasePending() != null)
                                                    iJPTruckReleasePending = mJourneyPlanSvgId.getiJPTruckReleasePending();
                                                if (mJourneyPlanSvgId.getiJPTruckReleasePendingPrv() != null)
                                                    iJPTruckReleasePendingPrv = mJourneyPlanSvgId.getiJPTruckReleasePendingPrv();

                                                if (mJourneyPlanSvgId.getiHigh() != null)
                                                    iHigh = mJourneyPlanSvgId.getiHigh();
                                                if (mJourneyPlanSvgId.getiMedium() != null)
                                                    iMedium = mJourneyPlanSvgId.getiMedium();
                                                if (mJourneyPlanSvgId.getiLow() != null)
                                                    iLow = mJourneyPlanSvgId.getiLow();

                                                if (mJourneyPlanSvgId.getiJPNightDrive() != null)
                                                    iJPNightDrive = mJourneyPlanSvgId.getiJPNightDrive();

                                            }
                                        }

                                    }
                                    // Each counter is styled and filled only when its value
                                    // exists; otherwise it keeps whatever it showed before.
                                    if (iHigh != null) {
                                        circularTextView_1.setStrokeWidth(10);
                                        circularTextView_1.setStrokeColor("#DB041B");
                                        circularTextView_1.setSolidColor("#ffffff");
                                        circularTextView_1.setText(iHigh);
                                    }
                                    if (iMedium != null) {
                                        circularTextView_2.setStrokeWidth(10);
                                        circularTextView_2.setStrokeColor("#FB8501");
                                        circularTextView_2.setSolidColor("#ffffff");
                                        circularTextView_2.setText(iMedium);
                                    }

                                    if (iLow != null) {
                                        circularTextView_3.setStrokeWidth(10);
                                        circularTextView_3.setStrokeColor("#008000");
                                        circularTextView_3.setSolidColor("#ffffff");
                                        circularTextView_3.setText(iLow);
                                    }

                                    if (iJPNightDrive != null) {
                                        circularTextView_4.setStrokeWidth(10);
                                        circularTextView_4.setStrokeColor("#666666");
                                        circularTextView_4.setSolidColor("#666666");
                                        circularTextView_4.setText(iJPNightDrive);
                                    }

                                    //------------------------------GRID VIEW DATA--------------------------------
                                    List<JourneyCurDashItemObject> lst = new ArrayList<JourneyCurDashItemObject>();

                                    // Tiles keep this fixed order and label, with current and
                                    // previous counts passed as stored, including nulls.
                                    lst.add(new JourneyCurDashItemObject("Journey Plan Open", iJPOpen, iJPOpenPrv, "#804015"));
                                    lst.add(new JourneyCurDashItemObject("On Time 20min", iJPOnTime, iJPOnTimePrv, "#5A7814"));
                                    lst.add(new JourneyCurDashItemObject("Delay 21-30min", iJPDelay, iJPDelayPrv, "#105F25"));
                                    lst.add(new JourneyCurDashItemObject("Overdue 31-120min", iJPOverdue, iJPOverduePrv, "#FF6600"));
                                    lst.add(new JourneyCurDashItemObject("Lost >120min", iJPLost, iJPLostPrv, "#FF2A2A"));
                                    lst.add(new JourneyCurDashItemObject("Rest", iJPRest, iJPRestPrv, "#807A15"));
                                    lst.add(new JourneyCurDashItemObject("Day Rest", iJPDayRest, iJPDayRestPrv, "#0D4D4D"));
                                    lst.add(new JourneyCurDashItemObject("Journey Plan Closed", iJPClosed, iJPClosedPrv, "#A05A2C"));
                                    lst.add(new JourneyCurDashItemObject("Truck Release Pending", iJPTruckReleasePending, iJPTruckReleasePendingPrv, "#6C535D"));

                                    // A new adapter per response replaces the whole grid, and the
                                    // layout animation replays on the new items.
                                    JpCurDashCusAdapter adapter = new JpCurDashCusAdapter(
                                            context, lst);
                                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.grid_item_anim);
                                    // Sets the delay between item animations to 0.2 of the
                                    // animation's duration, both across columns and down rows.
                                    GridLayoutAnimationController controller = new GridLayoutAnimationController(animation, .2f, .2f);
                                    jp_cur_dash_gridview.setLayoutAnimation(controller);
                                    jp_cur_dash_gridview.setAdapter(adapter);
                                }
//===============================================COMBO DATA=========================================================
                                if (jsonResponse.getCombo_array() != null) {

                                    // Region options for the two filter spinners.
                                    for (Combo_Array mCombo_Array : jsonResponse.getCombo_array()) {

                                        // Spinner items keep the server's order. A label that
                                        // appears twice shows twice in the spinner, but its map
                                        // entry holds the later id.
                                        if (mCombo_Array.getStrFromRegion() != null) {

                                            ArrayList<StrRejectionReasonsModel> lst_strFromRegionModel =mCombo_Array.getStrFromRegion();
                                            List<String> spinnerArray = new ArrayList<String>();
                                            for (StrRejectionReasonsModel mStrRejectionReasonsModel : lst_strFromRegionModel) {

                                                String from_id=mStrRejectionReasonsModel.getId();
                                                String from_value=mStrRejectionReasonsModel.getValue();
                                                spinnerArray.add(from_value);
                                                fromRegionMap.put(from_value,from_id);
                                            }
                                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                                                    context, android.R.layout.simple_spinner_item, spinnerArray);
                                            // Setting a new adapter replaces the previous options,
                                            // so the selection starts again from the first item.
                                            fromSpn.setAdapter(spinnerArrayAdapter);

                                        }
                                        // Filled the same way as the origin regions, into
                                        // toRegionMap and the destination spinner.
                                        if (mCombo_Array.getStrToRegion() != null) {

                                            ArrayList<StrRejectionReasonsModel> lst_strToRegionModel =mCombo_Array.getStrToRegion();
                                            List<String> spinnerArray = new ArrayList<String>();
                                            for (StrRejectionReasonsModel mStrRejectionReasonsModel : lst_strToRegionModel) {

                                                String to_id=mStrRejectionReasonsModel.getId();
                                                String to_value=mStrRejectionReasonsModel.getValue();
                                                spinnerArray.add(to_value);
                                                toRegionMap.put(to_value,to_id);
                                            }
                                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                                                    context, android.R.layout.simple_spinner_item, spinnerArray);
                                            toSpn.setAdapter(spinnerArrayAdapter);
                                        }
                                    }
                                }

                                // Created for every response, so the violation list is replaced
                                // even when this response has no violation rows and the list
                                // becomes empty.
                                List<HashMap<String, String>> fillMapData = new ArrayList<HashMap<String, String>>();
//===============================================VIOLATION LIST AND BAR CHART DATA=========================================================
                                if (jsonResponse.getGrid_array() != null) {

                                    // Each grid entry may carry any mix of violation rows and the
                                    // three chart data sets, and each present set is drawn.
                                    for (Grid_Array mGrid_Array : jsonResponse.getGrid_array()) {

                                        if (mGrid_Array.getViolationdtl() != null) {

                                            // Each violation becomes a row map with the keys
                                            // "name" and "count", which the SimpleAdapter at the
                                            // end binds to the row's two text views.
                                            for (ViolationJpCount mViolationJpCount : mGrid_Array.getViolationdtl()) {

                                                HashMap<String, String> map = new HashMap<>();

                                                violName = mViolationJpCount.getVIO_DESC();
                                                violCount = mViolationJpCount.getVIOLATION_CNT();

                                                map.put("name", violName);
                                                map.put("count", violCount);
                                                fillMapData.add(map);

                                            }
                                        }
                                        // Builds chart 1. Index i links each bar to its label in
                                        // group; reasons [A, B] with counts ["3", "7"] give the
                                        // entries (3, 0) and (7, 1) under the labels A and B.
                                        if (mGrid_Array.getJourDelyReason() != null) {
                                            ArrayList<JourDelyReason> lst_mJourDelyReason =mGrid_Array.getJourDelyReason();

                                            String delay_Reason;
                                            String cnt;

                                            ArrayList<BarEntry> yVals = new ArrayList<>();
                                            ArrayList<String> group = new ArrayList<String>();

                                            for (int i = 0; i < lst_mJourDelyReason.size(); i++) {

                                                JourDelyReason mJourDelyReason=lst_mJourDelyReason.get(i);

                                                delay_Reason = mJourDelyReason.getDelay_Reason();
                                                cnt = mJourDelyReason.getCnt();

                                                group.add(delay_Reason);

                                                // Counts arrive as strings, and one that is not a
                                                // number makes Float.valueOf throw
                                                // NumberFormatException.
                                                yVals.add(new BarEntry(Float.valueOf(cnt), i));

                                            }

                                            BarDataSet set1 = new BarDataSet(yVals, "");
                                            BarData data = new BarData(group, set1);

                                            // MPAndroidChart cycles through the color list, so
                                            // with five colors the sixth bar reuses the first
                                            // color.
                                            set1.setColors(new int[] { getResources()
                                                    .getColor(R.color.chart_1),getResources()
                                                    .getColor(R.color.chart_2), getResources()
                                                    .getColor(R.color.chart_3), getResources()
                                                    .getColor(R.color.chart_4), getResources()
                                                    .getColor(R.color.chart_5) }); // set the color

                                            // Data is set before the animation, and animateY then
                                            // redraws the chart over two seconds.
                                            jp_live_chart1.setData(data);

                                            jp_live_chart1.animateY(2000);
                                            //draw chart
                                            jp_live_chart1.getAxisLeft().setDrawGridLines(false);
                                            // Keeps only the left axis, without grid lines on
                                            // either axis, and the x labels drawn below the bars.
                                            jp_live_chart1.getAxisRight().setEnabled(false);
                                            XAxis xAxis = jp_live_chart1.getXAxis();
                                            jp_live_chart1.getXAxis().setDrawGridLines(false);
                                            // An empty description suppresses the chart's default
                                            // description text.
                                            jp_live_chart1.setDescription("");

                                            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                        }
                                        // Builds chart 2 the same way as chart 1, from delay
                                        // actions and their counts.
                                        if (mGrid_Array.getJourDelyAction() != null) {
                                            ArrayList<JourDelyAction> lst_mJourDelyAction =mGrid_Array.getJourDelyAction();

                                            String delay_action;
                                            String cnt;

                                            ArrayList<BarEntry> yVals = new ArrayList<>();
                                            ArrayList<String> group = new ArrayList<String>();

                                            for (int i = 0; i < lst_mJourDelyAction.size(); i++) {

                                                JourDelyAction mJourDelyAction=lst_mJourDelyAction.get(i);

                                                delay_action = mJourDelyAction.getDelay_action();
                                                cnt = mJourDelyAction.getCnt();

                                                group.add(delay_action);

                                                yVals.add(new BarEntry(Float.valueOf(cnt), i));

                                            }

                                            BarDataSet set1 = new BarDataSet(yVals, "");
                                            BarData data = new BarData(group, set1);

                                            set1.setColors(new int[] { getResources()
                                                    .getColor(R.color.chart_1),getResources()
                                                    .getColor(R.color.chart_2), getResources()
                                                    .getColor(R.color.chart_3), getResources()
                                                    .getColor(R.color.chart_4), getResources()
                                                    .getColor(R.color.chart_5) }); // set the color

                                            jp_live_chart2.setData(data);

                                            jp_live_chart2.animateY(2000);
                                            //draw chart
                                            jp_live_chart2.getAxisLeft().setDrawGridLines(false);
                                            jp_live_chart2.getAxisRight().setEnabled(false);
                                            XAxis xAxis = jp_live_chart2.getXAxis();
                                            jp_live_chart2.getXAxis().setDrawGridLines(false);
                                            jp_live_chart2.setDescription("");

                                            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                        }
                                        // Builds chart 3, with one stacked bar per status whose
                                        // segments come from the south, north and coastal strings.
                                        if (mGrid_Array.getJourStatDboard() != null) {
                                            ArrayList<JourStatDboard> lst_mJourStatDboard =mGrid_Array.getJourStatDboard();

                                            String status;
                                            String south;
                                            String north;
                                            String coast;

                                            ArrayList<BarEntry> yVals = new ArrayList<>();
                                            ArrayList<String> group = new ArrayList<String>();

                                            for (int i = 0; i < lst_mJourStatDboard.size(); i++) {

                                                JourStatDboard mJourStatDboard=lst_mJourStatDboard.get(i);

                                                // Each of the three region strings is parsed with
                                                // Float.valueOf, so a missing or non-numeric value
                                                // there throws.
                                                status = mJourStatDboard.getStatus();
                                                south = mJourStatDboard.getSouth();
                                                north = mJourStatDboard.getNorth();
                                                coast = mJourStatDboard.getCoastal();

                                                group.add(status);

                                                // stacked bar: south, north, coastal
                                                yVals.add(new BarEntry(
                                                        new float[] { Float.valueOf(south), Float.valueOf(north), Float.valueOf(coast) },i));

                                            }

                                            BarDataSet set1 = new BarDataSet(yVals, "");
                                            BarData data = new BarData(group, set1);

                                            // The three colors map to the stack segments in order,
                                            // matching the south, north, coastal order of each
                                            // entry's values.
                                            set1.setColors(new int[] { getResources()
                                                    .getColor(R.color.chart_8),getResources()
                                                    .getColor(R.color.chart_7), getResources()
                                                    .getColor(R.color.chart_6) }); // set the color

                                            jp_live_chart3.setData(data);

                                            jp_live_chart3.animateY(2000);
                                            //draw chart
                                            jp_live_chart3.getLegend().setEnabled(false);
                                            jp_live_chart3.getAxisLeft().setDrawGridLines(false);
                                            jp_live_chart3.getAxisRight().setEnabled(false);
                                            XAxis xAxis = jp_live_chart3.getXAxis();
                                            jp_live_chart3.getXAxis().setDrawGridLines(false);
                                            jp_live_chart3.setDescription("");

                                            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

                                        }
                                    }
                                }
                                // Binds the "name" and "count" keys to the voilation_name and
                                // voilation_count views of each list row.
                                SimpleAdapter violationAdapter = new SimpleAdapter(context, fillMapData, R.layout.jp_cur_dash_listitem, new String[]{"name", "count"}, new int[]{R.id.voilation_name, R.id.voilation_count});
                                jp_cur_dash_listview.setAdapter(violationAdapter);

                            } else
                                Toast.makeText(context, "No Response", Toast.LENGTH_SHORT).show();
                    }
                };

                // Runs the request in the background with the wait message from Constants_ct; the
                // listener above receives the result.
                new ServerConnectorAsyncTask(context, mOnGotResultListener, Constants_ct.PLEASE_WAIT).execute(requestBody);
            }catch (Exception e){  e.printStackTrace();}
        } else {
             // Offline: only an alert is shown, and the views and filters stay unchanged.
             AlertDialogMsgUtil.showSimpleAlertMsg(context, "Alert", "no internet");
          }
    }

}
