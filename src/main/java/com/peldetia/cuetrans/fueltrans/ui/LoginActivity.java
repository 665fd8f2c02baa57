/*
 * Login screen that checks the typed credentials and then takes one of two paths. A fixed admin
 * user name and password open a server picker, which saves the chosen endpoint in the
 * "cuetrans_pdo" preferences and restarts this screen. Any other pair is sent, when the device is
 * online, as a fetchTenantId request to CoreTenantService through ServerConnectorAsyncTask. A
 * response carrying header cache records is copied into AuthenticationConstants and partly into
 * preferences, and Dashboard then replaces this screen. The click handler, the dialog and
 * parseLoginDetails all write through the same preferences file.
 */
package com.peldetia.cuetrans.fueltrans.ui;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.beans.Header_CacheBo;
import com.peldetia.cuetrans.fueltrans.engine.JsonResponse;
import com.peldetia.cuetrans.fueltrans.engine.RequestBodyGenerator;
import com.peldetia.cuetrans.fueltrans.engine.ServerConnectorAsyncTask;
import com.peldetia.cuetrans.fueltrans.engine.WorkflowParamsReqBO;
import com.peldetia.cuetrans.fueltrans.util.AlertDialogMsgUtil;
import com.peldetia.cuetrans.fueltrans.util.AuthenticationConstants;
import com.peldetia.cuetrans.fueltrans.util.CheckInternetActivity;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends AppCompatActivity
{
    private Intent slideactivity;
    private Bundle bndlanimation;
    private Context context;
    /**
     * Opened in onCreate on the "cuetrans_pdo" file; QR_Scan and SearchNavigation read the
     * "Username" and "ROLE_NAME" entries that parseLoginDetails writes here.
     */
    SharedPreferences sharedpreferences;
    Button login_button;
    EditText username_edt, password_edt;
    /**
     * Created once in onCreate and shared by the login callback and the server dialog; each write
     * through it is followed by apply(), which saves in the background.
     */
    SharedPreferences.Editor editor;
    /**
     * Refreshed from the two input fields on every tap of the login button, so they hold the text
     * most recently submitted.
     */
    String username=null;
    String password=null;
    String TAG="LoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context=this;
        /* setting view id to the objects*/
        login_button=(Button)findViewById(R.id.btn_login);
        username_edt=(EditText)findViewById(R.id.input_user);
        password_edt=(EditText)findViewById(R.id.input_pass);
        sharedpreferences=getSharedPreferences("cuetrans_pdo", Context.MODE_PRIVATE);
        editor=sharedpreferences.edit();

        // Called after setContentView because it looks up the version label in the inflated
        // layout.
        setAppVersion();
        /* button click listener to the login button*/
        login_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    username = username_edt.getText().toString();
                    password = password_edt.getText().toString();
                    // Only the empty string is refused; text made only of spaces is not trimmed
                    // and goes on to the checks below.
                    if (!username.equals("") && !password.equals(""))
                    {
                        // The admin pair is tested before connectivity, so the server picker opens
                        // even offline; the user name match ignores case, the password match does
                        // not.
                        if (username.equalsIgnoreCase(Constants_ct.Admin_User) && password.equals(getString(R.string.admin_password)))
                        {
                            showInputDialog();
                        }
                        else if(CheckInternetActivity.checkInternetActivity(LoginActivity.this))
                        {
                            /* send HTTP call to validate user - check from CoreTenantService */
                            WorkflowParamsReqBO oWorkflowParamsReqBO = new WorkflowParamsReqBO();
                            // Credentials go into the request as typed, and the method name
                            // selects fetchTenantId on the service named in the body built next.
                            oWorkflowParamsReqBO.setStrUserId(username);
                            oWorkflowParamsReqBO.setStrPassword(password);
                            oWorkflowParamsReqBO.setMethodName("fetchTenantId");
                            String body = RequestBodyGenerator.makeServerRequest("CoreTenantService", oWorkflowParamsReqBO);

                            // The listener runs once the task returns; a null response is ignored
                            // with no message to the user.
                            ServerConnectorAsyncTask serverConnectorAsyncTask = new ServerConnectorAsyncTask(LoginActivity.this, new ServerConnectorAsyncTask.OnGotResultListener() {
                                @Override
                                public void onGotResult(JsonResponse oJsonResponse) {
                                    if (null != oJsonResponse) {
                                        String strErrorMsg = oJsonResponse.getStrFailureMsg();
                                        // A failure text counts only when longer than two
                                        // characters, so a null, empty or two-character message
                                        // falls through to the success branch.
                                        if (null != strErrorMsg && strErrorMsg.length() > 2) {
                                            AlertDialogMsgUtil.showSimpleAlertMsg(LoginActivity.this, "Login Error", strErrorMsg);
                                        } else {
                                            // Without header cache data the callback ends silently
                                            // and the user stays on this screen.
                                            if (null != oJsonResponse.getHdrcache()) {
                                                // The flag is stored as the string "false" before
                                                // parsing, so it is written even when
                                                // parseLoginDetails then gets an empty list.
                                                editor.putString(Constants_ct.LoginActvityView, "false").apply();
                                                ArrayList<Header_CacheBo> listOfHeader_CacheBo = oJsonResponse.getHdrcache();
                                                parseLoginDetails(listOfHeader_CacheBo);
                                            }
                                        }
                                    }
                                }
                            }, "Please Wait");
                            // The body built above is the task's single argument.
                            serverConnectorAsyncTask.execute(body);
                        }
                        else
                        {
                              AlertDialogMsgUtil.showSimpleAlertMsg(LoginActivity.this, "User Login", "Please check the Internet Connection !!!");
                        }
                    } else
                    {
                        AlertDialogMsgUtil.showSimpleAlertMsg(LoginActivity.this,"User Login","User Name/Password field cannot be empty !!!");
                    }
            }
        });
    }

    /**
     * Submit saves the picked endpoint under "non-server" and its label under "Server Type",
     * updates the static Constants_ct.SERVER_TYPE, then restarts this activity; the close icon
     * only dismisses the dialog.
     */
    private void showInputDialog()
    {
        final View dialoglayout = getLayoutInflater().inflate(R.layout.input_dialog,null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setView(dialoglayout);
        final AlertDialog dig = builder.show();
        Button button = (Button) dialoglayout.findViewById(R.id.submit_b2);
        ImageView closeButton = (ImageView) dialoglayout.findViewById(R.id.close_bt);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Spinner spinnerElement = (Spinner) dialoglayout.findViewById(R.id.server_spinner);
                // The spinner's selected label is compared by exact text with the four fixed
                // labels below.
                String temp = spinnerElement.getSelectedItem().toString();
                Log.d("Chec",temp);
                Log.d("Chec","UAT Server");
                // If the label matches none of them, nothing is stored and the activity still
                // restarts with the earlier settings.
                if(temp.equals("Production Server"))
                {
                    editor.putString("non-server", Constants_ct.Prodction_URL);
                    Constants_ct.SERVER_TYPE="Production";
                    editor.putString("Server Type", Constants_ct.SERVER_TYPE);
                    editor.apply();
                    dig.dismiss();

                }
                else if(temp.equals("Testing Server"))
                {
                    editor.putString("non-server", Constants_ct.Testing_URL);
                    Constants_ct.SERVER_TYPE="Testing";
                    editor.putString("Server Type", Constants_ct.SERVER_TYPE);
                    editor.apply();
                    dig.dismiss();
                }
                else if(temp.equals("Development Server"))
                {
                    editor.putString("non-server","http://192.168.16.58:8180/CueTrans/JMSRestInitService");
                    Constants_ct.SERVER_TYPE="Development";
                    editor.putString("Server Type", Constants_ct.SERVER_TYPE);
                    editor.apply();
                    dig.dismiss();
                }
                else if(temp.equals("UAT Server"))
                {
                    editor.putString("non-server","http://203.0.113.10:8180/FuelTrans/JMSRestInitService");
                    Constants_ct.SERVER_TYPE="UAT";
                    Log.d("Chec","UAT");
                    editor.putString("Server Type", Constants_ct.SERVER_TYPE);
                    editor.apply();
                    dig.dismiss();
                }



                // Runs after every branch: a fresh LoginActivity starts and this one finishes, so
                // only one login screen stays in the back stack.
                Intent main = new Intent(LoginActivity.this, LoginActivity.class);
                Bundle bndlanimation = ActivityOptions.makeCustomAnimation(context, R.anim.animation, R.anim.animation2).toBundle();
                startActivity(main, bndlanimation);
                finish();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dig.dismiss();
            }
        });
  }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the task, so Back leaves the
        // app instead of going to an earlier screen.
        finishAffinity();

    }

    /**
     * Copies the header cache into AuthenticationConstants, saves part of it to preferences, then
     * replaces this screen with Dashboard.
     */
    private void parseLoginDetails(List<Header_CacheBo> oUserObjectBoList) {
        if(null!= oUserObjectBoList && !(oUserObjectBoList.isEmpty())) {
            // Every record overwrites the same static fields, so with two records only the second
            // one's user, token, role, org, entity and department remain.
            for(Header_CacheBo oHeader_CacheBo : oUserObjectBoList){
                String strUserId  = oHeader_CacheBo.getUSER_NAME();
                String strToken   = oHeader_CacheBo.getStrToken();
                String strRoleName= oHeader_CacheBo.getROLE_NAME();
                String strRoleId = oHeader_CacheBo.getStrRoleId();
                String strOrgId   = oHeader_CacheBo.getStrOrgId();
                String strEntityName = oHeader_CacheBo.getENTITY_NAME();
                String strDeptId = oHeader_CacheBo.getStrDeptId();

                AuthenticationConstants.setUserId(strUserId);
                AuthenticationConstants.setStrSessionToken(strToken);
                AuthenticationConstants.setEntityName(strEntityName);
                AuthenticationConstants.setRoleId(strRoleId);
                AuthenticationConstants.setRoleName(strRoleName);
                AuthenticationConstants.setOrgId(strOrgId);
                AuthenticationConstants.setDeptId(strDeptId);
            }


            // A local editor shadows the field; commit writes synchronously, so the values are
            // saved before Dashboard starts.
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("Username",AuthenticationConstants.getUserId());
            // Any stored "Password" entry is cleared; nothing in this method stores the password.
            editor.remove("Password");
            editor.putString("token", AuthenticationConstants.getStrSessionToken());
            editor.putString("orgId", AuthenticationConstants.getOrgId());
            editor.putString("ROLE_NAME", AuthenticationConstants.getRoleName());
            editor.commit();


            slideactivity = new Intent(LoginActivity.this, Dashboard.class);
            bndlanimation = ActivityOptions.makeCustomAnimation(LoginActivity.this, R.anim.animation,
                    R.anim.animation2).toBundle();
            startActivity(slideactivity, bndlanimation);
            // Finishing removes the login screen, so Back from Dashboard does not return to it.
            finish();

        }else {
            // A null or empty list only logs; no dialog tells the user that login did not go
            // ahead.
            Log.d(TAG,"In-Valid header cache from server... ");
       }
    }


    /**
     * Builds the version label from a fixed dotted string, keeping its first five dot-separated
     * parts.
     */
    private void setAppVersion() {
        TextView customerLoginVersionNameValueTextView = (TextView) findViewById(R.id.loginVersionNameValueTextView);
        String currentVersionName = "1.0.0.2.20220523";

        // The dot is escaped because split takes a regular expression, where a bare dot matches
        // any character.
        String[] splitVersionName = currentVersionName.split("\\.");

        // With fewer than five parts the label is left as it is; extra parts are dropped, so
        // "1.2.3.4.5.6" would show as "Version: 1.2.3.4.5".
        if (splitVersionName.length > 4) {
            String currentAppVersionName = splitVersionName[0] + "." + splitVersionName[1] + "." + splitVersionName[2] + "." + splitVersionName[3] + "." + splitVersionName[4];
            customerLoginVersionNameValueTextView.setText("Version: " + currentAppVersionName);
        }
    }

}
