/*
 * Drives the inspector's screens against the stub server. LandingPage lists and filters
 * inspections, Search_Text and SearchNavigation find a vehicle by text or by scanned code, and
 * QR_Scan confirms a vehicle before its inspection opens. Choices travel between screens through
 * static Constants_ct fields such as app_Id, InspType and truck_Code, which the tests check after
 * each click. Scanning is simulated by registering a scanner for the SCAN intent and delivering
 * its result to the waiting activity.
 */
package com.peldetia.cuetrans.fueltrans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.ui.InspectionDetails;
import com.peldetia.cuetrans.fueltrans.ui.LandingPage;
import com.peldetia.cuetrans.fueltrans.ui.LoginActivity;
import com.peldetia.cuetrans.fueltrans.ui.QR_Scan;
import com.peldetia.cuetrans.fueltrans.ui.SearchNavigation;
import com.peldetia.cuetrans.fueltrans.ui.Search_Text;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The inspection list, the searches by text and by QR code, and the QR check of a vehicle.
 */
public class InspectionTest extends ServerTestBase {

    /**
     * Logs in first, then waits for the adapter, which is set only once the asynchronous load
     * finishes.
     */
    private LandingPage landingPage() throws Exception {
        login("inspector1", "tanker#42");
        LandingPage landingPage = Robolectric.buildActivity(LandingPage.class).setup().get();
        GridView grid = (GridView) landingPage.findViewById(R.id.landing_gridview);
        waitFor(() -> grid.getAdapter() != null);
        return landingPage;
    }

    /**
     * Binds a fresh row on every call, so reads never depend on a recycled view.
     */
    private static String rowText(GridView grid, int position, int id) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(id)).getText().toString();
    }

    /**
     * Taps the screen's scan button and hands back the code as the scanner app would.
     */
    private void scan(Activity activity, int button, String code) {
        Intent scanner = new Intent("com.google.zxing.client.android.SCAN").addCategory(Intent.CATEGORY_DEFAULT);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.google.zxing.client.android";
        info.activityInfo.name = "CaptureActivity";
        // Without a registered resolver the scan intent would match no activity. This entry lets
        // the button's request for a result be recorded.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(scanner, info);
        activity.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The result is delivered for the recorded request intent, with RESULT_OK and the code
        // under SCAN_RESULT.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }

    private static void pressSupportAlertOk() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the OK click queued, such as starting the next
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheServersInspectionsSortedFiltersThemAndOpensOne() throws Exception {
        LandingPage landingPage = landingPage();
        GridView grid = (GridView) landingPage.findViewById(R.id.landing_gridview);
        // The six stub inspections come back ordered INS-0001 to INS-0006.
        assertEquals(6, grid.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            assertEquals("INS-000" + (i + 1), rowText(grid, i, R.id.txt_1));
        }

        // Lower-case kcf still matches KCF 778T, so the filter ignores case. The count is polled
        // in case filtering completes later.
        landingPage.onQueryTextChange("kcf");
        waitFor(() -> grid.getAdapter().getCount() == 1);
        assertEquals("KCF 778T", rowText(grid, 0, R.id.txt_2));
        grid.getAdapter().getView(0, null, grid).performClick();
        assertEquals(InspectionDetails.class.getName(), started(landingPage));
        // The click stores the chosen inspection's id and status in Constants_ct before starting
        // InspectionDetails.
        assertEquals("INS-0004", Constants_ct.app_Id);
        assertEquals("Rejected", Constants_ct.InspType);

        shadowOf(landingPage).clickMenuItem(R.id.search);
        assertEquals(Search_Text.class.getName(), started(landingPage));
    }

    @Test
    public void withoutAnAnswerFromTheServerTheListGoesBackToTheLogin() throws Exception {
        // Nothing listens on loopback port 1, so the load fails, the screen finishes and
        // LoginActivity is started.
        prefs().edit().putString("non-server", "http://127.0.0.1:1/FuelTrans/JMSRestInitService").commit();
        LandingPage landingPage = Robolectric.buildActivity(LandingPage.class).setup().get();
        waitFor(landingPage::isFinishing);
        assertEquals(LoginActivity.class.getName(), started(landingPage));
    }

    @Test
    public void textSearchOpensTheQrCheckWhichOpensTheInspectionOnlyOnAMatch() throws Exception {
        landingPage();
        Search_Text search = Robolectric.buildActivity(Search_Text.class).setup().get();
        ListView list = (ListView) search.findViewById(R.id.search_list);
        assertEquals(6, list.getAdapter().getCount());
        // This filter takes effect at once, so the count is checked without waiting.
        search.onQueryTextChange("kda");
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals(QR_Scan.class.getName(), started(search));
        assertEquals("KDA 341Q", Constants_ct.truck_Code);

        QR_Scan check = Robolectric.buildActivity(QR_Scan.class).setup().get();
        // The title joins the vehicle, the inspection number and a name with slashes.
        assertEquals("KDA 341Q / INS-0003 / Peter Otieno", check.getSupportActionBar().getTitle().toString());
        scan(check, R.id.l_qr_button, "KDA 341Q");
        // A scanned code equal to truck_Code brings an alert whose OK opens InspectionDetails.
        // Below, a different code's OK leads back to Search_Text.
        pressSupportAlertOk();
        assertEquals(InspectionDetails.class.getName(), started(check));

        QR_Scan other = Robolectric.buildActivity(QR_Scan.class).setup().get();
        scan(other, R.id.l_qr_button, "KBZ 112A");
        pressSupportAlertOk();
        assertEquals(Search_Text.class.getName(), started(other));
    }

    @Test
    public void scannedVehicleCodeOpensItsInspectionAndAnUnknownOneTheTextSearch() throws Exception {
        landingPage();
        SearchNavigation search = Robolectric.buildActivity(SearchNavigation.class).setup().get();
        scan(search, R.id.qr_button, "KCC 905M");
        assertEquals(InspectionDetails.class.getName(), started(search));
        assertEquals("INS-0002", Constants_ct.app_Id);
        assertEquals("KCC 905M", Constants_ct.truck_Code);

        // A code matching no vehicle sends the user to the text search instead.
        scan(search, R.id.qr_button, "NOT-A-TRUCK");
        assertEquals(Search_Text.class.getName(), started(search));
    }
}
