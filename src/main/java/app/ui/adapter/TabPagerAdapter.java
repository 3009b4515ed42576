/*
 * Pages the three change-password fragments held in a TabList made once in the constructor, so
 * getItem hands back the same instance for a position each time.
 */
package app.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.fragment.settings.ChangePasswordPageFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private final List<ChangePasswordPageFragment> tabs;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
        tabs = new TabList(this);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public ChangePasswordPageFragment getItem(int position) {
        return tabs.get(position);
    }

}
