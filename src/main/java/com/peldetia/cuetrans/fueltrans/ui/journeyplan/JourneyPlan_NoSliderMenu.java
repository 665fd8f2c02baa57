/*
 * Shows one journey plan as four swipeable tabs: details, violations, notes, and close/release.
 * The toolbar title is built from the plan number and load number kept in Constants_ct. The tabs
 * are kept in step with the pager, and all pages stay in memory. Back opens the summary screen
 * with a custom animation.
 */
package com.peldetia.cuetrans.fueltrans.ui.journeyplan;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.Preferences;
import com.peldetia.cuetrans.fueltrans.util.themeUtils;

public class JourneyPlan_NoSliderMenu extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * This is the tab count. getCount, the offscreen page limit and both switch statements in
     * MyAdapter all depend on it being 4.
     */
    public static int int_items = 4;
    private Context context;
    SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Preferences mPrefs = new Preferences(this);
        int mFont = mPrefs.getFontStyle().getResId();
        getTheme().applyStyle(mFont, true);
        super.onCreate(savedInstanceState);
        themeUtils.onActivityCreateSetTheme(this);
        setContentView(R.layout.activity_journey_plan__no_slider_menu);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Shows the toolbar's up arrow.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context=this;
        sharedpreferences = this.context.getSharedPreferences("cuetrans_pdo", Context.MODE_PRIVATE);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        // The title is set only when a plan number is present and reads as plan number, "/", load
        // number. With no plan number, the default title stays.
        if(Constants_ct.jp_Id!=null)
        {
            getSupportActionBar().setTitle(Constants_ct.jp_Id+"/"+Constants_ct.JpLoadNo);
        }

        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        // Swiping the pager updates the selected tab, in addition to the link made by
        // setupWithViewPager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // With 4 tabs the limit is 3, so every fragment stays alive and text typed in one tab
        // survives switching to another.
        viewPager.setOffscreenPageLimit(int_items - 1);
    }
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(context,JourneyPlanSummary.class);
        Bundle bndlanimation= ActivityOptions.makeCustomAnimation( context, R.anim.animation, R.anim.animation2).toBundle();
        context.startActivity(intent,bndlanimation);
    }
    /**
     * Positions 0 to 3 map to the details, violations, notes and close/release fragments. getItem
     * and getPageTitle follow the same order.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            switch (position){

                case 0 :  return new ViewJourneyPlan();
                case 1 :  return new UpdateViolations();
                case 2 :  return new UpdateJourneyNotes();
                case 3 :  return new JourneyCloseRelase();
            }
            // Positions outside 0 to 3 return null. getCount keeps the pager from asking for them.
            return null;
        }

        @Override
        public int getCount() {

            return int_items;
        }

        /**
         * This method returns the title of the tab according to the position.
         */

        @Override
        public CharSequence getPageTitle(int position) {

            switch (position){
                case 0 :
                    return "Details";
                case 1 :
                    return "Violation";
                case 2 :
                    return "Notes";
                case 3 :
                    return "Close/Release";
            }
            return null;
        }
    }
}
