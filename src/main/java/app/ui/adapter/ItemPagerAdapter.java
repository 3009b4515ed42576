/*
 * Pages a fixed TutorialPage array, building a fresh TutorialPageFragment from an entry's
 * resources whenever the pager asks for its position.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.fragment.TutorialPageFragment;

/**
 * Builds one tutorial page per array entry, and every page gets the same layout.
 */
public class ItemPagerAdapter extends FragmentStatePagerAdapter {

    private TutorialPage[] items;
    private int pageLayoutRes;

    public ItemPagerAdapter(FragmentManager fm, TutorialPage[] items, int pageLayoutRes) {
        super(fm);
        this.items = items;
        this.pageLayoutRes = pageLayoutRes;
    }

    @Override
    public int getCount() {
        // The page count follows the array length.
        return items.length;
    }

    @Override
    public Fragment getItem(int position) {
        TutorialPage tp = items[position];
        // A new fragment per call; the argument order is title, message, the shared layout, then
        // icon.
        return TutorialPageFragment.newInstance(tp.titleRes, tp.messageRes, pageLayoutRes, tp.iconRes);
    }
}
