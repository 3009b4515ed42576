/*
 * Builds a list of three ChangePasswordPageFragment instances, for indexes 0, 1 and 2, when
 * constructed, and keeps its owning adapter.
 */
package app.ui.adapter;

import app.fragment.settings.ChangePasswordPageFragment;

import java.util.ArrayList;

class TabList extends ArrayList<ChangePasswordPageFragment> {

    final TabPagerAdapter owner;

    TabList(TabPagerAdapter owner) {
        super();
        this.owner = owner;
        add(ChangePasswordPageFragment.newInstance(0));
        add(ChangePasswordPageFragment.newInstance(1));
        add(ChangePasswordPageFragment.newInstance(2));
    }

}
