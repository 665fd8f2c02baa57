/*
 * Hosts the close and release forms for one journey plan. Each form has a date field and a time
 * field, and these are filled through picker dialogs. The close button sends a
 * "closeJourneyPlanTMSTS" request and the release button sends a "releaseJourneyPlanTMSTS"
 * request. Both go through ServerConnectorAsyncTask to CoreJourneyPlanService. The plan number,
 * load number, origin, destination and truck code are read from static Constants_ct fields, so
 * they must be set before this fragment is shown. The user id and token come from the
 * "cuetrans_pdo" preferences. The server's reply is shown in a dialog titled "Close Jp" or
 * "Release Jp".
 */
package com.peldetia.cuetrans.fueltrans.ui.journeyplan;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.engine.JsonResponse;
import com.peldetia.cuetrans.fueltrans.engine.RequestBodyGenerator;
import com.peldetia.cuetrans.fueltrans.engine.ServerConnectorAsyncTask;
import com.peldetia.cuetrans.fueltrans.engine.WorkflowParamsReqBO;
import com.peldetia.cuetrans.fueltrans.util.AlertDialogMsgUtil;
import com.peldetia.cuetrans.fueltrans.util.AuthenticationConstants;
import com.peldetia.cuetrans.fueltrans.util.CheckInternetActivity;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.DatePickerFragment;

import java.util.Calendar;

public class JourneyCloseRelase  extends Fragment{

