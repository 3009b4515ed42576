/*
 * Keeps the tutorial's previous and next buttons in step with the ViewPager. It reads
 * TutorialFragment's binding and pages directly, so it must stay in the same package. Only page
 * selection acts; the scroll callbacks are empty.
 */
package app.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shows the previous button from the first page selection on, and disables previous on the first
 * page and next on the last.
 */
class TutorialPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Held for the listener's lifetime and read again on every selection.
     */
    final TutorialFragment fragment;

    TutorialPageChangeListener(TutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.binding.previousButton.setVisibility(View.VISIBLE);
        if (position == 0) {
            fragment.binding.previousButton.setEnabled(false);
            fragment.binding.nextButton.setEnabled(true);
        } else if (position == fragment.pages.length - 1) {
            fragment.binding.previousButton.setEnabled(true);
            fragment.binding.nextButton.setEnabled(false);
        } else {
            fragment.binding.previousButton.setEnabled(true);
            fragment.binding.nextButton.setEnabled(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
