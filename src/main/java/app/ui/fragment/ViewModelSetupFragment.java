package app.ui.fragment;

import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.fragment.base.ViewModelBaseFragment;
import app.support.MainThreadHelper;
import app.ui.callback.SetupAware;

import com.bravinia.io.R;
import com.bravinia.io.ui.activity.UnauthorizedActivity;
import com.bravinia.io.ui.viewmodel.base.BaseViewModel;

import timber.log.Timber;

/**
 * Base fragment of the onboarding sequence hosted by UnauthorizedActivity.
 * @param <Binding> Fragment's binding extending ViewDataBinding, relative to fragment's layout
 * @param <VM> Fragment's ViewModel class
 */
public abstract class ViewModelSetupFragment<Binding extends ViewDataBinding, VM extends BaseViewModel>
        extends ViewModelBaseFragment<Binding, VM> implements SetupAware {

    /**
     * Null when detached or hosted by another activity; callers then skip the button and banner
     * work.
     */
    @Nullable
    private UnauthorizedActivity getHostActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof UnauthorizedActivity) {
            return (UnauthorizedActivity) activity;
        }

        return null;
    }

    /**
     * This method wires the 'next' (continue) button and disables it until the fragment enables it.
     */
    @Override
    protected void inflateBinding(LayoutInflater inflater) {
        super.inflateBinding(inflater);
        UnauthorizedActivity activity = getHostActivity();
        if (activity != null) {
            // The secondary button belongs to the activity, so the most recently inflated fragment
            // owns its click.
            activity.getSecondaryButton().setOnClickListener(v -> onNextClicked());
        }
        // Starts disabled; subclasses enable it once their input is valid.
        setNextEnabled(false);
    }

    /**
     * This method enables or disables the continue button, e.g. once valid input is provided.
     * @param enabled value
     */
    protected void setNextEnabled(boolean enabled) {
        UnauthorizedActivity activity = getHostActivity();
        if (activity != null) {
            activity.getSecondaryButton().setEnabled(enabled);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UnauthorizedActivity activity = getHostActivity();
        // Without the host activity there is no banner to hide or animate.
        if (activity == null) {
            return;
        }

        if (!hasTransition()) {
            activity.hideBanner();
        } else {
            // Run the banner animation shortly before the fragment transition ends
            int animDuration = getResources().getInteger(R.integer.fragment_transition_animation_time_medium);
            // With a 400 ms transition, for example, the banner is concealed at 150 ms and shown
            // again 50 ms later, at 200 ms.
            MainThreadHelper.runOnMainThreadDelayed(() -> {
                activity.concealBanner();

                MainThreadHelper.runOnMainThreadDelayed(activity::showBanner, 50);
            }, animDuration - 250);
        }
    }

    public boolean onBackPressed() {
        UnauthorizedActivity activity = getHostActivity();
        if (activity != null) {
            // Back behaves like the primary button; returning true marks the press as consumed.
            activity.getPrimaryButton().callOnClick();
        }

        return true;
    }

    protected void onNextClicked() {
        // The default only logs; subclasses override it to act on next.
        Timber.d("On next button clicked");
    }

    /**
     * @return true to animate the banner after the page transition, false to hide it
     */
    public abstract boolean hasTransition();

}
