/*
 * Feeds a view pager exactly two checklist pages: position 0 is the critical checklist and
 * position 1 the non-critical one, each with a title. FragmentPagerAdapter keeps the fragments it
 * creates, so getItem builds a page only when the fragment manager has none for that position.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.peldetia.cuetrans.fueltrans.ui.fragments.CriticalFragment;
import com.peldetia.cuetrans.fueltrans.ui.fragments.NonCriticalFragment;

/*Adapter for view pager changing the pages*/
public class MyAdapter extends FragmentPagerAdapter {
    /**
     * This is public, static and mutable, and getCount returns it directly. Any value above 2
     * makes the pager ask for positions where getItem returns null.
     */
    public static int int_items = 2;

    public MyAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new CriticalFragment();
            case 1:
                return new NonCriticalFragment();
        }
        // Positions other than 0 and 1 get null, and getPageTitle does the same for them.
        return null;
    }

    @Override
    public int getCount() {
        return int_items;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Critical Checklist";
            case 1:
                return "Non-Critical Checklist";
        }
        return null;
    }
}
