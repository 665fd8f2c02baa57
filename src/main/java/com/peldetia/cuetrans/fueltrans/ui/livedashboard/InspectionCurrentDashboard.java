/*
 * Shows a live inspection dashboard: a grid of nine count tiles and up to four bar charts, all
 * filled from one server response. onCreate applies the saved font style, binds the views and
 * sends a first request with empty dates. The search icon shows or hides a card with two date
 * fields, each filled from its own date picker. The search button sends a second kind of request
 * with those dates. Each response goes to one listener that rebuilds the grid from svg_array and
 * the charts from grid_array. The pressed flag and the search card's visibility always change
 * together.
 */
package com.peldetia.cuetrans.fueltrans.ui.livedashboard;

import android.app.Activity;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.beans.ChartInpsRejection;
import com.peldetia.cuetrans.fueltrans.beans.ChartInspType;
import com.peldetia.cuetrans.fueltrans.beans.ChartRejectionType;
import com.peldetia.cuetrans.fueltrans.beans.Grid_Array;
import com.peldetia.cuetrans.fueltrans.beans.InspCompleted;
import com.peldetia.cuetrans.fueltrans.beans.InspectionDash;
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
import com.peldetia.cuetrans.fueltrans.util.InspCurDashCusAdapter;
import com.peldetia.cuetrans.fueltrans.util.InspCurDashItemObject;
import com.peldetia.cuetrans.fueltrans.util.Preferences;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InspectionCurrentDashboard extends AppCompatActivity {


    /**
     * Gets a new adapter of nine tiles on every response that has an svg_array; when a response
     * has none, the previous tiles stay on screen.
     */
    GridView gridview;
    /**
     * Search card holding the date fields; it is shown or hidden in step with pressed.
     */
    private CardView cv;

    /**
     * insp_live_chart0 draws stacked bars (load plus vehicle); the other three charts draw one
     * value per bar.
     */
    private BarChart insp_live_chart0;
    private BarChart insp_live_chart1;
    private BarChart insp_reject_chart2;
    private BarChart insp_rej_chk_chart3;

    /**
     * These fields stay empty and are only used for the first request in onCreate; callService's
     * own parameters of the same names hide them inside that method.
     */
    String fromDate = "", toDate = "";

    /**
     * Filled by ondate1 and ondate2, and read back as text by inspDashsearchButtonAction.
     */
    EditText insp_live_from_dt_spn, insp_live_to_dt_spn;
    /**
     * Private preferences file "cuetrans_pdo"; callService reads the user name and token from it
     * and falls back to AuthenticationConstants when a key is missing.
     */
    SharedPreferences sharedpreferences;

    /**
     * Writes the chosen date as day-month-year with no zero padding, adding 1 because DatePicker
     * months start at 0; for example, day 7 of monthOfYear 0 gives "7-1-" followed by the year.
     */
    DatePickerDialog.OnDateSetListener ondate1 = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            insp_live_from_dt_spn.setText(new StringBuilder().append(dayOfMonth).append("-").append(monthOfYear + 1)
                    .append("-").append(year));

        }
    };
    /**
     * Same format as ondate1, but it fills the to-date field.
     */
    DatePickerDialog.OnDateSetListener ondate2 = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            insp_live_to_dt_spn.setText(new StringBuilder().append(dayOfMonth).append("-").append(monthOfYear + 1)
                    .append("-").append(year));

        }
    };
    /**
     * True while the search card is visible; inspLiveSearchClick flips it, and a valid search
     * resets it to false.
     */
    private boolean pressed = false;
    /**
     * Set in onCreate before the first request, because the response listener, the toasts and the
     * alerts all use it.
     */
    private Activity context = null;
    private CardView customCarview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Preferences preferences = new Preferences(this);
        int selectedType = preferences.getFontStyle().getResId();
        getTheme().applyStyle(selectedType, true);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_inspection_current_dashboard);
        context = this;

        // Read only inside callService, so it has to be assigned before the first request below.
        sharedpreferences = getSharedPreferences("cuetrans_pdo", Context.MODE_PRIVATE);

        gridview = (GridView) findViewById(R.id.insp_live__gridview);
        cv = (CardView) findViewById(R.id.insp_live_card_view);
        insp_live_chart0 = (BarChart) findViewById(R.id.insp_live_chart0);
        insp_live_chart1 = (BarChart) findViewById(R.id.insp_live_chart1);
        insp_reject_chart2 = (BarChart) findViewById(R.id.insp_reject_chart2);
        insp_rej_chk_chart3 = (BarChart) findViewById(R.id.insp_rej_chk_chart3);

        insp_live_from_dt_spn = (EditText) findViewById(R.id.insp_live_from_dt_spn);
        insp_live_to_dt_spn = (EditText) findViewById(R.id.insp_live_to_dt_spn);


        // The first load uses empty dates and the "TMSLiveInspectionDash" method. It runs after
        // all findViewById calls because the response listener writes into these views.
        callService(fromDate, toDate, "TMSLiveInspectionDash");


    }

    /**
     * Toggles the search card. Calling it twice returns the card and pressed to their starting
     * state.
     */
    public void inspLiveSearchClick(View v) {
        if (!(pressed)) {
            cv.setVisibility(View.VISIBLE);
            pressed = true;
        } else {
            cv.setVisibility(View.GONE);
            pressed = false;
        }


    }

    /**
     * Only checks that both fields are non-empty after trimming. The format and the order of the
     * two dates are not checked here, so the text goes to the server exactly as ondate1 and
     * ondate2 wrote it.
     */
    public void inspDashsearchButtonAction(View v) {
        String live_fdate = insp_live_from_dt_spn.getText().toString().trim();
        String live_tdate = insp_live_to_dt_spn.getText().toString().trim();
        if (!(live_fdate.equals("")) && !(live_tdate.equals(""))) {
            // The search uses the method name "TMSLiveInspectionSrchDash" instead of the live
            // name. The card is hidden and pressed is reset right away, without waiting for the
            // response.
            callService(live_fdate, live_tdate, "TMSLiveInspectionSrchDash");
            cv.setVisibility(View.GONE);
            pressed = false;

        } else {
            // With either field empty, no request is sent and the card stays open.
            AlertDialogMsgUtil.showSimpleAlertMsg(context, "Alert", "Date should not be empty !!");

        }

    }


    /**
     * Opens the picker at today's date, passed in through the "year", "month" and "day" arguments.
     * The picked date goes back through ondate1 to the from-date field.
     */
    public void showDatePicker1(View view) {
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
        date.setCallBack(ondate1);
        // Both pickers use the same fragment tag, "Date Picker".
        date.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Same as showDatePicker1, but the result goes through ondate2 to the to-date field.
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
     * Sends one request for both the first load and searches; methodName tells the server which of
     * the two it is. Without a connection it only shows an alert. Otherwise it builds the
     * parameters, attaches the listener and starts an async task that later hands the parsed
     * JsonResponse to onGotResult.
     */
    public void callService(String fromDate, String toDate, String methodName) {

        if (CheckInternetActivity.checkInternetActivity(context)) {
            try {
                WorkflowParamsReqBO workflowParamsReqBO = new WorkflowParamsReqBO();
                workflowParamsReqBO.setMethodName(methodName);

                workflowParamsReqBO.setStrFromDate(fromDate);
                workflowParamsReqBO.setStrToDate(toDate);
                // The preference values come first; AuthenticationConstants supplies the default
                // only when the key is missing from the file.
                workflowParamsReqBO.setStrUserId(sharedpreferences.getString("Username", AuthenticationConstants.getUserId()));
                workflowParamsReqBO.setStrToken(sharedpreferences.getString("token", AuthenticationConstants.getStrSessionToken()));

                // All view updates for a response happen in this listener, so the grid and the
                // charts change only after a reply arrives.
                ServerConnectorAsyncTask.OnGotResultListener onGotResultListener = new ServerConnectorAsyncTask.OnGotResultListener() {
                    @Override
                    public void onGotResult(JsonResponse result) {
                        // A null result only shows a "No Response" toast; the grid and the charts
                        // keep whatever they showed before.
                        if (result != null) {
                            // Every count starts as "0", so a tile shows 0 when the response has
                            // no value for it.
                            String tot_inspections = "0", not_assigned = "0", completed_load_inspections = "0", inspections_pending = "0",
                                    re_insp_req = "0", completed_vech_inspections = "0", rejected = "0", no_show = "0", deficiency = "0";

                            if (result.getSvg_array() != null) {
                                for (SvgArray svgArray : result.getSvg_array()) {
                                    if (svgArray.getInspectionDash() != null) {
                                        ArrayList<InspectionDash> inspectionDashList = svgArray.getInspectionDash();
                                        Log.i("LIVE COUND: ", inspectionDashList.toString());
                                        // The values are overwritten in turn across every SvgArray
                                        // and every InspectionDash item, so for each count the
                                        // last non-null value wins.
                                        for (InspectionDash inspectionDash : inspectionDashList) {
                                            if (inspectionDash.getiTotalInsp() != null) {
                                                tot_inspections = inspectionDash.getiTotalInsp();
                                            }
                                            if (inspectionDash.getiNotAssigned() != null) {
                                                not_assigned = inspectionDash.getiNotAssigned();
                                            }
                                            if (inspectionDash.getiVehicleInspPending() != null) {
                                                inspections_pending = inspectionDash.getiVehicleInspPending();
                                            }

                                            if (inspectionDash.getiLoadInspPending() != null) {
                                                completed_load_inspections = inspectionDash.getiLoadInspPending();
                                            }
                                            if (inspectionDash.getiReinspection() != null) {
                                                re_insp_req = inspectionDash.getiReinspection();
                                            }
                                            if (inspectionDash.getiInspectionComp() != null) {
                                                completed_vech_inspections = inspectionDash.getiInspectionComp();
                                            }
                                            if (inspectionDash.getiRejected() != null) {
                                                rejected = inspectionDash.getiRejected();
                                            }
                                            if (inspectionDash.getiNoShow() != null) {
                                                no_show = inspectionDash.getiNoShow();
                                            }
                                            if (inspectionDash.getiDeficiency() != null) {
                                                deficiency = inspectionDash.getiDeficiency();
                                            }
                                        }

                                    }

                                }

                                // The tiles always come in this fixed order of nine, each with its
                                // own colour. They are built only when svg_array is present.
                                List<InspCurDashItemObject> dashItemObjectList = new ArrayList<InspCurDashItemObject>();
                                dashItemObjectList.add(new InspCurDashItemObject("Total Inspections", tot_inspections, "#677821"));
                                dashItemObjectList.add(new InspCurDashItemObject("Not Assigned", not_assigned, "#FF7F2A"));
                                dashItemObjectList.add(new InspCurDashItemObject("Inspections Pending", inspections_pending, "#D4AA00"));
                                dashItemObjectList.add(new InspCurDashItemObject(" Re-Inspections Required", re_insp_req, "#D38D5F"));
                                dashItemObjectList.add(new InspCurDashItemObject("Completed Load Inspections", completed_load_inspections, "#556B6F"));
                                dashItemObjectList.add(new InspCurDashItemObject("Completed Vechile Inspections", completed_vech_inspections, "#217844"));
                                dashItemObjectList.add(new InspCurDashItemObject("Rejected", rejected, "#FF0000"));
                                dashItemObjectList.add(new InspCurDashItemObject("No Show", no_show, "#2C89A0"));
                                dashItemObjectList.add(new InspCurDashItemObject("Deficiency", deficiency, "#E6E6E6"));

                                InspCurDashCusAdapter customAdapter = new InspCurDashCusAdapter(context, dashItemObjectList);
                                // The two 0.2f values are the column and row delays, as fractions
                                // of the animation's length. The controller is set before
                                // setAdapter so that the new items animate in.
                                Animation animation = AnimationUtils.loadAnimation(context,R.anim.grid_item_anim);
                                GridLayoutAnimationController controller= new GridLayoutAnimationController(animation, 0.2f, 0.2f);
                                gridview.setLayoutAnimation(controller);
                                gridview.setAdapter(customAdapter);
                            }


                            // Any Grid_Array entry can fill any of the four charts. If more than
                            // one entry carries the same chart list, the later one replaces the
                            // chart's data.
                            if (result.getGrid_array() != null) {
                                for (Grid_Array gridArray : result.getGrid_array()) {
                                    if ((gridArray.getChart_inspCompleted()) != null) {
                                        ArrayList<InspCompleted> inspCompletedList = gridArray.getChart_inspCompleted();

                                        ArrayList<BarEntry> entries = new ArrayList<>();
                                        ArrayList<String> labels = new ArrayList<String>();

                                        // stacked bar per entry: load and vehicle counts
                                        for (int i = 0; i < inspCompletedList.size(); i++) {
                                            InspCompleted item = inspCompletedList.get(i);
                                            String insComp = item.getInsComp();
                                            String load = item.getLoad();
                                            String vehicle = item.getVehicle();
                                            labels.add(insComp);
                                            // The index i is both the x position and the index of
                                            // the label added above. Float.valueOf throws
                                            // NumberFormatException for text that is not a number.
                                            // For example, load "3" and vehicle "5" give one bar
                                            // of height 8, split into segments of 3 and 5.
                                            entries.add(new BarEntry(new float[]{Float.valueOf(load), Float.valueOf(vehicle)}, i));
                                        }
                                        BarDataSet dataset = new BarDataSet(entries, "");
                                        // This BarData constructor takes the x-axis labels and the
                                        // data set together, so the labels line up with the entry
                                        // indexes.
                                        BarData data = new BarData(labels, dataset);
                                        // The two colours apply in stack order: the first to the
                                        // load segment and the second to the vehicle segment.
                                        dataset.setColors(new int[]{getResources().getColor(R.color.chart_8),getResources().getColor(R.color.chart_6)});
                                        insp_live_chart0.setData(data);

                                        // The bars grow upward over 2000 milliseconds.
                                        insp_live_chart0.animateY(2000);
                                        insp_live_chart0.getAxisLeft().setDrawGridLines(false);
                                        insp_live_chart0.getAxisRight().setEnabled(false);
                                        XAxis xl = insp_live_chart0.getXAxis();
                                        insp_live_chart0.getXAxis().setDrawGridLines(false);
                                        // An empty description hides the chart's default
                                        // description text.
                                        insp_live_chart0.setDescription("");
                                        // Only this chart hides its legend; the other three keep a
                                        // legend with an empty data set label.
                                        insp_live_chart0.getLegend().setEnabled(false);
                                        xl.setPosition(XAxis.XAxisPosition.BOTTOM);

                                    }
                                    if (gridArray.getChart_inspType() != null) {
                                        ArrayList<ChartInspType> inspTypeList = gridArray.getChart_inspType();

                                        ArrayList<BarEntry> entries = new ArrayList<>();
                                        ArrayList<String> labels = new ArrayList<String>();

                                        for (int i = 0; i < inspTypeList.size(); i++) {
                                            ChartInspType item = inspTypeList.get(i);
                                            String insType = item.getInsType();
                                            String cnt = item.getCnt();
                                            labels.add(insType);
                                            // One bar per inspection type, with its height taken
                                            // from the count text.
                                            entries.add(new BarEntry(Float.valueOf(cnt), i));
                                        }
                                        BarDataSet dataset = new BarDataSet(entries, "");
                                        BarData data = new BarData(labels, dataset);

                                        // The five colours repeat in turn across the bars, so a
                                        // sixth bar reuses the first colour.
                                        dataset.setColors(new int[]{getResources().getColor(R.color.chart_1), getResources().getColor(R.color.chart_2), getResources().getColor(R.color.chart_3), getResources().getColor(R.color.chart_4), getResources().getColor(R.color.chart_5)});
                                        insp_live_chart1.setData(data);

                                        insp_live_chart1.animateY(2000);
                                        insp_live_chart1.getAxisLeft().setDrawGridLines(false);
                                        insp_live_chart1.getAxisRight().setEnabled(false);
                                        XAxis xl = insp_live_chart1.getXAxis();
                                        insp_live_chart1.getXAxis().setDrawGridLines(false);
                                        insp_live_chart1.setDescription("");
                                        xl.setPosition(XAxis.XAxisPosition.BOTTOM);

                                    }
                                    // Counts by rejection fill insp_reject_chart2, laid out the
                                    // same way as the inspection type chart.
                                    if (gridArray.getCr_cntByRejection() != null) {
                                        ArrayList<ChartInpsRejection> rejectionList = gridArray.getCr_cntByRejection();

                                        ArrayList<BarEntry> entries = new ArrayList<>();
                                        ArrayList<String> labels = new ArrayList<String>();

                                        for (int i = 0; i < rejectionList.size(); i++) {
                                            ChartInpsRejection item = rejectionList.get(i);
                                            String rejType = item.getReject();
                                            String cnt = item.getCount();
                                            labels.add(rejType);
                                            entries.add(new BarEntry(Float.valueOf(cnt), i));
                                        }
                                        BarDataSet dataset = new BarDataSet(entries, "");
                                        BarData data = new BarData(labels, dataset);

                                        dataset.setColors(new int[]{getResources().getColor(R.color.chart_1), getResources().getColor(R.color.chart_2), getResources().getColor(R.color.chart_3), getResources().getColor(R.color.chart_4), getResources().getColor(R.color.chart_5)});
                                        insp_reject_chart2.setData(data);

                                        insp_reject_chart2.animateY(2000);
                                        insp_reject_chart2.getAxisLeft().setDrawGridLines(false);
                                        insp_reject_chart2.getAxisRight().setEnabled(false);
                                        XAxis xl = insp_reject_chart2.getXAxis();
                                        insp_reject_chart2.getXAxis().setDrawGridLines(false);
                                        insp_reject_chart2.setDescription("");
                                        xl.setPosition(XAxis.XAxisPosition.BOTTOM);

                                    }
                                    // Counts by rejection type fill insp_rej_chk_chart3, using the
                                    // same single-value layout and the same five colours.
                                    if (gridArray.getChart_rejType() != null) {
                                        ArrayList<ChartRejectionType> rejTypeList = gridArray.getChart_rejType();

                                        ArrayList<BarEntry> entries = new ArrayList<>();
                                        ArrayList<String> labels = new ArrayList<String>();

                                        for (int i = 0; i < rejTypeList.size(); i++) {
                                            ChartRejectionType item = rejTypeList.get(i);
                                            String rejType = item.getRejType();
                                            String cnt = item.getCnt();
                                            labels.add(rejType);
                                            entries.add(new BarEntry(Float.valueOf(cnt), i));
                                        }
                                        BarDataSet dataset = new BarDataSet(entries, "");
                                        BarData data = new BarData(labels, dataset);

                                        dataset.setColors(new int[]{getResources().getColor(R.color.chart_1), getResources().getColor(R.color.chart_2), getResources().getColor(R.color.chart_3), getResources().getColor(R.color.chart_4), getResources().getColor(R.color.chart_5)});
                                        insp_rej_chk_chart3.setData(data);

                                        insp_rej_chk_chart3.animateY(2000);
                                        insp_rej_chk_chart3.getAxisLeft().setDrawGridLines(false);
                                        insp_rej_chk_chart3.getAxisRight().setEnabled(false);
                                        XAxis xl = insp_rej_chk_chart3.getXAxis();
                                        insp_rej_chk_chart3.getXAxis().setDrawGridLines(false);
                                        insp_rej_chk_chart3.setDescription("");
                                        xl.setPosition(XAxis.XAxisPosition.BOTTOM);


                                    }
                                }
                            }
                        } else {
                            Toast.makeText(context, "No Response", Toast.LENGTH_SHORT).show();
                        }

                    }
                };
                // The task is given the activity, the listener and the Constants_ct.PLEASE_WAIT
                // value.
                ServerConnectorAsyncTask serverConnectorAsyncTask = new ServerConnectorAsyncTask(context, onGotResultListener, Constants_ct.PLEASE_WAIT);
                // Every request goes to "TMSCoreTransportTS"; the method name set on
                // workflowParamsReqBO inside the body is what tells the live load and the search
                // apart.
                serverConnectorAsyncTask.execute(RequestBodyGenerator.makeServerRequest("TMSCoreTransportTS", workflowParamsReqBO));

            } catch (Exception e) {
                // A failure while building or starting the request is only printed; the user gets
                // no message and the screen is not changed.
                e.printStackTrace();
            }

        } else

        {
            // Shown instead of sending the request when the connectivity check fails.
            AlertDialogMsgUtil.showSimpleAlertMsg(context, "Alert", "no internet");
        }


    }
}
