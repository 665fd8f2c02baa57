/*
 * Shows a journey plan's recorded violations, lets the user add a new one, and sends the whole
 * violation list with the plan update. onCreateView starts two independent requests. callService
 * loads the plan header and existing violations into the list view and into the shared
 * Constants_ct.violationDetailsArrayList. autoCompleteList loads the violation code catalogue,
 * which drives the code field's suggestions and fills in the description and type. The add button
 * appends an entry built from the input fields to the shared list and passes the list to
 * updateActuals. updateActuals posts updateJourneyPlanTS using the driver code and via that
 * callService captured.
 */
package com.peldetia.cuetrans.fueltrans.ui.journeyplan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.beans.Header_CacheBo;
import com.peldetia.cuetrans.fueltrans.beans.ViolationDetails;
import com.peldetia.cuetrans.fueltrans.engine.JsonResponse;
import com.peldetia.cuetrans.fueltrans.engine.RequestBodyGenerator;
import com.peldetia.cuetrans.fueltrans.engine.ServerConnectorAsyncTask;
import com.peldetia.cuetrans.fueltrans.engine.WorkflowParamsReqBO;
import com.peldetia.cuetrans.fueltrans.util.AlertDialogMsgUtil;
import com.peldetia.cuetrans.fueltrans.util.AuthenticationConstants;
import com.peldetia.cuetrans.fueltrans.util.CheckInternetActivity;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.ViolationCode;

import java.util.ArrayList;
import java.util.HashMap;

