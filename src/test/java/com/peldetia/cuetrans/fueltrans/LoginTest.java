/*
 * Tests LoginActivity under Robolectric against the server that ServerTestBase starts. It covers
 * the login screen's fields and version label, a good login that finishes the screen and saves
 * role and token, an empty field refused on the device, the admin account's server dialog, and a
 * wrong password. Every login test types into both fields and clicks through typeAndLogin. Tests
 * that need a server reply poll with waitFor, because replies arrive on other threads. The
 * empty-field and admin cases check their results right after the click. The tests read their
 * results from the cuetrans_pdo preferences, which ServerTestBase points at the server before each
 * test.
 */
package com.peldetia.cuetrans.fueltrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.ui.Dashboard;
import com.peldetia.cuetrans.fueltrans.ui.LoginActivity;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The base class saves the running server's URL under "non-server" before each test. After each
 * test it waits for pending server calls to deliver, so replies cannot leak into the next test.
 */
public class LoginTest extends ServerTestBase {

    /**
     * Builds a new, resumed LoginActivity, fills both fields and clicks login. It returns right
     * after the click, so any asynchronous reply is left for the caller to wait for.
     */
    private LoginActivity typeAndLogin(String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.input_user)).setText(user);
        ((EditText) activity.findViewById(R.id.input_pass)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void loginScreenShowsItsFields() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.input_user).isShown());
        assertTrue(activity.findViewById(R.id.input_pass).isShown());
        assertTrue(activity.findViewById(R.id.btn_login).isShown());
        // Compares against a fixed literal. NavigationTest checks the same text on the about
        // screen, so both tests fail together when the version label changes.
        assertEquals("Version: 1.0.0.2.20220523",
                ((TextView) activity.findViewById(R.id.loginVersionNameValueTextView)).getText().toString());
    }

    @Test
    public void rightPasswordOpensDashboardWithUserAndRole() throws Exception {
        LoginActivity activity = typeAndLogin("inspector1", "tanker#42");
        // getNextStartedActivity removes the intent it returns, so a started Dashboard intent is
        // consumed by this poll. The line below then requires that the login screen itself is
        // finishing.
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
        assertTrue(activity.isFinishing());
        assertEquals("Inspector", prefs().getString("ROLE_NAME", null));
        // FuelTransServer issues a random UUID for each login, so only the length is checked.
        assertTrue(prefs().getString("token", "").length() > 10);
        assertFalse(prefs().contains("Password"));

        // Built without the intent LoginActivity started, so the user and role it shows must come
        // from state saved during login.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        assertEquals("inspector1", ((TextView) dashboard.findViewById(R.id.userNameID)).getText().toString());
        assertEquals("Inspector", ((TextView) dashboard.findViewById(R.id.roleNameID)).getText().toString());
    }

    @Test
    public void emptyFieldsAlertAndSendNothing() {
        // An empty password alone must trigger the local check.
        LoginActivity activity = typeAndLogin("inspector1", "");
        assertEquals("User Name/Password field cannot be empty !!!", alertMessage());
        // Any ProgressDialog among the shown dialogs fails the test. Together with the null
        // started activity below, this checks that the click stopped at the alert.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof ProgressDialog);
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void adminLoginSavesTheChosenServerAndReopensTheLogin() {
        LoginActivity activity = typeAndLogin("admin", "admin123");
        // The admin pair is expected to open the server-choice dialog instead of logging in, and
        // getLatestDialog must return that dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.server_spinner)).setSelection(1);
        // Submitting after choosing item 1 must save Constants_ct.Testing_URL under "non-server",
        // replacing the URL ServerTestBase saved.
        dialog.findViewById(R.id.submit_b2).performClick();

        assertEquals(Constants_ct.Testing_URL, prefs().getString("non-server", null));
        assertEquals("Testing", prefs().getString("Server Type", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        typeAndLogin("inspector1", "wrong");
        // The expected text is FuelTransServer's login failure message, so it can only appear once
        // the reply has been delivered.
        waitFor(() -> "Invalid user name or password".equals(alertMessage()));
        // The null default tells a missing token apart from an empty one.
        assertNull(prefs().getString("token", null));
    }
}
