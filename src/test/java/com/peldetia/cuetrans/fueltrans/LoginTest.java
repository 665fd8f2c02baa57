package com.peldetia.cuetrans.fueltrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.ui.Dashboard;
import com.peldetia.cuetrans.fueltrans.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends ServerTestBase {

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
        assertEquals("Version: 1.0.0.2.20220523",
                ((TextView) activity.findViewById(R.id.loginVersionNameValueTextView)).getText().toString());
    }

    @Test
    public void rightPasswordOpensDashboardWithUserAndRole() throws Exception {
        LoginActivity activity = typeAndLogin("inspector1", "tanker#42");
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
        assertTrue(activity.isFinishing());
        assertEquals("Inspector", prefs().getString("ROLE_NAME", null));
        assertTrue(prefs().getString("token", "").length() > 10);

        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        assertEquals("inspector1", ((TextView) dashboard.findViewById(R.id.userNameID)).getText().toString());
        assertEquals("Inspector", ((TextView) dashboard.findViewById(R.id.roleNameID)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        typeAndLogin("inspector1", "wrong");
        waitFor(() -> alertMessage() != null);
        assertEquals("Invalid user name or password", alertMessage());
        assertNull(prefs().getString("token", null));
    }
}
