/*
 * Exercises the three live dashboards under Robolectric against the test server's data. Each test
 * logs in, builds one screen and waits for something that the first reply fills: the last chart,
 * or the tile adapter. It then reads counters, tiles, list sizes and chart axes. Searches set the
 * date fields and click the button labelled Search, found by walking the view tree. The test then
 * polls until the filtered values replace the first ones.
 */
package com.peldetia.cuetrans.fueltrans;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.peldetia.cuetrans.fueltrans.ui.livedashboard.InspectionCurrentDashboard;
import com.peldetia.cuetrans.fueltrans.ui.livedashboard.JourneyPlanCurrentDashboard;
import com.peldetia.cuetrans.fueltrans.ui.livedashboard.LiveDashboard;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/**
 * The three live dashboards: counters, tiles, lists and charts from the server, and their searches.
 */
public class DashboardsTest extends ServerTestBase {

    /**
     * Login comes before setup, because the screen sends its requests while being set up.
     */
    private <T extends Activity> T open(Class<T> dashboard) {
        login("supervisor", "convoy#77");
        return Robolectric.buildActivity(dashboard).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static BarData chart(Activity activity, int id) {
        return ((BarChart) activity.findViewById(id)).getData();
    }

    /**
     * Bars can be stacked, with one value per stack; this reads only the first value of the bar at
     * index.
     */
    private static float bar(BarData data, int index) {
        return data.getDataSet().getYVals().get(index).getVals()[0];
    }

    /**
     * Clicks the button with this text, whose click handler the layout names.
     */
    private static void press(View view, String label) {
        // Walks the whole tree depth first and clicks every button that matches, not just the
        // first.
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                press(((ViewGroup) view).getChildAt(i), label);
            }
        }
    }

    /**
     * Passing two empty strings is how a test triggers the empty-date alert.
     */
    private static void search(Activity activity, String from, String to) {
        ((EditText) activity.findViewById(R.id.from_dt_spn)).setText(from);
        ((EditText) activity.findViewById(R.id.to_dt_spn)).setText(to);
        press(activity.getWindow().getDecorView(), "Search");
    }

    private static String tile(GridView grid, int position, int id) {
        // Builds a new tile view from the adapter, so its text reflects the current data without
        // the tile being on screen.
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(id)).getText().toString();
    }

    @Test
    public void liveDashboardCountsChartsAndSearchesCustomerRequests() throws Exception {
        LiveDashboard live = open(LiveDashboard.class);
        // Waiting on chart3 gives the reply time to fill the counters and charts checked below.
        waitFor(() -> chart(live, R.id.chart3) != null);
        // 2 hotshot plus 3 standard make the 5 requests received; shipments split the same way, 1
        // + 2 = 3.
        assertEquals("Customer Requests Received 5", text(live, R.id.customerReq_txt));
        assertEquals("Hotshot 2", text(live, R.id.customer_hotshot_txt));
        assertEquals("Standard 3", text(live, R.id.customer_stand_txt));
        assertEquals("Shipment Created 3", text(live, R.id.shipmentCreated_txt));
        assertEquals("Hotshot 1", text(live, R.id.shipment_hotshot_txt));
        assertEquals("Standard 2", text(live, R.id.shipment_stand_txt));
        BarData tonnage = chart(live, R.id.chart1);
        // Zones keep the order of the reply, and the first one, South, carries 52.
        assertEquals(Arrays.asList("South", "North", "Coastal"), tonnage.getXVals());
        assertEquals(52f, bar(tonnage, 0), 0);
        assertEquals(4, chart(live, R.id.chart2).getXVals().size());
        Spinner from = (Spinner) live.findViewById(R.id.origin_reg_spn);
        assertEquals(3, from.getAdapter().getCount());

        search(live, "", "");
        assertEquals("Date should not be empty !!", alertMessage());

        // Origin entry 2 together with the searched range narrows requests to a single hotshot one
        // and tonnage to South alone.
        from.setSelection(2);
        search(live, "1-12-2026", "4-12-2026");
        waitFor(() -> text(live, R.id.customerReq_txt).endsWith(" 1"));
        assertEquals("Hotshot 1", text(live, R.id.customer_hotshot_txt));
        assertEquals(Arrays.asList("South"), chart(live, R.id.chart1).getXVals());

        // The two floating menu items open the other two dashboards, one each.
        live.findViewById(R.id.material_design_floating_action_menu_item1).performClick();
        assertEquals(InspectionCurrentDashboard.class.getName(), started(live));
        live.findViewById(R.id.material_design_floating_action_menu_item2).performClick();
        assertEquals(JourneyPlanCurrentDashboard.class.getName(), started(live));
    }

    @Test
    public void inspectionDashboardShowsNineTilesAndFourChartsAndSearchesByDate() throws Exception {
        // INS-0006 is to be inspected again; no load inspection is pending.
        server.data().getAsJsonArray("inspections").get(5).getAsJsonObject().addProperty("INS_STATUS", "Re-Inspection");
        // The data is changed before open so that the screen's first request already sees the
        // Re-Inspection status.
        InspectionCurrentDashboard dashboard = open(InspectionCurrentDashboard.class);
        GridView tiles = (GridView) dashboard.findViewById(R.id.insp_live__gridview);
        waitFor(() -> chart(dashboard, R.id.insp_rej_chk_chart3) != null);
        // Nine tiles: tile 0 counts all 6 inspections, and tile 2, labelled Inspections Pending,
        // counts 1.
        assertEquals(9, tiles.getAdapter().getCount());
        assertEquals("6", tile(tiles, 0, R.id.insp_cur_txt2));
        assertEquals("Inspections Pending", tile(tiles, 2, R.id.insp_cur_txt_1));
        assertEquals("1", tile(tiles, 2, R.id.insp_cur_txt2));
        assertEquals("1", tile(tiles, 3, R.id.insp_cur_txt2));
        assertEquals("0", tile(tiles, 4, R.id.insp_cur_txt2));
        assertEquals("2", tile(tiles, 6, R.id.insp_cur_txt2));
        // The day axis keeps the reply's order, with the later day first.
        assertEquals(Arrays.asList("3-12-2026", "2-12-2026"), chart(dashboard, R.id.insp_live_chart0).getXVals());
        assertEquals(Arrays.asList("Vehicle", "Load"), chart(dashboard, R.id.insp_live_chart1).getXVals());
        assertEquals(4f, bar(chart(dashboard, R.id.insp_live_chart1), 0), 0);
        assertEquals(Arrays.asList("Leaking valve", "Worn tyres"), chart(dashboard, R.id.insp_reject_chart2).getXVals());
        assertEquals(Arrays.asList("Load", "Vehicle"), chart(dashboard, R.id.insp_rej_chk_chart3).getXVals());

        // The first Search runs with both date fields empty and must raise the alert without
        // changing the tiles.
        press(dashboard.getWindow().getDecorView(), "Search");
        assertEquals("Date should not be empty !!", alertMessage());
        ((EditText) dashboard.findViewById(R.id.insp_live_from_dt_spn)).setText("1-12-2026");
        ((EditText) dashboard.findViewById(R.id.insp_live_to_dt_spn)).setText("3-12-2026");
        press(dashboard.getWindow().getDecorView(), "Search");
        // The range cuts tile 0 from 6 to 3 and tile 6 from 2 to 0.
        waitFor(() -> tile(tiles, 0, R.id.insp_cur_txt2).equals("3"));
        assertEquals("0", tile(tiles, 6, R.id.insp_cur_txt2));
    }

    @Test
    public void journeyPlanDashboardShowsCirclesTilesViolationsAndChartsAndSearches() throws Exception {
        JourneyPlanCurrentDashboard dashboard = open(JourneyPlanCurrentDashboard.class);
        GridView tiles = (GridView) dashboard.findViewById(R.id.jp_cur_dash_gridview);
        ListView violations = (ListView) dashboard.findViewById(R.id.jp_cur_dash_listview);
        // This screen is awaited on its tile adapter rather than on a chart.
        waitFor(() -> tiles.getAdapter() != null);
        assertEquals("3", text(dashboard, R.id.circularTextView_1));
        assertEquals("1", text(dashboard, R.id.circularTextView_2));
        assertEquals("3", text(dashboard, R.id.circularTextView_3));
        assertEquals("1", text(dashboard, R.id.circularTextView_4));
        assertEquals(9, tiles.getAdapter().getCount());
        assertEquals("2", tile(tiles, 0, R.id.jp_cur_txt2));
        assertEquals("1", tile(tiles, 7, R.id.jp_cur_txt2));
        // Four violations are listed before the search and two after it.
        assertEquals(4, violations.getAdapter().getCount());
        assertEquals(Arrays.asList("Traffic", "Breakdown"), chart(dashboard, R.id.jp_live_chart1).getXVals());
        assertEquals(Arrays.asList("Driver called", "Tow truck sent"), chart(dashboard, R.id.jp_live_chart2).getXVals());
        BarData status = chart(dashboard, R.id.jp_live_chart3);
        assertEquals(Arrays.asList("Open", "Closed"), status.getXVals());
        // Status bars are stacked, with 3 values each.
        assertEquals(3, status.getDataSet().getYVals().get(0).getVals().length);

        ((Spinner) dashboard.findViewById(R.id.jp_curr__dash_des_reg_spn)).setSelection(1);
        // Destination entry 1 plus this range drops tile 0 and tile 2 to 1, tile 0's third text to
        // 0, and the violations to 2.
        search(dashboard, "1-12-2026", "3-12-2026");
        waitFor(() -> tile(tiles, 0, R.id.jp_cur_txt2).equals("1"));
        assertEquals("1", tile(tiles, 2, R.id.jp_cur_txt2));
        assertEquals("0", tile(tiles, 0, R.id.jp_cur_txt_3));
        assertEquals(2, violations.getAdapter().getCount());
    }
}
