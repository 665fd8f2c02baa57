/*
 * Drives the supervisor's journey plan screens against the stub server. These are the plan summary
 * list with its filter, and the four tabs of one plan that record stop times, violations, notes
 * and the close and release dates. Each change is checked where it lands, by reading the stub
 * server's live data through serverPlan rather than the screen. The plan to open is chosen through
 * static Constants_ct fields set before the activity is built. After open has waited for every tab
 * to load, tab finds each tab's view by fragment type. Date and time pickers are set directly,
 * then confirmed through their positive buttons.
 */
package com.peldetia.cuetrans.fueltrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.peldetia.cuetrans.fueltrans.ui.journeyplan.JourneyCloseRelase;
import com.peldetia.cuetrans.fueltrans.ui.journeyplan.JourneyPlanSummary;
import com.peldetia.cuetrans.fueltrans.ui.journeyplan.JourneyPlan_NoSliderMenu;
import com.peldetia.cuetrans.fueltrans.ui.journeyplan.UpdateJourneyNotes;
import com.peldetia.cuetrans.fueltrans.ui.journeyplan.UpdateViolations;
import com.peldetia.cuetrans.fueltrans.ui.journeyplan.ViewJourneyPlan;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The journey plan list and the four tabs of a plan: details, violations, notes, close and release.
 */
public class JourneyPlanTest extends ServerTestBase {

    /**
     * Holds the plan activity built by the latest open call. tab and pickDate read from it, so
     * open must run before them.
     */
    private JourneyPlan_NoSliderMenu plan;

    private JourneyPlan_NoSliderMenu open(String planNo, String loadNo) throws Exception {
        login("supervisor", "convoy#77");
        // The activity reads the plan and load numbers from these statics as it is built, so they
        // are set first.
        Constants_ct.jp_Id = planNo;
        Constants_ct.JpLoadNo = loadNo;
        plan = Robolectric.buildActivity(JourneyPlan_NoSliderMenu.class).setup().get();
        // Every tab has loaded once the stops and the violation codes are in.
        waitFor(() -> tab(JourneyCloseRelase.class) != null
                && ((GridView) tab(ViewJourneyPlan.class).findViewById(R.id.view_grid)).getAdapter() != null
                && ((ListView) tab(UpdateViolations.class).findViewById(R.id.violation_listview)).getAdapter() != null
                && ((AutoCompleteTextView) tab(UpdateViolations.class).findViewById(R.id.vcode_edt)).getAdapter() != null);
        return plan;
    }

