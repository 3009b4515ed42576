/*
 * Three rows each open a web page whose address and title come from string resources. Each page is
 * built by WebPageFragmentFactory and opened over this screen with a right slide, so every row
 * differs only in its two resource ids.
 */
package app.fragment.settings;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.databinding.ClickListenersBinding;
import app.fragment.base.BaseFragment;
import app.support.FragmentTransition;
import app.ui.fragment.WebPageFragmentFactory;

import com.bravinia.io.R;

/**
 * Help: the support page (the Zendesk address the app is set up with) and two help pages about
 * partnerships, each opened as a web page.
 */
public class HelpFragment extends BaseFragment<ClickListenersBinding> {

	@Override
	protected int layoutResId() {
		return R.layout.fragment_help_covr;
	}

	/**
	 * The binding's back, next and cancel listeners are the support, "what is a partnership" and
	 * "add a partnership" rows.
	 */
	@Override
	protected void inflateBinding(LayoutInflater inflater) {
		// Runs first so that binding is available to the listener lines below.
		super.inflateBinding(inflater);
		binding.setBackClickListener(v -> openPage(R.string.zendesk_url, R.string.help_support));
		binding.setNextClickListener(v -> openPage(R.string.cfg_help_what_is_partnership, R.string.help_what_is_partnership));
		binding.setCancelClickListener(v -> openPage(R.string.cfg_help_add_partnership, R.string.help_add_partnership));
	}

	/**
	 * Both arguments are string resource ids, resolved here; the page's arguments, as the factory
	 * set them, are handed on to openFragment with the page.
	 */
	private void openPage(int urlRes, int titleRes) {
		Fragment page = WebPageFragmentFactory.create(getString(urlRes), getString(titleRes));
		openFragment(page, page.getArguments(), true, FragmentTransition.RIGHT_SLIDE);
	}
}
