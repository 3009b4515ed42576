/*
 * Hosts the app's screens once setup is done. FragmentListener.onCreate injects the two factories,
 * builds the binding and the activity ViewModel, then calls initViews, which wires the drawer, the
 * push-result observer and the first screen, and decides whether the lock screen covers it.
 * Screens go into fragment_container through showFragment, while the lock screen has its own
 * container, so getCurrentFragment never returns it. Drawer clicks leave a Runnable for
 * AuthorizedDrawerListener, and onCustomBackPressed hands the panel to
 * AuthorizedAnimationEndListener. refresh is the unlock hook that starts the stream and registers
 * the notification key.
 */
package com.bravinia.io.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.MainDrawerBinding;
import app.fragment.settings.AboutFragment;
import app.fragment.settings.AppUnlockedFragment;
import app.fragment.settings.HelpFragment;
import app.fragment.settings.HistoryFragment;
import app.fragment.settings.LoginFragment;
import app.fragment.settings.PartnershipFragment;
import app.fragment.settings.SettingsFragment;
import app.support.NotificationHelper;
import app.ui.adapter.DrawerListAdapter;
import app.ui.callback.Refreshable;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.app.CovrApp;
import com.bravinia.io.app.fcm.RegistrationIntentService;
import com.bravinia.io.ui.viewmodel.appunlockedshared.AppUnLockedSharedViewModel;
import com.bravinia.io.ui.viewmodel.appunlockedshared.AppUnLockedSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.authorizedactivity.AuthorizedActivityViewModel;
import com.bravinia.io.ui.viewmodel.authorizedactivity.AuthorizedActivityViewModelFactory;
import com.bravinia.io.ui.viewmodel.base.Result;

/**
 * Main screen once the device is set up: the drawer, the content container, the sliding panel and
 * the lock screen container above them.
 */
public class AuthorizedActivity extends FragmentListener<MainDrawerBinding, AuthorizedActivityViewModel>
        implements Refreshable {

    /**
     * Injected by AndroidInjection in FragmentListener.onCreate before getViewModelFactory reads
     * it, so it is set by then.
     */
    AuthorizedActivityViewModelFactory authorizedViewModelFactory;
    AppUnLockedSharedViewModelFactory appUnlockedViewModelFactory;

    /**
     * Cleared by AuthorizedDrawerListener when the drawer closes.
     */
    boolean drawerOpen;
    /**
     * Run once by AuthorizedDrawerListener while the drawer slides, then cleared.
     */
    Runnable pendingSlideAction;

    /**
     * Activity-scoped lock state; it is set in initViews and used to unlock right after
     * registration.
     */
    private AppUnLockedSharedViewModel appUnlockedViewModel;

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_authorized;
    }

    @NonNull
    @Override
    protected Class<AuthorizedActivityViewModel> getViewModelClass() {
        return AuthorizedActivityViewModel.class;
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return authorizedViewModelFactory;
    }

    @Override
    protected void initViews() {
        super.initViews();
        app.support.SafetyNetChecker.checkAppVerification(this);

        // Scoped to the activity, so its fragments share the same lock state.
        appUnlockedViewModel = ViewModelProviders.of(this, appUnlockedViewModelFactory).get(AppUnLockedSharedViewModel.class);
        // Observes this activity's lifecycle, so its BaseViewModel hooks follow resume, pause and
        // stop.
        getLifecycle().addObserver(appUnlockedViewModel);

        binding.drawerList.setAdapter(new DrawerListAdapter(this));
        binding.drawerLayout.addDrawerListener(new AuthorizedDrawerListener(this));
        // A row opens its screen while the drawer slides shut (R.array.menu_items gives the order).
        binding.drawerList.setOnItemClickListener((parent, view, position, id) -> {
            // Built on every click, so each open gets fresh fragments. position indexes this
            // array, so the menu needs exactly these five rows in this order, and a sixth row
            // would throw ArrayIndexOutOfBoundsException.
            Fragment[] screens = {new PartnershipFragment(), new HistoryFragment(), new SettingsFragment(),
                    new HelpFragment(), AboutFragment.newInstance()};
            // Deferred rather than shown now, so the fragment change waits for the drawer to
            // slide. true puts it on the back stack, so Back returns to the previous screen.
            pendingSlideAction = () -> showFragment(screens[position], null, true);
            binding.drawerLayout.closeDrawers();
        });

        // New requests pushed while the app is open: alert, and refresh the screen that lists them.
        viewModel.stateLiveData.observe(this, result -> {
            // Only success triggers anything; other result types are ignored here.
            if (result.getType() == Result.RESULT_TYPE_SUCCESS) {
                NotificationHelper.showNewRequestAlert(this);
                // Looks only in fragment_container, never at the lock screen, which lives in its
                // own container.
                Fragment current = getCurrentFragment();
                if (current instanceof Refreshable) {
                    ((Refreshable) current).refresh();
                }
            }
        });

        // The home screen gets the start extras, among them the deep link that Navigation passes
        // as com.bravinia.io.ui.activity.EXTRA_AUTHORIZATION_DEEPLINK.
        showFragment(new LoginFragment(), getIntent().getExtras(), false);

        // Right after registration the app is already unlocked (its push messages start at once);
        // otherwise it starts behind the lock screen.
        if (getIntent().getBooleanExtra("IS_ENTERED_AFTER_REGISTRATION", false)) {
            // Skips the lock screen and starts the push stream and key registration at once.
            appUnlockedViewModel.unlockDefault();
            refresh();
        } else {
            // Tagged with the class name. Replacing rather than adding keeps one lock screen in
            // the container, and commitAllowingStateLoss avoids an exception if state was already
            // saved.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_lockscreen_container, new AppUnlockedFragment(), AppUnlockedFragment.class.getName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Back from the background, where the SDK locked itself (CovrApp keeps that flag until it is
     * read here): the lock screen shows again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Only a trip through the background locks again; a restart without it leaves the screen
        // as it was.
        if (CovrApp.getInstance().isInBackground()) {
            // Cleared first, so the lock screen is shown once per background trip.
            CovrApp.getInstance().setInBackground(false);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_lockscreen_container, new AppUnlockedFragment(), AppUnlockedFragment.class.getName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Slides the panel down when it is shown; AuthorizedAnimationEndListener then hides it and
     * removes its fragment.
     */
    public void onCustomBackPressed() {
        if (binding.slidingPanel.getVisibility() != View.VISIBLE) {
            return;
        }
        // Y moves from 0 to 1 times the panel's own height, so it slides fully down out of view
        // while X stays put.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(getResources().getInteger(R.integer.fragment_transition_animation_time_medium));
        animation.setAnimationListener(new AuthorizedAnimationEndListener(this));
        binding.slidingPanel.startAnimation(animation);
    }

    /**
     * Called by the lock screen once unlocked, and right after registration: the push stream
     * starts, and the notification key is registered, only while unlocked.
     */
    @Override
    public void refresh() {
        viewModel.load();
        // The notification key that FCM handed over last (before setup, or while locked) is registered now.
        String notificationKey = AppManager.getBadgeCounter().getNotificationKey();
        // Null means no key is waiting, so no service is started.
        if (notificationKey != null) {
            startService(new Intent(this, RegistrationIntentService.class)
                    .putExtra(RegistrationIntentService.EXTRA_NOTIFICATION_KEY, notificationKey));
        }
    }
}
