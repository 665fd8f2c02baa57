/*
 * Checks that the font size chosen on the ChangeFontSize screen is saved in preferences and
 * enlarges the inspection rows of screens opened afterwards. It also checks that a theme change
 * finishes the current LandingPage and reaches only the screen started from its restart intent.
 * Row sizes come from fresh activities built before and after the change, and only their ratio is
 * compared, never absolute pixel values.
 */
package com.peldetia.cuetrans.fueltrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.ui.ChangeFontSize;
import com.peldetia.cuetrans.fueltrans.ui.LandingPage;
import com.peldetia.cuetrans.fueltrans.ui.Search_Text;
import com.peldetia.cuetrans.fueltrans.util.FontStyle;
import com.peldetia.cuetrans.fueltrans.util.Preferences;
import com.peldetia.cuetrans.fueltrans.util.themeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FontAndThemeTest extends ServerTestBase {

    /** The first inspection row's text size in LandingPage and in Search_Text, which lists the same rows. */
    private float[] rowTextSizes() throws Exception {
        // The grid fills asynchronously from the stub server, so its adapter is polled before a
        // row is bound. Search_Text's list is read straight after setup.
        LandingPage landingPage = Robolectric.buildActivity(LandingPage.class).setup().get();
        GridView grid = (GridView) landingPage.findViewById(R.id.landing_gridview);
        waitFor(() -> grid.getAdapter() != null);
        ListView found = (ListView) Robolectric.buildActivity(Search_Text.class).setup().get().findViewById(R.id.search_list);
        return new float[]{((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.txt_1)).getTextSize(),
                ((TextView) found.getAdapter().getView(0, null, found).findViewById(R.id.txt_1)).getTextSize()};
    }

    @Test
    public void chosenSizeIsSavedAndScreensOpenedAfterwardsDrawBiggerText() throws Exception {
        login("inspector1", "tanker#42");
        assertEquals(FontStyle.f12, new Preferences(context).getFontStyle());
        float[] before = rowTextSizes();

        // Progress 8 is expected to show and store size 20, which moves the style from the default
        // f12 to f20.
        ChangeFontSize change = Robolectric.buildActivity(ChangeFontSize.class).setup().get();
        ((SeekBar) change.findViewById(R.id.seekBar)).setProgress(8);
        assertEquals("Text size : 20", ((TextView) change.findViewById(R.id.textView10)).getText().toString());
        assertEquals(20, prefs().getInt("fontsize", 0));
        assertEquals(FontStyle.f20, new Preferences(context).getFontStyle());

        float[] after = rowTextSizes();
        // Text scales with the chosen size. 20/12 is about 1.667, so a row drawn before the change
        // must now be about 1.667 times as large, within 0.01.
        assertEquals(20f / 12f, after[0] / before[0], 0.01f);
        assertEquals(20f / 12f, after[1] / before[1], 0.01f);
    }

    @Test
    public void chosenThemeAppliesToTheRestartedScreen() throws Exception {
        login("inspector1", "tanker#42");
        LandingPage blue = Robolectric.buildActivity(LandingPage.class).setup().get();
        themeUtils.changeToTheme(blue, themeUtils.BLACK);
        try {
            assertTrue(blue.isFinishing());
            // changeToTheme finishes the activity and leaves a restart intent. Building
            // LandingPage from that intent plays the part of the relaunch.
            Intent restart = shadowOf(blue).getNextStartedActivity();
            LandingPage black = Robolectric.buildActivity(LandingPage.class, restart).setup().get();
            TypedValue primary = new TypedValue();
            black.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
            assertEquals(0xFF212121, primary.data);
            // The blue activity was created before the change and keeps the app's colorPrimary, so
            // the new theme reaches only screens created afterwards.
            blue.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
            assertEquals(context.getResources().getColor(R.color.colorPrimary), primary.data);
        } finally {
            // Switching back to BLUE keeps the chosen theme from carrying over into the tests that
            // run next.
            themeUtils.changeToTheme(blue, themeUtils.BLUE);
        }
    }
}
