/*
 * Provides the shared base for data-bound fragments. onCreateView reads the fragment arguments,
 * runs the pre-inflate hook, and inflates a ViewDataBinding from the subclass layout into the
 * public binding field. On attach the host is cast to FragmentListener and kept as callbacks. The
 * error, progress, retry-dialog and fragment-opening helpers forward to callbacks, so they need
 * the fragment to be attached. The lifecycle overrides add screen logging on resume, an onStopped
 * hook after stop, and an onDone notification on detach.
 */
package app.fragment.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.support.DialogUtils;
import app.support.FragmentTransition;
import app.support.MainThreadHelper;
import app.support.RootDetector;
import app.ui.callback.Refreshable;
import app.ui.callback2.DialogCallback;
import app.ui.callback2.ToggleCallback;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.ui.activity.FragmentListener;

/**
 * Base class for all fragments
 */
public abstract class BaseFragment<Binding extends ViewDataBinding> extends Fragment implements Refreshable {
	/**
	 * Static, so every fragment instance shares one root warning dialog. A new check dismisses a
	 * still-showing dialog before replacing it, and the dialog's button clears the field.
	 */
	private static AlertDialog rootDialog = null;
	private String fragmentName() {
		return this.getClass().getName();
	}
	public Binding binding;
	/**
	 * Set by setListener from the host and null until onAttach, so any call through it before
	 * attach throws NullPointerException.
	 */
	protected DialogCallback callbacks;
	protected abstract int layoutResId();

	/**
	 * inflate binding to work with it in future.
	 */
	protected void inflateBinding(LayoutInflater inflater) {
		// Inflated with no parent and not attached, so onCreateView returns the root for the
		// framework to attach. Overrides can call super and then fill the binding, as
		// AboutFragment does.
		binding = DataBindingUtil.inflate(inflater, layoutResId(), null, false);
	}
	protected boolean shouldLogScreen() {
		return true;
	}
	/**
	 * called before binding inflated (but after readArguments(bundle))
	 */
	@CallSuper
	protected void onBeforeInflate() {
	}

	/**
	 * called when our bundle is ready (happened inside a onCreateView). So happens before @link(onBeforeInflate)
	 */
	@CallSuper
	protected void readArguments(Bundle args) {
	}

	public void showError(Throwable error) {
		callbacks.showError(error);
	}

	protected void hideProgress() {
		callbacks.hideLoading();
	}

	protected void showProgress() {
		callbacks.showLoading();
	}

	protected boolean isRooted() {
		return RootDetector.isDeviceRooted();
	}

	/**
	 * Reports the result through callback: false at once on a non-rooted device, or true only
	 * after the user clicks the warning dialog's button. A null callback is allowed on both paths.
	 */
	protected void checkRootedDevice(ToggleCallback callback) {
		if (isRooted()) {
			if (rootDialog != null && rootDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
				rootDialog.dismiss();
			}
			rootDialog = DialogUtils.showInfoDialogWithListener(getActivity(), getString(R.string.error_rooted_device), false, (dialogInterface, i) -> {
				rootDialog = null;
				if (callback != null) callback.onToggle(true);
			});
		} else if (callback != null) callback.onToggle(false);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The Context overload below sets the listener on every API level, and this path also sets
		// it for hosts below API 23. Either way the host must implement FragmentListener, or the
		// cast throws ClassCastException.
		if (Build.VERSION.SDK_INT < 23) {
			setListener((FragmentListener) activity);
		}
	}

	@TargetApi(23)
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		setListener((FragmentListener) context);
	}

	/**
	 * This method calls a activity backPressed()
	 */
	protected void goBack() {
		final FragmentActivity activity = getActivity();
		if (activity != null) activity.onBackPressed();
	}

	protected void navigateNext() {
		final Activity activity = getActivity();

		if (activity != null && !activity.isFinishing()) {
			((FragmentListener) activity).onNextStep();
		}
	}

	protected void navigatePrevious() {
		final Activity activity = getActivity();

		if (activity != null && !activity.isFinishing()) {
			((FragmentListener) activity).onPreviousStep();
		}
	}

	public void openFragment(Fragment fragment, Bundle args, boolean addToStack, FragmentTransition transition) {
		callbacks.showFragment(fragment, args, addToStack, transition);
	}

	@Deprecated
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		// These are the fragment arguments from getArguments(), not the saved-state bundle passed
		// to onCreateView.
		readArguments(getArguments());
		// onBeforeInflate runs after the arguments are read but while binding is still unset.
		// inflateBinding then assigns binding, which getRoot below needs, so any override of
		// inflateBinding must set it.
		onBeforeInflate();
		inflateBinding(inflater);

		return binding.getRoot();
	}

	@Override
	public void refresh() {
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Notifies the listener captured at attach once the framework detach has finished.
		callbacks.onDone();
	}

	@Override
	public void onResume() {
		// shouldLogScreen defaults to true; a subclass returns false to keep its class name from
		// being recorded as the current screen.
		if (shouldLogScreen()) {
			MainThreadHelper.setCurrentScreen(this.getClass().getName());
		}
		fragmentName();
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Subclasses hook onStopped instead of overriding onStop, and it runs after the framework
		// stop.
		onStopped();
	}

	/**
	 * Called when everything is stopped
	 */
	protected void onStopped() {
	}

	/**
	 * Fragment is ready to use
	 */
	public void onReady() {
		// override me
	}

	protected void setListener(FragmentListener listener) {
		try {
			callbacks = listener;
		} catch (ClassCastException cce) {
			throw new IllegalAccessError(
					"Activity MUST implement IFragmentListener");
		}
	}

	protected void showDialog(DialogInterface.OnClickListener listener) {
		callbacks.showRetryDialog(listener);
	}

	protected void showToast(final String message) {
		// The toast is created and shown inside the posted runnable with the application-wide
		// context from AppManager, so it does not depend on this fragment still being attached.
		MainThreadHelper.postToMainThread(() ->
				Toast.makeText(AppManager.getContext(), message, Toast.LENGTH_SHORT).show());
	}

	protected void showToastById(int message) {
		showToast(AppManager.getResources2().getString(message));
	}

	protected void finishActivity() {
		final Activity activity = getActivity();

		if (activity != null) {
			activity.finish();
		}
	}
}
