/*
 * Lets the user type free-text notes for the current journey plan and send them to the server.
 * When the button is pressed, the text is read, network availability is checked, and updateActuals
 * builds a WorkflowParamsReqBO for the updateJourneyPlanTS method of CoreJourneyPlanService. The
 * other plan fields are filled from static state held in Constants_ct and ViewJourneyPlan. The
 * request runs on a ServerConnectorAsyncTask, whose listener shows the server's failure or success
 * message in a dialog.
 */
package com.peldetia.cuetrans.fueltrans.ui.journeyplan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public class UpdateJourneyNotes extends Fragment {
    Context context;
    EditText notes_edt;
    Button notes_btn;
    SharedPreferences sharedpreferences ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.journey_plan_notes, container, false);
        // The hosting activity serves as the context for preferences, the internet check, dialogs
        // and the async task, so all of these need the fragment to be attached.
        context = getActivity();
        notes_edt = (EditText) rootView.findViewById(R.id.notes_edt);
        notes_btn = (Button) rootView.findViewById(R.id.notes_btn);
         // The "cuetrans_pdo" preference file supplies the stored username and token for each
         // request; UpdateViolations opens the same file.
         sharedpreferences = this.context.getSharedPreferences(
                "cuetrans_pdo", Context.MODE_PRIVATE);
         notes_btn.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // The text is read at click time, so an empty field sends an empty string as the
                 // plan history.
                 String notes = notes_edt.getText().toString();
                 if(CheckInternetActivity.checkInternetActivity(context)){
                     updateActuals(notes);
                 }else{
                     AlertDialogMsgUtil.showSimpleAlertMsg(context, "Alert","no internet");
                 }
             }
         });
        return rootView;
    }
    /**
     * Sends the notes as the journey plan history. The close and release date/time fields and the
     * release remarks go out as empty strings. The waybill, plan number, plan details and
     * violation list are taken from static fields as they stand at call time.
     */
    public void updateActuals(String notes){


        try{
            WorkflowParamsReqBO bo=new WorkflowParamsReqBO();
            bo.setMethodName("updateJourneyPlanTS");
            bo.setStrJpHistory(notes);
            bo.setStrWaybillNo(Constants_ct.JpLoadNo);
            bo.setDtJpCloseDateAndTime("");
            bo.setDtReleaseDateAndTime("");
            bo.setStrReleaseRemarks("");
            bo.setStrJourneyPlanNo(Constants_ct.jp_Id);
            bo.setStrDriverCode(ViewJourneyPlan.strDriverCode);
            bo.setPlanDetails_array(Constants_ct.planDetailsArrayList);
            bo.setViolationDetails_array(Constants_ct.violationDetailsArrayList);
            bo.setStrJpCloseTime("");
            bo.setStrReleaseTime("");
            bo.setStrVia(ViewJourneyPlan.strVia);
            // The stored username and token are used first; the AuthenticationConstants values
            // apply only when the preference key is absent.
            bo.setStrUserId(sharedpreferences.getString("Username",
                    AuthenticationConstants.getUserId()));
            bo.setStrToken(sharedpreferences.getString("token",
                    AuthenticationConstants.getStrSessionToken()));

            ServerConnectorAsyncTask.OnGotResultListener callBackListener = new ServerConnectorAsyncTask.OnGotResultListener() {
                @Override
                public void onGotResult(JsonResponse output) {
                    if (output != null) {


                        // Failure and success are checked separately, so a response carrying both
                        // shows two dialogs, the failure one first.
                        if (output.getStrFailureMsg() != null) {
                            AlertDialogMsgUtil.showJPAlertMsg(context,
                                    "Update Actuals",output.getStrFailureMsg());
                        }
                        if (output.getStrSuccessMsg() != null) {
                            AlertDialogMsgUtil.showJPAlertMsg(context,
                                    "Update Actuals",output.getStrSuccessMsg());
                        }
                    } else {
                        // A null output means no usable response came back, so only a short toast
                        // is shown.
                        Toast.makeText(context, "No Response", Toast.LENGTH_SHORT).show();
                    }
                }
            };

            // Create the asyncTask object and execute it
            final ServerConnectorAsyncTask asyncTask1 = new ServerConnectorAsyncTask(
                    context, callBackListener,
                    Constants_ct.PLEASE_WAIT);

            String request = RequestBodyGenerator.makeServerRequest("CoreJourneyPlanService", bo);
          asyncTask1.execute(request);



        }catch (Exception e){
            // An exception while building the request or starting the task is only logged, and the
            // user sees no message.
            e.printStackTrace();
        }
    }
}
