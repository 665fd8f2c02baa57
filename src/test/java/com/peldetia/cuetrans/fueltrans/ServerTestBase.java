package com.peldetia.cuetrans.fueltrans;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;


import com.peldetia.cuetrans.fueltrans.beans.Header_CacheBo;
import com.peldetia.cuetrans.fueltrans.engine.JsonResponse;
import com.peldetia.cuetrans.fueltrans.engine.RequestBodyGenerator;
import com.peldetia.cuetrans.fueltrans.engine.TestClient;
import com.peldetia.cuetrans.fueltrans.engine.WorkflowParamsReqBO;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.FuelTransServer;

/**
 * Starts the server stand-in once for each test class, so data a class changes is its own, and
 * points the app at it through the saved
 * server preference, as the admin server dialog does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected static FuelTransServer server;
    protected Context context;

    @Before
    public void pointAtServer() throws Exception {
        if (server == null) {
            server = new FuelTransServer(new File("stubs/server/fueltrans-data.json"), false);
        }
        context = RuntimeEnvironment.getApplication();
        prefs().edit().putString("non-server", server.url()).commit();
    }

    /**
     * Lets the server calls a test started finish and deliver, so that no reply comes in during
     * the next test and changes what it reads.
     */
    @After
    public void finishPendingCalls() throws Exception {
        FutureTask<Void> last = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(last);
        last.get(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        server = null;
    }

    protected SharedPreferences prefs() {
        return context.getSharedPreferences("cuetrans_pdo", Context.MODE_PRIVATE);
    }

    /**
     * Logs in through the app's own request code and saves what LoginActivity saves.
     */
    protected void login(String user, String password) {
        WorkflowParamsReqBO params = new WorkflowParamsReqBO();
        params.setStrUserId(user);
        params.setStrPassword(password);
        params.setMethodName("fetchTenantId");
        JsonResponse response = TestClient.connectToServer(context, RequestBodyGenerator.makeServerRequest("CoreTenantService", params));
        Header_CacheBo header = response.getHdrcache().get(0);
        prefs().edit().putString("Username", header.getUSER_NAME()).putString("token", header.getStrToken())
                .putString("ROLE_NAME", header.getROLE_NAME()).commit();
    }

    /**
     * The message of the alert shown last, progress dialogs aside, or null.
     */
    protected static String alertMessage() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && !(shown.get(i) instanceof ProgressDialog)) {
                return String.valueOf(shadowOf((AlertDialog) shown.get(i)).getMessage());
            }
        }
        return null;
    }

    /**
     * Presses a button of the alert shown last.
     */
    protected static void pressAlertButton(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The class name of the screen the activity started last, or null.
     */
    protected static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Runs the main looper until the condition holds, as server replies arrive from other threads.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
