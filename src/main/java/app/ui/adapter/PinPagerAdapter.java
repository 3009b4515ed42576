/*
 * Fixed two-page adapter; getItem builds a fresh ChangePasswordPageFragment for each page on
 * demand.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.fragment.settings.ChangePasswordPageFragment;

/**
 * The two headers of the personal code screen: page 0 asks for a new code, page 1 asks for it
 * again. They are the last two pages of the change-code pager.
 */
public class PinPagerAdapter extends FragmentStatePagerAdapter {

    public PinPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // ChangePasswordPageFragment pages are numbered from 1 here, so position 0 becomes page 1
        // and position 1 becomes page 2.
        return ChangePasswordPageFragment.newInstance(position + 1);
    }
}