    EditText cls_dt_edt,rls_dt_edt;
    Context context;
    SharedPreferences sharedpreferences;
    EditText release_remark_edt;
    Button close_btn,release_btn;
    /**
     * close_time and release_time are bound to the ids spinner and spinner2, and the time picker
     * dialogs write "HH:mm" text into them.
     */
    EditText close_time,release_time;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.close_relase_journey_plan,container,false);
        context=getActivity();
        // The same "cuetrans_pdo" preferences file is read by JourneyPlanSummary for the user name
        // and token, so both screens send the same credentials.
        sharedpreferences=context.getSharedPreferences("cuetrans_pdo",Context.MODE_PRIVATE);

        cls_dt_edt=(EditText)view.findViewById(R.id.close_dt_edt);
        rls_dt_edt=(EditText)view.findViewById(R.id.rel_dt_edt);
        release_remark_edt=(EditText)view.findViewById(R.id.release_remark_edt);
        close_btn=(Button)view.findViewById(R.id.close_btn);
        release_btn=(Button)view.findViewById(R.id.release_btn);

        close_time=(EditText)view.findViewById(R.id.spinner);
        release_time=(EditText)view.findViewById(R.id.spinner2);

        // The date field is the only field checked before sending. Whatever text the time field
        // holds is sent as it is, including an empty string.
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String close_dt=cls_dt_edt.getText().toString();
                // getText().toString() gives a String, so the empty-string test is what blocks the
                // request. The network check runs only after a date is present.
                if(close_dt != null && !close_dt.equals(""))
                {
                    if(CheckInternetActivity.checkInternetActivity(context))
                    {
                        closeJp();
                    }
                    else
                    {
                        AlertDialogMsgUtil.showSimpleAlertMsg(context,"Alert","no internet");
                    }
                }
                else {
                    AlertDialogMsgUtil.showSimpleAlertMsg(context,"Information","Date should not be empty");
                }
            }
        });
        // This mirrors the close button, but it checks the release date field and calls releaseJp.
        release_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String rel_dt=rls_dt_edt.getText().toString();
                if(rel_dt != null && !rel_dt.equals(""))
                {
                    if(CheckInternetActivity.checkInternetActivity(context))
                    {
                        releaseJp();
                    }
                    else{
                        AlertDialogMsgUtil.showSimpleAlertMsg(context,"Alert","no internet");
                    }
                }
                else {
                    AlertDialogMsgUtil.showSimpleAlertMsg(context,"Information","Date should not be empty");
                }
            }
        });
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These listeners are attached here rather than in onCreateView because the EditText
        // fields are assigned in onCreateView, which runs first.
        cls_dt_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker1();
            }
        });
        rls_dt_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker2();
            }
        });
        // The numbering crosses over: the release time field opens timePicker1 and the close time
        // field opens timePicker2.
        release_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePicker1();
            }
        });
        close_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePicker2();
            }
        });
    }
    /**
     * Opens a 12-hour style dialog at the current time and writes "HH:mm" into release_time. The
     * callback receives hour 0–23, so 0:05 shows "00:05" and 14:30 shows "14:30".
     */
    private void timePicker1() {
        int hour, min;
        final Calendar cal = Calendar.getInstance();
        hour = cal.get(Calendar.HOUR_OF_DAY);
        min = cal.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                release_time.setText(String.format("%02d:%02d", hourOfDay, minute));
            }
        }, hour, min, false);
        timePickerDialog.show();
    }
    /**
     * This works the same way as timePicker1, but the chosen time is written into close_time.
     */
    private void timePicker2() {
        int hour, min;
        final Calendar cal = Calendar.getInstance();
        hour = cal.get(Calendar.HOUR_OF_DAY);
        min = cal.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                close_time.setText(String.format("%02d:%02d", hourOfDay, minute));
            }
        }, hour, min, false);
        timePickerDialog.show();
    }
    /**
     * Today's year, zero-based month and day are passed as arguments so the dialog opens on the
     * current date. The picked date comes back through ondate1 into the close date field.
     */
    private void showDatePicker1() {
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
        // The dialog is shown through the hosting activity's framework FragmentManager rather than
        // this fragment's child manager.
        date.show(getActivity().getFragmentManager(), "Date Picker");
    }

    /**
     * This works the same way as showDatePicker1, but the callback is ondate2, which fills the
     * release date field.
     */
    private void showDatePicker2() {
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
        date.show(getActivity().getFragmentManager(), "Date Picker");
    }
    /**
     * The date is written as day-month-year without zero padding. The month index is zero-based,
     * so 1 is added: day 5 with monthOfYear 2 becomes "5-3-" followed by the year.
     */
    DatePickerDialog.OnDateSetListener ondate1 = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            cls_dt_edt.setText(String.valueOf(dayOfMonth) + "-"
                    + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(year));
        }
    };
    /**
     * This uses the same "d-M-yyyy" style as ondate1 but writes to the release date field.
     */
    DatePickerDialog.OnDateSetListener ondate2 = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            rls_dt_edt.setText(String.valueOf(dayOfMonth) + "-"
                    + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(year));
        }
    };
    /**
     * Builds a close request with the date and time typed on this tab and the plan identity from
     * Constants_ct, then sends it asynchronously. The reply is handled in the listener below.
     */
    public void closeJp() {
        try {
            WorkflowParamsReqBO closeRequest = new WorkflowParamsReqBO();
            closeRequest.setMethodName("closeJourneyPlanTMSTS");
            closeRequest.setStrJourneyPlanNo(Constants_ct.jp_Id);
            closeRequest.setStrWaybillNo(Constants_ct.JpLoadNo);
            closeRequest.setDtJpCloseDateAndTime(cls_dt_edt.getText().toString());
            closeRequest.setStrJpCloseTime(close_time.getText().toString());
            // The release time, trailer code and driver code are sent as empty strings in a close
            // request.
            closeRequest.setStrReleaseTime("");
            closeRequest.setStrVia(Constants_ct.jpOrigin);
            closeRequest.setStrTruckCode(Constants_ct.jpVechileCode);
            closeRequest.setStrTrailerCode("");
            closeRequest.setStrDriverCode("");
            closeRequest.setStrDestination(Constants_ct.jpDestination);
            // The stored "Username" and "token" are used when present; otherwise the values from
            // AuthenticationConstants are used.
            closeRequest.setStrUserId(sharedpreferences.getString("Username", AuthenticationConstants.getUserId()));
            closeRequest.setStrToken(sharedpreferences.getString("token", AuthenticationConstants.getStrSessionToken()));
            ServerConnectorAsyncTask.OnGotResultListener onGotResultListener = new ServerConnectorAsyncTask.OnGotResultListener() {
                @Override
                public void onGotResult(JsonResponse jsonResponse) {
                    // A reply can carry both a failure message and a success message. In that case
                    // both dialogs are shown, failure first. If neither is set, nothing is shown.
                    if (jsonResponse != null)
                    {
                        if (jsonResponse.getStrFailureMsg()!=null)
                        {
                            AlertDialogMsgUtil.showJPClosetMsg(context,"Close Jp",jsonResponse.getStrFailureMsg());
                        }
                        if (jsonResponse.getStrSuccessMsg()!=null)
                        {
                            AlertDialogMsgUtil.showJPClosetMsg(context,"Close Jp",jsonResponse.getStrSuccessMsg());
                        }
                    }
                    else
                    {
                        // A null JsonResponse is the only case that produces the "No Response"
                        // toast.
                        Toast.makeText(context,"No Response",Toast.LENGTH_SHORT).show();
                    }
                }
            };
            ServerConnectorAsyncTask serverConnectorAsyncTask = new ServerConnectorAsyncTask(context, onGotResultListener, Constants_ct.PLEASE_WAIT);
            String[] stringUrls = new String[1];
            // The whole request body is built into one string and passed to the task as the only
            // element of the execute argument array.
            stringUrls[0] = RequestBodyGenerator.makeServerRequest("CoreJourneyPlanService", closeRequest);
            serverConnectorAsyncTask.execute(stringUrls);
        }
        catch (Exception e)
        {
            // Any exception while building or starting the request is only printed, and the user
            // gets no dialog or toast.
            e.printStackTrace();
        }
    }
    /**
     * Builds a release request from the release date, time and remarks and sends it the same way
     * as closeJp. Only the method name, the title of the reply dialog and which fields are blanked
     * differ.
     */
    public void releaseJp() {
        try {
            WorkflowParamsReqBO releaseRequest = new WorkflowParamsReqBO();
            releaseRequest.setMethodName("releaseJourneyPlanTMSTS");
            releaseRequest.setStrJourneyPlanNo(Constants_ct.jp_Id);
            releaseRequest.setStrWaybillNo(Constants_ct.JpLoadNo);

            String releaseDateAndTime=rls_dt_edt.getText().toString();
            // The close date and close time are blanked, and the release date and time carry the
            // values typed on this tab.
            releaseRequest.setDtJpCloseDateAndTime("");
            releaseRequest.setDtReleaseDateAndTime(releaseDateAndTime);

            String releaseTime=release_time.getText().toString();
            releaseRequest.setStrJpCloseTime("");
            releaseRequest.setStrReleaseTime(releaseTime);

            releaseRequest.setStrVia(Constants_ct.jpOrigin);
            releaseRequest.setStrTruckCode(Constants_ct.jpVechileCode);
            releaseRequest.setStrTrailerCode("");
            releaseRequest.setStrDriverCode("");
            releaseRequest.setStrDestination(Constants_ct.jpDestination);
            // The remark is sent as typed and may be empty, because the release button checks only
            // the date.
            releaseRequest.setStrReleaseRemarks(release_remark_edt.getText().toString());

            releaseRequest.setStrUserId(sharedpreferences.getString("Username", AuthenticationConstants.getUserId()));
            releaseRequest.setStrToken(sharedpreferences.getString("token", AuthenticationConstants.getStrSessionToken()));
            ServerConnectorAsyncTask.OnGotResultListener onGotResultListener = new ServerConnectorAsyncTask.OnGotResultListener() {
                @Override
                public void onGotResult(JsonResponse jsonResponse) {
                    // The reply is handled the same way as in closeJp: the failure message dialog,
                    // then the success message dialog, each shown only if it is set.
                    if (jsonResponse != null)
                    {
                        if (jsonResponse.getStrFailureMsg()!=null)
                        {
                            AlertDialogMsgUtil.showJPClosetMsg(context,"Release Jp",jsonResponse.getStrFailureMsg());
                        }
                        if (jsonResponse.getStrSuccessMsg()!=null)
                        {
                            AlertDialogMsgUtil.showJPClosetMsg(context,"Release Jp",jsonResponse.getStrSuccessMsg());
                        }
                    }
                    else
                    {
                        Toast.makeText(context,"No Response",Toast.LENGTH_SHORT).show();
                    }
                }
            };
            ServerConnectorAsyncTask serverConnectorAsyncTask = new ServerConnectorAsyncTask(context, onGotResultListener, Constants_ct.PLEASE_WAIT);
            String[] stringUrls = new String[1];
            stringUrls[0] = RequestBodyGenerator.makeServerRequest("CoreJourneyPlanService", releaseRequest);
            serverConnectorAsyncTask.execute(stringUrls);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
