/*
 * Drives the Dashboard after a login made straight through ServerTestBase.login rather than the
 * login screen. It checks the user and role in the drawer, the two grid tiles that start
 * LandingPage and JourneyPlanSummary, the drawer's home, about and exit items, and the back
 * button's logout prompt. Navigation is read through started(), which removes the next started
 * intent. That way each assertion sees only the intent from the action just before it.
 */
package com.peldetia.cuetrans.fueltrans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.ui.Dashboard;
import com.peldetia.cuetrans.fueltrans.ui.LandingPage;
import com.peldetia.cuetrans.fueltrans.ui.LoginActivity;
import com.peldetia.cuetrans.fueltrans.ui.about.AboutAppActivity;
import com.peldetia.cuetrans.fueltrans.ui.journeyplan.JourneyPlanSummary;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Dashboard's tiles and the drawer that every main screen shares.
 */
public class NavigationTest extends ServerTestBase {

    /**
     * Puts user, token and role into the preferences before the Dashboard is built, without going
     * through LoginActivity.
     */
    private Dashboard dashboard() {
        login("supervisor", "convoy#77");
        return Robolectric.buildActivity(Dashboard.class).setup().get();
    }

    @Test
    public void tilesOpenInspectionsAndJourneyPlansAndTheDrawerShowsTheUser() {
        Dashboard dashboard = dashboard();
        assertEquals("supervisor", ((TextView) dashboard.findViewById(R.id.userNameID)).getText().toString());
        assertEquals("Transport Supervisor", ((TextView) dashboard.findViewById(R.id.roleNameID)).getText().toString());

        GridView grid = (GridView) dashboard.findViewById(R.id.grid);
        // Asks for position 1 with the view made for position 0 passed as convertView. The
        // recycled view must therefore show tile 1's text, not keep tile 0's.
        View recycled = grid.getAdapter().getView(1, grid.getAdapter().getView(0, null, grid), grid);
        // The space before the first newline and the trailing newline are part of the expected
        // label.
        assertEquals("Safe Journey \nManagement\n", ((TextView) recycled.findViewById(R.id.grid_text)).getText().toString());
        // With a null view, performItemClick only passes position and id to the grid's click
        // listener.
        grid.performItemClick(null, 0, 0);
        assertEquals(LandingPage.class.getName(), started(dashboard));
        grid.performItemClick(null, 1, 1);
        assertEquals(JourneyPlanSummary.class.getName(), started(dashboard));
    }

    @Test
    public void drawerOpensHomeAndAboutAndExitLogsOutOnYes() {
        Dashboard dashboard = dashboard();
        // Home is expected to start Dashboard again, even from the Dashboard.
        dashboard.onNavigationItemSelected(new RoboMenuItem(R.id.nav_home));
        assertEquals(Dashboard.class.getName(), started(dashboard));
        MenuItem about = new RoboMenuItem(R.id.nav_about);
        dashboard.onNavigationItemSelected(about);
        // Read directly instead of through started(), so the intent can be handed to the
        // AboutAppActivity built next.
        Intent aboutIntent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AboutAppActivity.class.getName(), aboutIntent.getComponent().getClassName());
        AboutAppActivity aboutScreen = Robolectric.buildActivity(AboutAppActivity.class, aboutIntent).setup().get();
        // The app name is taken from the first child of about_version's parent. This relies on the
        // layout placing that label first in the same group.
        assertEquals("FuelTrans", ((TextView) ((android.view.ViewGroup) aboutScreen.findViewById(R.id.about_version).getParent())
                .getChildAt(0)).getText().toString());
        assertEquals("Version: 1.0.0.2.20220523", ((TextView) aboutScreen.findViewById(R.id.about_version)).getText().toString());

        dashboard.onNavigationItemSelected(new RoboMenuItem(R.id.nav_exit));
        assertEquals("Do you want to logout?", alertMessage());
        // pressAlertButton also idles the main looper, so the logout's effects are in place before
        // the checks below.
        pressAlertButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), started(dashboard));
        // Logging out is expected to store the string "true", not a boolean, under
        // Constants_ct.LoginActvityView.
        assertEquals("true", prefs().getString(Constants_ct.LoginActvityView, null));
    }

    @Test
    public void backOnDashboardAsksToLogOut() {
        Dashboard dashboard = dashboard();
        // Called directly. The logout prompt must appear, which the assertion below checks.
        dashboard.onBackPressed();
        assertEquals("Do you want to logout?", alertMessage());
    }
}