    /**
     * Returns null while the fragment is not yet attached or has no view, which lets open's
     * waitFor keep polling until it appears.
     */
    private View tab(Class<? extends Fragment> type) {
        for (Fragment fragment : plan.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    private JsonObject serverPlan(String planNo) {
        // Reads the stub server's current data, so changes the app has posted are visible here. An
        // unknown plan number fails with that number as the message.
        for (com.google.gson.JsonElement element : server.data().getAsJsonArray("journeyPlans")) {
            if (element.getAsJsonObject().get("JOURNEY_PLAN_NO").getAsString().equals(planNo)) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError(planNo);
    }

    private void pickDate(View field, int year, int month, int day) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The date picker is a platform DialogFragment found by its Date Picker tag. It exists
        // only once the click's transaction has run on the idled looper.
        DialogFragment picker = (DialogFragment) plan.getFragmentManager().findFragmentByTag("Date Picker");
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        // Months are zero based, so 2026, 11, 2 becomes the 2nd of December. The field then shows
        // 2-12-2026, without padding the day.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissing and idling again removes this picker, so the next pickDate does not find it
        // under the same tag.
        picker.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickTime(View field, int hour, int minute) {
        field.performClick();
        // The time picker is shown as a plain dialog, so it is the latest dialog. Hour 0 and
        // minute 5 are written as 00:05.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsThePlansFiltersThemAndOpensTheFourTabsOfOne() throws Exception {
        login("supervisor", "convoy#77");
        JourneyPlanSummary summary = Robolectric.buildActivity(JourneyPlanSummary.class).setup().get();
        GridView grid = (GridView) summary.findViewById(R.id.jp_gridview);
        waitFor(() -> grid.getAdapter() != null);
        // Three plans are listed, and lower-case kda narrows them to one, which the click below
        // opens as JP-1002.
        assertEquals(3, grid.getAdapter().getCount());
        summary.onQueryTextChange("kda");
        waitFor(() -> grid.getAdapter().getCount() == 1);
        grid.getAdapter().getView(0, null, grid).performClick();
        assertEquals(JourneyPlan_NoSliderMenu.class.getName(), started(summary));
        assertEquals("JP-1002", Constants_ct.jp_Id);
        assertEquals("Nairobi", Constants_ct.jpOrigin);

        JourneyPlan_NoSliderMenu tabs = Robolectric.buildActivity(JourneyPlan_NoSliderMenu.class).setup().get();
        // The tab screen's title joins the plan and load numbers chosen in the list.
        assertEquals("JP-1002/LD-502", tabs.getSupportActionBar().getTitle().toString());
        ViewPager pager = (ViewPager) tabs.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("Close/Release", pager.getAdapter().getPageTitle(3));
    }

    @Test
    public void pickedActualDateAndTimeAreSentAndKeptByTheServer() throws Exception {
        open("JP-1001", "LD-501");
        GridView stops = (GridView) tab(ViewJourneyPlan.class).findViewById(R.id.view_grid);
        assertEquals(3, stops.getAdapter().getCount());
        View voi = stops.getAdapter().getView(1, null, stops);
        assertEquals("Voi", ((TextView) voi.findViewById(R.id.from_txt_1)).getText().toString());

        pickDate(voi.findViewById(R.id.arri_date_edt), 2026, 11, 2);
        pickTime(voi.findViewById(R.id.arri_time_edt), 0, 5);
        assertEquals("2-12-2026", ((EditText) voi.findViewById(R.id.arri_date_edt)).getText().toString());
        // The picked time is written into the shared planDetailsArrayList entry, which a rebind of
        // the same row reads back.
        assertEquals("00:05", Constants_ct.planDetailsArrayList.get(1).getACTUAL_ARRIVAL_TIME());
        // Bound again, as when the row scrolls back, it keeps the picked values.
        stops.getAdapter().getView(1, voi, stops);
        assertEquals("2-12-2026", ((EditText) voi.findViewById(R.id.arri_date_edt)).getText().toString());
        assertEquals("00:05", ((EditText) voi.findViewById(R.id.arri_time_edt)).getText().toString());
        // The first stop, drawn in the last stop's recycled row, takes a departure.
        View first = stops.getAdapter().getView(0, stops.getAdapter().getView(2, null, stops), stops);
        // Both departure fields must be enabled even though the view last showed the final stop,
        // so binding has to reset which fields are enabled.
        assertTrue(first.findViewById(R.id.dep_date_edt).isEnabled());
        assertTrue(first.findViewById(R.id.dep_time_edt).isEnabled());

        tab(ViewJourneyPlan.class).findViewById(R.id.update_btn).performClick();
        JsonObject kept = serverPlan("JP-1001").getAsJsonArray("stops").get(1).getAsJsonObject();
        // The update is sent in the background, so the server data is polled until the stop has an
        // arrival date.
        waitFor(() -> kept.has("ACTUAL_ARRIVAL_DATE"));
        assertEquals("2-12-2026", kept.get("ACTUAL_ARRIVAL_DATE").getAsString());
        assertEquals("00:05", kept.get("ACTUAL_ARRIVAL_TIME").getAsString());
    }

    @Test
    public void violationsAreListedCodesFillTheirTypeAndAnAddedOneIsKept() throws Exception {
        open("JP-1001", "LD-501");
        View violations = tab(UpdateViolations.class);
        ListView list = (ListView) violations.findViewById(R.id.violation_listview);
        AutoCompleteTextView code = (AutoCompleteTextView) violations.findViewById(R.id.vcode_edt);
        View existing = list.getAdapter().getView(0, null, list);
        assertEquals("Over speeding", ((TextView) existing.findViewById(R.id.vdes)).getText().toString());
        assertEquals("2", ((TextView) existing.findViewById(R.id.vcount_txt)).getText().toString());

        // The dropdown is not shown here, so a ListView holding the code field's adapter serves as
        // the parent when choosing the suggestion at position 1.
        ListView suggestions = new ListView(plan);
        suggestions.setAdapter(code.getAdapter());
        code.getOnItemClickListener().onItemClick(suggestions, null, 1, 1);
        // Setting the code V02 fills the description and type fields from the loaded violation
        // codes.
        code.setText("V02");
        assertEquals("Harsh braking", ((EditText) violations.findViewById(R.id.vdesc_edt)).getText().toString());
        assertEquals("Medium", ((EditText) violations.findViewById(R.id.viotype_edt)).getText().toString());

        ((EditText) violations.findViewById(R.id.violation_edt)).setText("3");
        violations.findViewById(R.id.viol_btn).performClick();
        // Polling the server's violations rather than the screen confirms that the added code was
        // sent.
        waitFor(() -> serverPlan("JP-1001").getAsJsonArray("violations").toString().contains("V02"));

        // Reopened, the plan lists the added violation with the count that was typed for it.
        open("JP-1001", "LD-501");
        ListView reopened = (ListView) tab(UpdateViolations.class).findViewById(R.id.violation_listview);
        // Reopening loads the list again from the server, now holding the earlier entry plus the
        // added one.
        assertEquals(2, reopened.getAdapter().getCount());
        View added = reopened.getAdapter().getView(1, null, reopened);
        assertEquals("Harsh braking", ((TextView) added.findViewById(R.id.vdes)).getText().toString());
        assertEquals("3", ((TextView) added.findViewById(R.id.vcount_txt)).getText().toString());
    }

    @Test
    public void notesAreSentAndKept() throws Exception {
        open("JP-1001", "LD-501");
        View notes = tab(UpdateJourneyNotes.class);
        ((EditText) notes.findViewById(R.id.notes_edt)).setText("Seal checked at Voi");
        notes.findViewById(R.id.notes_btn).performClick();
        // One entry in the server's notes array for this plan means the typed note was sent.
        waitFor(() -> serverPlan("JP-1001").getAsJsonArray("notes").size() == 1);
        assertEquals("Seal checked at Voi", serverPlan("JP-1001").getAsJsonArray("notes").get(0).getAsString());
    }

    @Test
    public void notesStoredForAnUpdateAreKeptWhenTheServerRefusesIt() throws Exception {
        open("JP-1003", "LD-503");
        // The notes go into the static field rather than the notes tab, so they wait for the next
        // update that sends them.
        Constants_ct.jpNotes = "Detour at Athi River";
        // The server knows no such plan and refuses the violation update.
        Constants_ct.jp_Id = "JP-0000";
        tab(UpdateViolations.class).findViewById(R.id.viol_btn).performClick();
        waitFor(() -> "No journey plan JP-0000".equals(alertMessage()));

        Constants_ct.jp_Id = "JP-1003";
        // With the real plan restored, the details tab's update sends the stored notes, which
        // shows the refused violation update did not discard them.
        tab(ViewJourneyPlan.class).findViewById(R.id.update_btn).performClick();
        waitFor(() -> serverPlan("JP-1003").getAsJsonArray("notes").size() == 1);
        assertEquals("Detour at Athi River", serverPlan("JP-1003").getAsJsonArray("notes").get(0).getAsString());
    }

    @Test
    public void closeNeedsADateThenCloseAndReleaseChangeTheStatus() throws Exception {
        open("JP-1002", "LD-502");
        View close = tab(JourneyCloseRelase.class);
        close.findViewById(R.id.close_btn).performClick();
        // An empty close date is refused on the screen before anything is sent, so the server
        // still has the plan as Open.
        assertEquals("Date should not be empty", alertMessage());
        assertEquals("Open", serverPlan("JP-1002").get("STATUS").getAsString());

        pickDate(close.findViewById(R.id.close_dt_edt), 2026, 11, 4);
        // The field with id spinner holds the close time, and picking 0 and 30 shows 00:30.
        pickTime(close.findViewById(R.id.spinner), 0, 30);
        assertEquals("00:30", ((EditText) close.findViewById(R.id.spinner)).getText().toString());
        close.findViewById(R.id.close_btn).performClick();
        // The status change and the success alert are polled separately, since both arrive after
        // the background request.
        waitFor(() -> serverPlan("JP-1002").get("STATUS").getAsString().equals("Closed"));
        waitFor(() -> "Journey plan JP-1002 closed successfully".equals(alertMessage()));

        pickDate(close.findViewById(R.id.rel_dt_edt), 2026, 11, 5);
        close.findViewById(R.id.release_btn).performClick();
        waitFor(() -> serverPlan("JP-1002").get("STATUS").getAsString().equals("Released"));
        // Day 5 of month index 11 shows as 5-12, and only that prefix is checked.
        assertTrue(((EditText) close.findViewById(R.id.rel_dt_edt)).getText().toString().startsWith("5-12"));
    }

    @Test
    public void closingAClosedPlanShowsTheServersRefusal() throws Exception {
        open("JP-1003", "LD-503");
        View close = tab(JourneyCloseRelase.class);
        pickDate(close.findViewById(R.id.close_dt_edt), 2026, 11, 6);
        close.findViewById(R.id.close_btn).performClick();
        // JP-1003 is already closed in the stub data, so the alert carries the server's refusal
        // message.
        waitFor(() -> "Journey plan JP-1003 is already closed".equals(alertMessage()));
    }
}
