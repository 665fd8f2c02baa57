/*
 * Drives InspectionDetails, both checklist fragments, CameraActivity and ImageUploadUtility under
 * Robolectric against the test server of ServerTestBase. Most tests log in, choose an inspection
 * through Constants_ct.app_Id and wait until both tabs have adapters. They then act through row
 * views that the adapters build and check the effects in the static checklists of
 * InspectionDetails or the static image strings. Because that state is static and outlives each
 * test, every test sets what it relies on before acting.
 */
package com.peldetia.cuetrans.fueltrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import com.peldetia.cuetrans.fueltrans.beans.CheckListGrid;
import com.peldetia.cuetrans.fueltrans.ui.CameraActivity;
import com.peldetia.cuetrans.fueltrans.ui.InspectionDetails;
import com.peldetia.cuetrans.fueltrans.ui.fragments.CriticalFragment;
import com.peldetia.cuetrans.fueltrans.ui.fragments.NonCriticalFragment;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.NonCriticalViewImage;
import com.peldetia.cuetrans.fueltrans.util.ViewImage;
import com.peldetia.cuetrans.fueltrans.util.imageUploadHelper.ImageUploadUtility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * An inspection's two checklist tabs, the answers ticked in them and the photos of their slots.
 */
public class ChecklistTest extends ServerTestBase {

    /**
     * Set by open. list and row read this activity's fragments, so open has to run first.
     */
    private InspectionDetails details;

    private InspectionDetails open(String inspectionNo) throws Exception {
        // Login comes before the activity is built, because onCreate sends its request right away.
        login("inspector1", "tanker#42");
        Constants_ct.app_Id = inspectionNo;
        details = Robolectric.buildActivity(InspectionDetails.class).setup().get();
        // Tabs get adapters only after the server reply, so this polls until both lists exist.
        waitFor(() -> list(CriticalFragment.class) != null && list(NonCriticalFragment.class) != null);
        return details;
    }

