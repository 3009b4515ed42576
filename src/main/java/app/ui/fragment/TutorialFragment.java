/*
 * Shows five tutorial pages in a pager with a page indicator, previous and next buttons, and a
 * start button that leaves the tutorial. The start button first runs checkRootedDevice. Only when
 * that reports false does it enable the host's view toggle, log setup_start and open
 * SetupStartFragment. hasTransition returns false, so no banner animation is requested on resume.
 * Back presses are not consumed.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.SetupPagerBindingBase;
import app.ui.adapter.ItemPagerAdapter;
import app.ui.adapter.TutorialPage;
import app.support.FragmentTransition;

import app.analytics.Analytics;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.ui.activity.UnauthorizedActivity;

public class TutorialFragment extends BaseSetupFragment<SetupPagerBindingBase> {

    /**
     * Array order is display order; the next button's bound uses pages.length, so pages can be
     * added without changing the listeners.
     */
    TutorialPage[] pages = {
            new TutorialPage(R.string.tut1_label, R.string.tut1_text, R.drawable.tut1_welcome_green),
            new TutorialPage(R.string.tut2_label, R.string.tut2_text, R.drawable.tut2_safe_green),
            new TutorialPage(R.string.tut3_label, R.string.tut3_text, R.drawable.tut3_easy_green),
            new TutorialPage(R.string.tut4_label, R.string.tut4_text, R.drawable.tut4_protect_green),
            new TutorialPage(R.string.tut5_label, R.string.tut5_text, R.drawable.tut5_start_green),
    };

    public static Fragment newInstance() {
        return new TutorialFragment();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_tutorial;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.pager.getCurrentItem();
    }

    @Override
    public boolean hasTransition() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.pager.setAdapter(new ItemPagerAdapter(getChildFragmentManager(), pages, R.layout.item_tutorial_pager));
        binding.pager.addOnPageChangeListener(new TutorialPageChangeListener(this));
        binding.pageIndicator.setViewPager(binding.pager);
        binding.startButton.setOnClickListener(v -> {
            checkRootedDevice(root -> {
                // A rooted result leaves the user on the tutorial, and nothing else happens.
                if (!root) {
                    ((UnauthorizedActivity)getActivity()).setViewToggleEnabled(true);
                    Analytics.logEvent(AppManager.getContext(),"setup_start");
                    openFragment(SetupStartFragment.newInstance(), null, true, FragmentTransition.BOTTOM_SLIDE_REVERSE);
                }
             });
        });
        binding.previousButton.setOnClickListener(v -> {
            int currentItem = binding.pager.getCurrentItem();
            // Example: on page 0 previous does nothing; on page 3 it moves to page 2.
            if (currentItem > 0) {
                binding.pager.setCurrentItem(currentItem - 1);
            }
        });
        binding.nextButton.setOnClickListener(v -> {
            int currentItem = binding.pager.getCurrentItem();
            // With five pages the last index is 4, so next on page 4 does nothing.
            if (currentItem < pages.length - 1) {
                binding.pager.setCurrentItem(currentItem + 1);
            }
        });
        // Previous starts hidden while the pager shows the first page.
        binding.previousButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onBackPressed() {
        // Returns false instead of forwarding to the primary button, so the back press is reported
        // as not handled.
        return false;
    }
}