public class UpdateViolations extends Fragment {
    Context context;
    SharedPreferences sharedpreferences ;
    ListView listView;
    /**
     * Holds the rows behind the list view, each a map with the keys vType, vDes and vCount. It is
     * recreated in each onCreateView, so rows from an earlier view are not carried over.
     */
    ArrayList<HashMap<String, String>> hashMapArrayList;
    private AutoCompleteTextView edt_search;
    EditText vdesc_edt,viotype_edt,violation_edt;
    Button viol_btn;
    /**
     * Both values stay empty until the callService response supplies them, so an update sent
     * before that response carries empty strings.
     */
    String strDriverCode = "";
    String strVia = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.violation_journey_plan, container, false);
        context = getActivity();
        sharedpreferences = this.context.getSharedPreferences(
                "cuetrans_pdo", Context.MODE_PRIVATE);
        listView = (ListView)rootView.findViewById(R.id.violation_listview);
        hashMapArrayList = new ArrayList<>();
        edt_search = (AutoCompleteTextView) rootView.findViewById(R.id.vcode_edt);
        vdesc_edt = (EditText)rootView.findViewById(R.id.vdesc_edt);
        viotype_edt = (EditText)rootView.findViewById(R.id.viotype_edt);
        violation_edt = (EditText)rootView.findViewById(R.id.violation_edt);
        viol_btn = (Button)rootView.findViewById(R.id.viol_btn);
        // The two requests run asynchronously, and their responses can arrive in either order.
        // Each request checks connectivity on its own, so when offline the "no internet" alert is
        // shown twice.
        callService();
        autoCompleteList();
        viol_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code comes straight from the autocomplete field, so it can be typed freely
                // rather than picked from the catalogue. Type and description are whatever the
                // fields hold, possibly filled by a suggestion and then edited. The current count
                // comes from violation_edt, and EXISTING_VIOLATION is left unset.
                ViolationDetails violationDetails = new ViolationDetails();
                violationDetails.setVIOLATION_CODE(edt_search.getText().toString());
                violationDetails.setVIOLATION_TYPE(viotype_edt.getText().toString());
                violationDetails.setVIOLATION_DESC(vdesc_edt.getText().toString());
                violationDetails.setCURRENT_VIOLATION(violation_edt.getText().toString());
                // The shared list is created on first use. The entry is appended before the
                // connectivity check, so when offline it stays in the list and goes out with the
                // next successful send. Each click appends another entry and resends the whole
                // list.
                if(Constants_ct.violationDetailsArrayList != null){
                    Constants_ct.violationDetailsArrayList.add(violationDetails);
                }else{
                    Constants_ct.violationDetailsArrayList = new ArrayList<>();
                    Constants_ct.violationDetailsArrayList.add(violationDetails);
                }
                if(CheckInternetActivity.checkInternetActivity(context)){
                    updateActuals(Constants_ct.violationDetailsArrayList);
                }else{
                    AlertDialogMsgUtil.showSimpleAlertMsg(context, "Alert","no internet");
                }
            }
        });
        return rootView;
    }
    public void callService() {
        if (CheckInternetActivity.checkInternetActivity(context)) {
            try {
                WorkflowParamsReqBO bo = new WorkflowParamsReqBO();
                bo.setMethodName("initJourneyPlanUpdateScrTS");
                // Without a plan id, the literal "NOT FOUND" is sent as the plan number.
                if (Constants_ct.jp_Id != null) {
                    bo.setStrJourneyPlanNo(Constants_ct.jp_Id);
                } else {
                    bo.setStrJourneyPlanNo("NOT FOUND");
                }

                bo.setStrUserId(sharedpreferences.getString("Username",
                        AuthenticationConstants.getUserId()));
                bo.setStrToken(sharedpreferences.getString("token",
                        AuthenticationConstants.getStrSessionToken()));
                ServerConnectorAsyncTask.OnGotResultListener callBackListener = new ServerConnectorAsyncTask.OnGotResultListener() {
                    @Override
                    public void onGotResult(JsonResponse output) {
                        if (output != null) {
                            if(output.getHdrcache() != null){
                                // Headers are scanned in order, and each non-null value overwrites
                                // the earlier one. With two headers whose via values are "A" then
                                // "B", strVia ends as "B"; a null value keeps the previous one.
                                for (Header_CacheBo header:output.getHdrcache()) {
                                    if (header != null) {
                                        if (header.getStrVia() != null) {
                                            strVia = header.getStrVia();
                                        }
                                        if (header.getStrDriverCode() != null) {
                                            strDriverCode = header.getStrDriverCode();
                                        }
                                    }
                                }
                            }
                            if (output.getViolationDetails_array() != null) {

                                // The server's list replaces the shared list. Entries the button
                                // added before this response arrived are dropped from it, and
                                // later additions append to the server's list.
                                Constants_ct.violationDetailsArrayList
                                        = output.getViolationDetails_array();
                                if (Constants_ct.violationDetailsArrayList != null) {

                                    for (ViolationDetails violationDetails : Constants_ct.violationDetailsArrayList) {
                                        HashMap<String, String> hashMap = new HashMap<>();
                                        hashMap.put("vType", violationDetails.getVIOLATION_TYPE());
                                        hashMap.put("vDes", violationDetails.getVIOLATION_DESC());
                                        // The count column shows EXISTING_VIOLATION, not the
                                        // current violation value.
                                        hashMap.put("vCount", violationDetails.getEXISTING_VIOLATION());
                                        hashMapArrayList.add(hashMap);
                                    }
                                    // Each key maps to the view at the same position: vType to
                                    // vtype, vDes to vdes, and vCount to vcount_txt.
                                    SimpleAdapter adapter = new SimpleAdapter(context, hashMapArrayList,
                                            R.layout.violation_list_item, new String[]{"vType", "vDes", "vCount"}, new int[]{R.id.vtype, R.id.vdes, R.id.vcount_txt});
                                    listView.setAdapter(adapter);

                                }


                            }
                        } else {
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
                e.printStackTrace();
            }
        }else{
            // When offline, no request is made, so the list view stays empty and the driver code
            // and via stay empty.
            AlertDialogMsgUtil.showSimpleAlertMsg(context, "Alert","no internet");
           }
    }
    /**
     * Posts initViolationTS to CoreViolationService. From the returned catalogue it builds the
     * suggestion array and two lookup maps keyed by violation code.
     */
    public void autoCompleteList(){




        if(CheckInternetActivity.checkInternetActivity(context)){
            WorkflowParamsReqBO bo=new WorkflowParamsReqBO();
            bo.setMethodName("initViolationTS");
            bo.setStrUserId(sharedpreferences.getString("Username",
                    AuthenticationConstants.getUserId()));
            bo.setStrToken(sharedpreferences.getString("token",
                    AuthenticationConstants.getStrSessionToken()));

            String request= RequestBodyGenerator.makeServerRequest("CoreViolationService",bo);

            new ServerConnectorAsyncTask(context,
                    new ServerConnectorAsyncTask.OnGotResultListener() {
                        @Override
                        public void onGotResult(JsonResponse output) {
                            if (output != null) {

                                if (output
                                        .getViolationCodes() != null) {

                                    ArrayList<ViolationCode> violationCodes = output
                                            .getViolationCodes();
                                    // The array is sized from the returned list and filled in
                                    // order, so codeStrings[k] holds the k-th code.
                                    String[] codeStrings = new String[violationCodes.size()];

                                    int s = 0;
                                    final HashMap<String,String> violationHapDes = new HashMap<String, String>();
                                    final HashMap<String,String> violationHapType = new HashMap<String, String>();
                                    // For an empty catalogue no adapter is set, and the code field
                                    // offers no suggestions.
                                    if (violationCodes != null
                                            && !violationCodes
                                            .isEmpty()) {
                                        for (ViolationCode bo : violationCodes) {
                                            String violation_code = bo.getVIOLATION_CODE();
                                            String violation_desc = bo.getVIOLATION_DESC();
                                            String violation_type = bo.getVIOLATION_TYPE();
                                            // A duplicated code appears twice in the suggestions,
                                            // but the maps keep the description and type of its
                                            // last occurrence.
                                            violationHapDes.put(violation_code,violation_desc);
                                            violationHapType.put(violation_code,violation_type);
                                            codeStrings[s]=violation_code;
                                            s++;
                                        }
                                        ArrayAdapter<String> adapter
                                                = new ArrayAdapter<String>(context,
                                                R.layout.simple_list,codeStrings);
                                        edt_search.setAdapter(adapter);
                                        // A threshold of 1 shows suggestions as soon as the first
                                        // character is typed.
                                        edt_search.setThreshold(1);
                                        edt_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                                // Position i refers to the adapter's currently
                                                // filtered items and does not index codeStrings, so
                                                // the item is read from the adapter view.
                                                // Concatenating with "" turns it into the map key.
                                                String key = "" + adapterView.getItemAtPosition(i);
                                                String vdesc = violationHapDes.get(key);
                                                String vtype = violationHapType.get(key);
                                                // Only the description and type are filled in; the
                                                // violation count is left for the user to enter.
                                                vdesc_edt.setText(vdesc);
                                                viotype_edt.setText(vtype);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }, Constants_ct.PLEASE_WAIT).execute(request);
        }else{
            AlertDialogMsgUtil.showSimpleAlertMsg(context, "Alert","no internet");
        }
    }
    /**
     * Builds the same request shape as the notes screen. The history comes from jpNotes, the
     * driver code and via come from this fragment's fields, and the violation list is the one
     * passed in.
     */
    public void updateActuals(ArrayList<ViolationDetails> violationDetailsArrayList){


        try{
            WorkflowParamsReqBO bo=new WorkflowParamsReqBO();
            bo.setMethodName("updateJourneyPlanTS");
            // Notes come from Constants_ct.jpNotes and are cleared once the update succeeds.
            bo.setStrJpHistory(Constants_ct.jpNotes);
            bo.setStrWaybillNo(Constants_ct.JpLoadNo);
            bo.setDtJpCloseDateAndTime("");
            bo.setDtReleaseDateAndTime("");
            bo.setStrReleaseRemarks("");
            bo.setStrJourneyPlanNo(Constants_ct.jp_Id);
            bo.setStrDriverCode(strDriverCode);
            bo.setPlanDetails_array(Constants_ct.planDetailsArrayList);
            bo.setViolationDetails_array(violationDetailsArrayList);
            bo.setStrJpCloseTime("");
            bo.setStrReleaseTime("");
            bo.setStrVia(strVia);
            bo.setStrUserId(sharedpreferences.getString("Username",
                    AuthenticationConstants.getUserId()));
            bo.setStrToken(sharedpreferences.getString("token",
                    AuthenticationConstants.getStrSessionToken()));

            ServerConnectorAsyncTask.OnGotResultListener callBackListener = new ServerConnectorAsyncTask.OnGotResultListener() {
                @Override
                public void onGotResult(JsonResponse output) {
                    if (output != null) {

                        // Failure and success are checked separately, so both dialogs can appear,
                        // the failure one first.
                        if (output.getStrFailureMsg() != null) {
                            AlertDialogMsgUtil.showJPAlertMsg(context,
                                    "Update Actuals",output.getStrFailureMsg());
                        }
                        if (output.getStrSuccessMsg() != null) {
                            // The notes are cleared only when a success message arrives; after a
                            // failure they are kept for the next send.
                            Constants_ct.jpNotes = "";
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
            // An exception while building or starting the request is only logged, and the entry
            // already appended stays in the shared list.
            e.printStackTrace();
        }
    }

}
