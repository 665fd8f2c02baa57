/*
 * Exercises helper classes directly, each hosted by a fresh AboutAppActivity. The helpers covered
 * are signature upload with its alerts and stored names, bitmap sample sizing, PDF download and
 * viewing, the image dialog, list-row adapters, the expiry check, the in-transit fragment, the
 * login request JSON and Gson conversion. Network calls go to the stub server set up by
 * ServerTestBase. For the PDF they go instead to a local HttpServer bound to the loopback address
 * on a free port. Alerts are read and answered through the base class's alertMessage and
 * pressAlertButton.
 */
package com.peldetia.cuetrans.fueltrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.peldetia.cuetrans.fueltrans.engine.GsonUtil;
import com.peldetia.cuetrans.fueltrans.engine.RequestBodyGenerator;
import com.peldetia.cuetrans.fueltrans.engine.Std_ServerRequest_BO;
import com.peldetia.cuetrans.fueltrans.engine.TestClient;
import com.peldetia.cuetrans.fueltrans.ui.about.AboutAppActivity;
import com.peldetia.cuetrans.fueltrans.ui.journeyplan.UpdateInTransit;
import com.peldetia.cuetrans.fueltrans.util.AlertDialogMsgUtil;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.DocumentCustomAdapter;
import com.peldetia.cuetrans.fueltrans.util.DocumentObject;
import com.peldetia.cuetrans.fueltrans.util.InspectionCustomAdapter;
import com.peldetia.cuetrans.fueltrans.util.ItemObjectInspection;
import com.peldetia.cuetrans.fueltrans.util.ShowImage;
import com.peldetia.cuetrans.fueltrans.util.Utility;
import com.peldetia.cuetrans.fueltrans.util.imageUploadHelper.ImageUploadUtility;
import com.peldetia.cuetrans.fueltrans.util.pdfDownloadHelper.PdfDownloader;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

/**
 * The public helpers that no screen calls yet.
 */
public class HelpersTest extends ServerTestBase {

    /**
     * Any fully created activity can serve as the Context and dialog host for these helpers, and
     * AboutAppActivity is the one used.
     */
    private AboutAppActivity screen() {
        return Robolectric.buildActivity(AboutAppActivity.class).setup().get();
    }

    @Test
    public void signatureUploadsAlertAndKeepOrClearTheStoredName() throws Exception {
        AboutAppActivity activity = screen();
        // The upload runs in the background, so the success alert is polled for. With the
        // inspector key, a successful upload stores a generated name under strSignature, made of
        // IMG, digits and _mobSign.JPG.
        ImageUploadUtility.uploadSignature("AQIDBA==", "sign.JPG", activity, Constants_ct.inspecKey);
        waitFor(() -> Constants_ct.INSPECTOR_SIG_SUCC_MSG.equals(alertMessage()));
        pressAlertButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs().getString(Constants_ct.strSignature, "").matches("IMG\\d+_mobSign.JPG"));

        // A payload that is not valid base64, sent with the driver key, brings the driver error
        // alert and leaves strDriverSignature unset.
        ImageUploadUtility.uploadSignature("###", "sign.JPG", activity, Constants_ct.driverKey);
        waitFor(() -> Constants_ct.DRIVER_SIG_ERR_MSG.equals(alertMessage()));
        pressAlertButton(DialogInterface.BUTTON_POSITIVE);
        assertNull(prefs().getString(Constants_ct.strDriverSignature, null));

