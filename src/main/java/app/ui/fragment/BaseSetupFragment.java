/*
 * Base for setup screens hosted by UnauthorizedActivity. On inflation it wires the activity's
 * secondary button to onNextClicked and leaves that button disabled until a subclass calls
 * setNextEnabled(true). On resume it either hides the activity's banner or, when hasTransition()
 * is true, schedules a conceal-then-show banner sequence timed against the fragment transition.
 * Back presses are forwarded to the activity's primary button. Every activity access goes through
 * getHostActivity, so each of these steps is skipped when another activity type hosts the
 * fragment.
 */
package app.ui.fragment;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.fragment.base.BaseFragment;
import app.support.MainThreadHelper;
import app.support.Navigation;
import app.ui.callback.SetupAware;

import com.bravinia.io.R;
import com.bravinia.io.ui.activity.UnauthorizedActivity;

import timber.log.Timber;

/**
 * Base fragment for the setup screens hosted by UnauthorizedActivity.
 */
public abstract class BaseSetupFragment<T extends ViewDataBinding> extends BaseFragment<T>
        implements SetupAware {

    @Override
    protected void inflateBinding(LayoutInflater layoutInflater) {
        super.inflateBinding(layoutInflater);
        // Runs after super.inflateBinding, so this binding, inflated from layoutResId() with no
        // parent and without attaching, replaces any binding set there.
        binding = DataBindingUtil.inflate(layoutInflater, layoutResId(), null,false);

        UnauthorizedActivity activity = getHostActivity();
        if (activity != null) {
            activity.getSecondaryButton().setOnClickListener(v -> onNextClicked());
        }
        // Each setup screen starts with next disabled; subclasses enable it once their input
        // allows moving on.
        setNextEnabled(false);
    }

    @Override
    public boolean isSetupMode() {
        return true;
    }

    protected void setNextEnabled(boolean enabled) {
        UnauthorizedActivity activity = getHostActivity();
        if (activity != null) {
            activity.getSecondaryButton().setEnabled(enabled);
        }
    }

    protected void openAuthorized(boolean enteredAfterRegistration) {
        Navigation.openAuthorized(getActivity(), enteredAfterRegistration);
    }

    @Override
    public void onResume() {
        super.onResume();
        UnauthorizedActivity activity = getHostActivity();
        if (activity == null) {
            return;
        }

        if (!hasTransition()) {
            activity.hideBanner();
        } else {
            // Run the banner animation shortly before the fragment transition ends
            int animDuration = getResources().getInteger(R.integer.fragment_transition_animation_time_medium);
            // If the resource held 600, the banner would be concealed at 350 ms and shown again 50
            // ms later, at 400 ms after resume.
            MainThreadHelper.runOnMainThreadDelayed(() -> {
                activity.concealBanner();

                MainThreadHelper.runOnMainThreadDelayed(activity::showBanner, 50);
            }, animDuration - 250);
        }
    }

    protected UnauthorizedActivity getHostActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof UnauthorizedActivity) {
            return (UnauthorizedActivity) activity;
        }

        return null;
    }

    /**
     * Always returns true, so the back press counts as handled even when no UnauthorizedActivity
     * hosts the fragment and nothing is clicked.
     */
    public boolean onBackPressed() {
        UnauthorizedActivity activity = getHostActivity();
        if (activity != null) {
            activity.getPrimaryButton().callOnClick();
        }

        return true;
    }

    protected void onNextClicked() {
        Timber.d("On next button clicked");
    }

    public abstract boolean hasTransition();

}