    /**
     * Returns null both when the tab has no view yet and when its list has no adapter. That is the
     * condition open waits on.
     */
    private ListView list(Class<? extends Fragment> tab) {
        for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.getView() != null) {
                ListView list = (ListView) fragment.getView().findViewById(R.id.listView2);
                return list.getAdapter() == null ? null : list;
            }
        }
        return null;
    }

    private View row(Class<? extends Fragment> tab, int position) {
        ListView list = list(tab);
        // A null convertView makes the adapter build a new view bound to the row's current data,
        // so every call sees changes made since the last one.
        return list.getAdapter().getView(position, null, list);
    }

    private void tick(Class<? extends Fragment> tab, int position, int checkBox) {
        row(tab, position).findViewById(checkBox).performClick();
    }

    @Test
    public void showsBothChecklistsAndTickingWritesTheRightRowAndSlot() throws Exception {
        // INS-0003 yields 6 critical rows, which is 2 grid rows at 3 answers each, and 3
        // non-critical rows, which is 1 grid row. Non-critical row 1 starts ticked.
        open("INS-0003");
        assertEquals(6, list(CriticalFragment.class).getAdapter().getCount());
        assertEquals(3, list(NonCriticalFragment.class).getAdapter().getCount());
        assertTrue(((CheckBox) row(NonCriticalFragment.class, 1).findViewById(R.id.non_checkBoxnon1)).isChecked());

        // Rows list each grid row's answers in the order plain, NXT, LST.
        tick(CriticalFragment.class, 0, R.id.checkBox1);
        // Position 1 is grid row 0's NXT answer. Position 5 is 1×3+2, grid row 1's LST answer.
        // Answers not ticked read "No".
        tick(CriticalFragment.class, 1, R.id.checkBox1);
        tick(CriticalFragment.class, 5, R.id.checkBox1);
        CheckListGrid first = InspectionDetails.getCheckListGridArrayList().get(0);
        CheckListGrid second = InspectionDetails.getCheckListGridArrayList().get(1);
        assertEquals("Yes", first.getANSWER());
        assertEquals("Yes", first.getANSWER_NXT());
        assertEquals("No", first.getANSWER_LST());
        assertEquals("No", second.getANSWER_NXT());
        assertEquals("Yes", second.getANSWER_LST());

        // Position 1 started ticked, so this click unticks it and writes "No" to NXT. Position 2
        // ticks LST to "Yes".
        tick(NonCriticalFragment.class, 1, R.id.non_checkBoxnon1);
        tick(NonCriticalFragment.class, 2, R.id.non_checkBoxnon1);
        CheckListGrid cab = InspectionDetails.getNoncheckListGridArrayList().get(0);
        assertEquals("No", cab.getANSWER_NXT());
        assertEquals("Yes", cab.getANSWER_LST());
        assertEquals("No", cab.getANSWER());

        // The pager drops a tab's view and makes it again for the same fragment.
        for (Fragment tab : new ArrayList<>(details.getSupportFragmentManager().getFragments())) {
            // Detaching and then attaching destroys and rebuilds each tab's view on the same
            // fragment instance. The unchanged counts show the views are rebuilt from the static
            // lists.
            details.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
            details.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        }
        assertEquals(6, list(CriticalFragment.class).getAdapter().getCount());
        assertEquals(3, list(NonCriticalFragment.class).getAdapter().getCount());
    }

    @Test
    public void cameraResultBecomesTheBase64ImageOfTheCriticalOrNonCriticalDialog() {
        // Runs the flow once for each value of isCritical, checking both of CameraActivity's
        // branches and that the other string is left alone.
        for (boolean critical : new boolean[]{true, false}) {
            Constants_ct.isCritical = critical;
            // Both strings are reset to empty so the check on the untouched one can tell that it
            // was not written.
            ViewImage.imgSTRN = "";
            NonCriticalViewImage.imgSTRN = "";
            ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
            CameraActivity camera = controller.get();
            ShadowActivity.IntentForResult request = shadowOf(camera).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
            Bitmap photo = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
            // Delivers a result as if the camera app had returned a bitmap under "data", the extra
            // that CameraActivity reads.
            shadowOf(camera).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));

            String image = critical ? ViewImage.imgSTRN : NonCriticalViewImage.imgSTRN;
            // Checks only that the string decodes to some bytes, not the exact JPEG.
            assertTrue(Base64.decode(image, Base64.DEFAULT).length > 0);
            assertEquals("", critical ? NonCriticalViewImage.imgSTRN : ViewImage.imgSTRN);
            assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
            assertTrue(camera.isFinishing());
        }
    }

    @Test
    public void aPhotoTakenForAnEmptySlotIsSavedAndItsFileNameWrittenIntoThatSlot() throws Exception {
        open("INS-0001");
        Constants_ct.isCritical = true;
        // The only non-critical grid row has its NXT slot at position 1, so the file name should
        // land in IMAGES_NXT.
        row(NonCriticalFragment.class, 1).findViewById(R.id.nonImageView).performClick();
        ShadowActivity.IntentForResult toCamera = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), toCamera.intent.getComponent().getClassName());

        // The camera screen is built from the very intent the fragment started, and it then
        // receives a fake capture.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera.intent).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)));
        // Returning RESULT_OK to the details activity is what brings up the preview dialog awaited
        // below.
        shadowOf(details).receiveResult(toCamera.intent, Activity.RESULT_OK, null);
        waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("NonCriticalViewImage") != null);

        DialogFragment preview = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("NonCriticalViewImage");
        preview.getDialog().findViewById(R.id.btnSave).performClick();
        CheckListGrid cab = InspectionDetails.getNoncheckListGridArrayList().get(0);
        // The upload finishes asynchronously, so this polls for the file name. The other two slots
        // must stay empty.
        waitFor(() -> cab.getIMAGES_NXT().endsWith("_noncriticalImgNxt.JPG"));
        assertEquals("", cab.getIMAGES());
        assertEquals("", cab.getIMAGES_LST());
        assertEquals("Image uploaded successfully!!", alertMessage());
    }

    @Test
    public void tappingACriticalRowsPhotoIconShowsThatSlotsPhoto() throws Exception {
        open("INS-0001");
        // Encodes a 64×48 photo the way CameraActivity does, as JPEG at quality 90 and then
        // Base64.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        String photo = Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT);
        InspectionDetails.getCheckListGridArrayList().get(0).setIMAGES_NXT(photo);

        // Row 1 is grid row 0's NXT answer.
        View icon = row(CriticalFragment.class, 1).findViewById(R.id.imageView3);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("viewImage") != null);
        assertEquals(photo, ViewImage.imgSTRN);
        assertEquals(2, CriticalFragment.valPos);
        // The preview is decoded at an eighth of the photo's size.
        DialogFragment preview = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("viewImage");
        ImageView shown = (ImageView) preview.getDialog().findViewById(R.id.viewPhoto);
        // 64 / 8 = 8, so a width of 8 confirms the eighth-size decode.
        assertEquals(8, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aFailedUploadClearsTheSlot() throws Exception {
        open("INS-0001");
        CheckListGrid brakes = InspectionDetails.getCheckListGridArrayList().get(0);
        // The slot is preset to a non-empty name so that its clearing can be seen.
        brakes.setIMAGES_NXT("old.JPG");
        // The text is not valid image data, so the upload fails. Arguments 2 and 0 address grid
        // row 0's NXT slot, as the wait on brakes shows.
        ImageUploadUtility.uploadCheckListImage("not an image!", "criticalImgNxt.JPG", details, 2, 0);
        waitFor(() -> brakes.getIMAGES_NXT().isEmpty());
        assertEquals("The image could not be read", alertMessage());
    }
}