        AlertDialogMsgUtil.showInspectionAlertMsg(activity, "Inspection saved");
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the OK click left queued. Only then does the check
        // confirm that confirming the inspection alert cleared the stored inspector signature.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(prefs().getString(Constants_ct.strSignature, null));
    }

    @Test
    public void sampleSizeIsTheLargestPowerOfTwoKeepingTheRequestedSize() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        // Take 4000x3000 against a request of 1000x750. Halving gives 2000x1500, and halving again
        // gives 1000x750, still at or above the request, so the result is 4. With width 1001 the
        // quarter width of 1000 is too small, so only 2 is allowed. Asking for the full size gives
        // 1.
        assertEquals(4, ImageUploadUtility.calculateInSampleSize(options, 1000, 750));
        assertEquals(2, ImageUploadUtility.calculateInSampleSize(options, 1001, 750));
        assertEquals(1, ImageUploadUtility.calculateInSampleSize(options, 4000, 3000));
    }

    @Test
    public void pdfIsDownloadedAndOpenedOrTheMissingViewerExplained() throws Exception {
        // Port 0 lets the system pick a free port. The handler answers with the fixed bytes and
        // declares their exact length.
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[] pdf = "%PDF-1.4 report".getBytes("UTF-8");
        files.createContext("/Report.PDF", exchange -> {
            exchange.sendResponseHeaders(200, pdf.length);
            exchange.getResponseBody().write(pdf);
            exchange.close();
        });
        files.start();
        File out = File.createTempFile("report", ".pdf");
        try {
            PdfDownloader.PdfDownloader("http://127.0.0.1:" + files.getAddress().getPort() + "/Report.PDF", out);
        } finally {
            files.stop(0);
        }
        // Arrays.toString makes a failing comparison print both byte lists readably.
        assertEquals(Arrays.toString(pdf), Arrays.toString(Files.readAllBytes(out.toPath())));
        // With the server gone the download fails and leaves no file behind.
        PdfDownloader.PdfDownloader("http://127.0.0.1:" + files.getAddress().getPort() + "/Report.PDF", out);
        assertFalse(out.exists());

        AboutAppActivity activity = screen();
        // With checkActivities on, starting an activity that no installed app handles throws, so
        // pdfViewer falls back to the PDF_ALERT_MSG alert. With it off, the view intent is
        // recorded, and its type and file path can be checked.
        shadowOf(activity.getApplication()).checkActivities(true);
        PdfDownloader.pdfViewer(activity);
        assertEquals(Constants_ct.PDF_ALERT_MSG, alertMessage());
        shadowOf(activity.getApplication()).checkActivities(false);
        PdfDownloader.pdfViewer(activity);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getData().getPath().endsWith("/Cuetrans-pdo/Report.PDF"));
    }

    @Test
    public void showImageDialogClosesOnNo() {
        // displayImage shows its dialog at once, and pressing No must dismiss it.
        ShowImage.displayImage(screen());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void documentRowsShowEachColumnAndExpiredOnesInRed() {
        String format = "dd-MM-yyyy";
        // Dates three days either side of now, in the documents' dd-MM-yyyy format, make one row
        // expired and one still valid whatever day the suite runs.
        String past = new SimpleDateFormat(format).format(new Date(System.currentTimeMillis() - 86400000L * 3));
        String future = new SimpleDateFormat(format).format(new Date(System.currentTimeMillis() + 86400000L * 3));
        DocumentCustomAdapter adapter = new DocumentCustomAdapter(screen(), Arrays.asList(
                new DocumentObject("DL-778", "Driving licence", past), new DocumentObject("INS-55", "Insurance", future)));
        ListView parent = new ListView(context);
        View expired = adapter.getView(0, null, parent);
        TextView number = (TextView) expired.findViewById(R.id.doc_no);
        assertEquals("DL-778", number.getText().toString());
        assertEquals("Driving licence", ((TextView) expired.findViewById(R.id.doc_type)).getText().toString());
        assertEquals(Color.RED, number.getCurrentTextColor());
        View valid = adapter.getView(1, null, parent);
        assertFalse(((TextView) valid.findViewById(R.id.doc_date)).getCurrentTextColor() == Color.RED);
        // The expired row, recycled for the valid document, is no longer red.
        assertFalse(((TextView) adapter.getView(1, expired, parent).findViewById(R.id.doc_no)).getCurrentTextColor() == Color.RED);
    }

    @Test
    public void inspectionRowsShowNumberAndVehicle() {
        InspectionCustomAdapter adapter = new InspectionCustomAdapter(screen(), Arrays.asList(
                new ItemObjectInspection("INS-9", "Tanker", "Open", "--", "--", "Vehicle")));
        // Only the first two constructor values reach the checked columns txt_1 and txt_2.
        View row = adapter.getView(0, null, new ListView(context));
        assertEquals("INS-9", ((TextView) row.findViewById(R.id.txt_1)).getText().toString());
        assertEquals("Tanker", ((TextView) row.findViewById(R.id.txt_2)).getText().toString());
    }

    @Test
    public void expiryCountsTodayAndThePastButNotTheFutureOrUnreadableDates() {
        // Today and any past day count as expired. A future date, blank text and a date in another
        // layout such as yyyy/MM/dd all return false rather than throwing.
        assertTrue(Utility.isExpire(Utility.getToday("dd-MM-yyyy")));
        assertTrue(Utility.isExpire("01-01-2020"));
        assertFalse(Utility.isExpire("01-01-2999"));
        assertFalse(Utility.isExpire("  "));
        assertFalse(Utility.isExpire("2020/01/01"));
    }

    @Test
    public void inTransitTabShowsTheDetailsLayout() {
        AboutAppActivity host = screen();
        UpdateInTransit fragment = new UpdateInTransit();
        // commitNow runs the transaction synchronously, so the fragment's view exists for the
        // checks that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.getView().findViewById(R.id.view_grid) != null);
        assertTrue(fragment.getView().findViewById(R.id.update_btn) != null);
    }

    @Test
    public void loginInitJsonCarriesEveryValueEscapedAndLogsIn() throws Exception {
        Std_ServerRequest_BO request = new Std_ServerRequest_BO();
        request.setSessionAuthToken("t1");
        request.setProcessType("Screen");
        request.setWorkflowName("CoreTenantService");
        request.setMethodName("fetchTenantId");
        request.setUserId("inspector1");
        // A password containing a double quote shows that values are escaped in the generated
        // JSON. The reader is lenient so the parse checks values rather than strict syntax.
        request.setUserPwd("pa\"ss");
        JsonReader reader = new JsonReader(new StringReader(new RequestBodyGenerator().serviceLoginInit(request)));
        reader.setLenient(true);
        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
        assertEquals("t1", json.get("AuthToken").getAsString());
        assertEquals("CoreTenantService", json.get("workFlowName").getAsString());
        JsonObject params = json.getAsJsonObject("workFlowParams");
        assertEquals("fetchTenantId", params.get("methodName").getAsString());
        assertEquals("inspector1", params.get("strUserId").getAsString());
        assertEquals("pa\"ss", params.get("strPwd").getAsString());

        request.setUserPwd("tanker#42");
        // With the right password, the same body is posted to the stub server through TestClient,
        // and a reply carrying a header cache counts as a successful login.
        assertTrue(TestClient.connectToServer(context, new RequestBodyGenerator().serviceLoginInit(request)).getHdrcache() != null);
    }

    @Test
    public void gsonUtilTurnsBeansIntoJsonAndBack() {
        // Null converts to null in both directions.
        assertNull(GsonUtil.convertObjectToJsonString(null));
        assertNull(GsonUtil.convertJsonStringToObject(null));
        DocumentObject document = new DocumentObject("DL-1", "Licence", "01-01-2030");
        // Parsed back into a plain Object, Gson yields a Map, so the bean's field appears under
        // the key DocumentNo.
        Map<?, ?> back = (Map<?, ?>) GsonUtil.convertJsonStringToObject(GsonUtil.convertObjectToJsonString(document));
        assertEquals("DL-1", back.get("DocumentNo"));
    }
}
