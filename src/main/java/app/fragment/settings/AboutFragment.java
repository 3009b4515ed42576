package app.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.PagerBinding;
import app.fragment.base.TitledFragment;
import app.support.DeviceInfo;
import app.support.FragmentTransition;
import app.ui.adapter.ItemPagerAdapter;
import app.ui.adapter.TutorialPage;
import app.ui.fragment.WebPageFragmentFactory;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.base.StubViewModel;
import com.bravinia.io.ui.viewmodel.base.StubViewModelFactory;

import java.util.Calendar;

public class AboutFragment extends TitledFragment<PagerBinding, StubViewModel> {

	public static Fragment newInstance() {
		return new AboutFragment();
	}

	/**
	 * Set by AboutFragmentInjector and returned from viewModelFactory().
	 */
	StubViewModelFactory factory;

	@Override
	protected void inflateBinding(LayoutInflater inflater) {
		super.inflateBinding(inflater);
		binding.setBodyText(getString(R.string.about_version, DeviceInfo.getVersionName(getActivity()), DeviceInfo.getBuildNumber(getActivity())));
		// The year is read from the device clock each time the binding is inflated.
		binding.setHeaderText(getString(R.string.about_copyright, Calendar.getInstance().get(Calendar.YEAR)));
		// Each link builds a web page fragment from a config string and a title. It then opens
		// that fragment through the host with its own arguments, on the back stack, sliding in
		// from the right.
		binding.setLeftClickListener(v -> {
			Fragment newFragment =  WebPageFragmentFactory.create(getString(R.string.cfg_about_privacy_policy), getString(R.string.about_privacy_policy));
			openFragment(newFragment, newFragment.getArguments(), true, FragmentTransition.RIGHT_SLIDE);
		});
		binding.setRightClickListener(v -> {
			Fragment newFragment = WebPageFragmentFactory.create(getString(R.string.cfg_about_terms_of_use), getString(R.string.about_terms_of_use));
			openFragment(newFragment, newFragment.getArguments(), true, FragmentTransition.RIGHT_SLIDE);
		});
	}

	@Override
	protected int layoutResId() {
		return R.layout.fragment_about;
	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		View view = super.onCreateView(inflater, container, bundle);

		// tutorialPages is set by a field initializer, so it already holds its pages here even
		// though it is declared further down.
		binding.viewPager.setAdapter(new ItemPagerAdapter(getChildFragmentManager(), tutorialPages, R.layout.item_help_pager));
		binding.viewPager.addOnPageChangeListener(new AboutPagerChangeListener(this));
		binding.pageIndicator.setViewPager(binding.viewPager);

		binding.leftIcon.setOnClickListener($ -> {
			final int current = binding.viewPager.getCurrentItem();
			// The bounds checks keep the index within 0 to 4 for the five pages. At item 0 the
			// left icon does nothing, and at item 4 (length 5 minus 1) the right icon does
			// nothing.
			if (current > 0) {
				binding.viewPager.setCurrentItem(current - 1);
			}
		});
		binding.rightIcon.setOnClickListener($ -> {
			final int current = binding.viewPager.getCurrentItem();
			if (current < tutorialPages.length - 1) {
				binding.viewPager.setCurrentItem(current + 1);
			}
		});
		// The left arrow starts invisible on the first page and becomes visible only when a page
		// selection reaches AboutPagerChangeListener.
		binding.leftIcon.setVisibility(View.INVISIBLE);
		return view;
	}
	final TutorialPage[] tutorialPages = new TutorialPage[]{
			new TutorialPage(0, R.string.tut1_text, R.drawable.tut1_welcome_green),
			new TutorialPage(0, R.string.tut2_text, R.drawable.tut2_safe_green),
			new TutorialPage(0, R.string.tut3_text, R.drawable.tut3_easy_green),
			new TutorialPage(0, R.string.tut4_text, R.drawable.tut4_protect_green),
			new TutorialPage(0, R.string.tut5_text, R.drawable.tut5_start_green)
	};

	@NonNull
	@Override
	protected Class<StubViewModel> viewModelClass() {
		return StubViewModel.class;
	}

	@NonNull
	@Override
	protected ViewModelProvider.Factory viewModelFactory() {
		return factory;
	}

	@Override
	protected int titleResId() {
		return R.string.about;
	}
}
