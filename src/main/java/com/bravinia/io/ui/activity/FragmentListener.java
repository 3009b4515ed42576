/*
 * Base activity for screens built on data binding and a ViewModel. onCreate runs a fixed order:
 * injection, binding, ViewModel creation and lifecycle hookup, the approval check, then the
 * subclass's initViews. Subclasses supply the container, layout, ViewModel class and factory.
 * showFragment swaps the single screen in that container, and errors go to one ErrorHandler or,
 * for lock and state refusals, to the app-lock screen.
 */
package com.bravinia.io.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.error.AppLockException;
import app.error.AppStateException;
import app.support.ErrorHandler;
import app.support.FragmentTransition;
import app.ui.callback2.DialogCallback;
import app.ui.fragment.AppLockFragment;

import com.bravinia.io.ui.viewmodel.base.callbacks.ResultObserver;
import com.bravinia.io.ui.viewmodel.baseactivity.BaseActivityViewModel;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Base activity: injects itself, inflates its binding, creates its ViewModel and hosts one fragment
 * at a time in its container. Fragments reach it through DialogCallback.
 */
public abstract class FragmentListener<B extends ViewDataBinding, VM extends BaseActivityViewModel>
        extends AppCompatActivity implements HasSupportFragmentInjector, DialogCallback {

    /**
     * Package-private so BaseActivity_MembersInjector can assign it.
     */
    DispatchingAndroidInjector<Fragment> fragmentProvider;
    /**
     * Both are set in onCreate before initViews, so subclasses can use them there and later.
     */
    protected B binding;
    protected VM viewModel;
    /**
     * One instance per activity handles every error passed to showError and the retry dialog.
     */
    private final ErrorHandler errorHandler = new ErrorHandler();

    protected abstract int getFragmentContainerId();

    protected abstract int getLayoutResId();

    @NonNull
    protected abstract Class<VM> getViewModelClass();

    @NonNull
    protected abstract ViewModelProvider.Factory getViewModelFactory();

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentProvider;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super.onCreate, so the factories are set before fragments are restored.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        // The provider is scoped to this activity, so it returns the same ViewModel after a
        // configuration change.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(getViewModelClass());
        // Ties the ViewModel's lifecycle hooks to this activity.
        getLifecycle().addObserver(viewModel);
        // The backend's approval of this platform and app version; a refusal shows the app-lock screen.
        viewModel.results.observe(this, new ResultObserver<>(null, null, this::onApprovalError));
        // Observed before loading, so a result that arrives at once still reaches onApprovalError.
        viewModel.loadData();
        // Called last, so binding and viewModel are ready when a subclass wires its views.
        initViews();
    }

    protected void initViews() {
    }

    private void onApprovalError(Throwable t) {
        if (t instanceof AppLockException || t instanceof AppStateException) {
            // true only for AppStateException, so the lock screen can tell a state refusal from a
            // lock refusal; the lock screen is not put on the back stack.
            showFragment(AppLockFragment.newInstance(t instanceof AppStateException), null, false);
        } else {
            showError(t);
        }
    }

    public void showFragment(Fragment fragment, Bundle args, boolean addToStack) {
        showFragment(fragment, args, addToStack, null);
    }

    /**
     * Replaces the fragment in the container. The class name is the back stack entry name and the
     * tag. A null transition plays no animation.
     */
    @Override
    public void showFragment(Fragment fragment, Bundle args, boolean addToStack, FragmentTransition transition) {
        final String fragmentName = fragment.getClass().getName();
        // Null keeps whatever arguments the fragment already has.
        if (args != null) {
            fragment.setArguments(args);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (transition != null) {
            ft.setCustomAnimations(transition.enterAnim, transition.exitAnim, transition.popEnterAnim, transition.popExitAnim);
        }
        if (addToStack) {
            // Without this, Back cannot return to the replaced fragment.
            ft.addToBackStack(fragmentName);
        }
        ft.replace(getFragmentContainerId(), fragment, fragmentName);
        // Commits even after onSaveInstanceState instead of throwing, but the change may be lost
        // if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    public Fragment getCurrentFragment() {
        // Null when the container is empty.
        return getSupportFragmentManager().findFragmentById(getFragmentContainerId());
    }

    public void clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, leaving only fragments that
        // were never added to the stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void onNextStep() {
    }

    public void onPreviousStep() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(Throwable t) {
        errorHandler.handleError(t);
    }

    @Override
    public void showRetryDialog(DialogInterface.OnClickListener listener) {
        errorHandler.showNoInternetDialogWithListener(this, listener);
    }

    @Override
    public void onDone() {
    }
}
