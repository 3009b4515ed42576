/*
 * Keeps AboutFragment's arrow icons in step with the page the pager has selected.
 */
package app.fragment.settings;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class AboutPagerChangeListener implements ViewPager.OnPageChangeListener {
	final AboutFragment fragment;

	AboutPagerChangeListener(AboutFragment fragment) {this.fragment = fragment;}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Each selection shows the left arrow, then enables an arrow only where a move is
		// possible. With five pages, position 0 disables left, position 4 disables right, and
		// positions 1 to 3 enable both.
		fragment.binding.leftIcon.setVisibility(View.VISIBLE);
		if (position == 0) {
			fragment.binding.leftIcon.setEnabled(false);
			fragment.binding.rightIcon.setEnabled(true);
		} else if (position == fragment.tutorialPages.length - 1) {
			fragment.binding.leftIcon.setEnabled(true);
			fragment.binding.rightIcon.setEnabled(false);
		} else {
			fragment.binding.leftIcon.setEnabled(true);
			fragment.binding.rightIcon.setEnabled(true);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
