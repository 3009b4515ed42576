/*
 * Settings screen over the app-wide BadgeCounter from AppManager. inflateBinding shows the stored
 * flags, then gives each row a listener that flips one flag in the store and redraws every switch
 * through showSwitches. The store is the only state, and the binding values are always copied from
 * it. onActivityCreated joins the activity-scoped biometrics view model: a face scan result is
 * passed to registerRecovery. That registration's progress and errors then arrive on
 * viewModel.result.
 */
package app.fragment.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.client.core.data.BadgeCounter;
import app.databinding.SettingsBinding;
import app.fragment.base.TitledFragment;
import app.fragment.settings.code.ChangeCodeScreen;
import app.support.FragmentTransition;
import app.ui.fragment.ScanFaceFragment;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.ui.viewmodel.base.callbacks.ResultObserver;
import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModel;
import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.settings.SettingsViewModel;
import com.bravinia.io.ui.viewmodel.settings.SettingsViewModelFactory;

/**
 * Settings. The switches are kept in the app's settings store; a row click flips its switch. The
 * binding's setter names do not match its variables, so each call names the variable it sets.
 */
public class SettingsFragment extends TitledFragment<SettingsBinding, SettingsViewModel> {
    /**
     * Both factories are package-private so SettingsViewModelInjector can set them.
     */
    SettingsViewModelFactory viewModelFactory;
    BiometricsSharedViewModelFactory sharedViewModelFactory;

    /**
     * Scoped to the activity, so the face scan opened for biometric recovery reports into the same
     * instance.
     */
    private BiometricsSharedViewModel biometricsViewModel;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected int titleResId() {
        return R.string.settings;
    }

    @Override
    protected void inflateBinding(LayoutInflater inflater) {
        super.inflateBinding(inflater);
        // A single store instance is captured by every listener below, so reads and writes all go
        // through the same object.
        BadgeCounter settings = AppManager.getBadgeCounter();
        // Drawn once before any click, so the switches start from the stored values.
        showSwitches(settings);
        // changeCodeClickListener
        binding.setPinClickListener(v -> openFragment(new ChangeCodeScreen(), null, true, FragmentTransition.RIGHT_SLIDE));
        // androidSettingsClickListener
        binding.setFingerprintClickListener(v -> openAppSettings());
        // setUpRecoveryClickListener
        binding.setActionClickListener9(v -> openFragment(ScanFaceFragment.newInstance(), null, true, FragmentTransition.RIGHT_SLIDE));
        // useFingerprintClickListener
        binding.setActionClickListener10(v -> {
            // Fingerprint is stored as a blocked flag: a click turns blocked false into true, and
            // showSwitches then shows the switch off.
            settings.setFingerprintBlocked(!settings.isFingerprintBlocked());
            // Every listener redraws all eleven switches, not only its own, so the screen cannot
            // drift from the store.
            showSwitches(settings);
        });
        // pushNotificationEnableClickListener
        binding.setActionClickListener6(v -> {
            settings.setPushNotificationEnabled(!settings.isPushNotificationEnabled());
            showSwitches(settings);
        });
        // pushSoundEnableClickListener
        binding.setActionClickListener7(v -> {
            settings.setNotificationSoundEnabled(!settings.isNotificationSoundEnabled());
            showSwitches(settings);
        });
        // pushVibrateEnableClickListener
        binding.setActionClickListener8(v -> {
            settings.setNotificationVibrationEnabled(!settings.isNotificationVibrationEnabled());
            showSwitches(settings);
        });
        // inAppIncomingSoundEnabledClickListener
        binding.setResetClickListener(v -> {
            settings.setInAppSoundEnabled(!settings.isInAppSoundEnabled());
            showSwitches(settings);
        });
        // inAppIncomingVibrateEnabledClickListener
        binding.setActionClickListener1(v -> {
            settings.setInAppVibrationEnabled(!settings.isInAppVibrationEnabled());
            showSwitches(settings);
        });
        // inAppResponseSoundEnabledClickListener
        binding.setActionClickListener2(v -> {
            settings.setInAppResponseSoundEnabled(!settings.isInAppResponseSoundEnabled());
            showSwitches(settings);
        });
        // inAppTimeoutSoundEnabledClickListener
        binding.setActionClickListener3(v -> {
            settings.setInAppTimeoutSoundEnabled(!settings.isInAppTimeoutSoundEnabled());
            showSwitches(settings);
        });
        // kbSoundEnabledClickListener
        binding.setActionClickListener4(v -> {
            settings.setKeyboardSoundEnabled(!settings.isKeyboardSoundEnabled());
            showSwitches(settings);
        });
        // kbVibrateEnabledClickListener
        binding.setActionClickListener5(v -> {
            settings.setKeyboardVibrationEnabled(!settings.isKeyboardVibrationEnabled());
            showSwitches(settings);
        });
        // dataCollectionEnableClickListener
        binding.setBackupClickListener(v -> {
            settings.setDataCollectionEnabled(!settings.isDataCollectionEnabled());
            showSwitches(settings);
        });
    }

    /**
     * Copies eleven store flags into the binding, with each trailing comment naming the layout
     * variable the call sets.
     */
    private void showSwitches(BadgeCounter settings) {
        // The only inverted switch: on means not blocked.
        binding.setBiometricEnabled(!settings.isFingerprintBlocked());             // useFingerprint
        binding.setVibrationEnabled(settings.isPushNotificationEnabled());         // pushNotificationEnable
        binding.setSoundEnabled(settings.isNotificationSoundEnabled());            // pushSoundEnable
        binding.setAnalyticsEnabled(settings.isNotificationVibrationEnabled());    // pushVibrateEnable
        binding.setPinEnabled(settings.isInAppSoundEnabled());                     // inappIncomingSoundEnabled
        binding.setNotificationsEnabled(settings.isInAppVibrationEnabled());       // inappIncomingVibrateEnabled
        binding.setLocationEnabled(settings.isInAppResponseSoundEnabled());        // inappResponseSoundEnabled
        binding.setCameraEnabled(settings.isInAppTimeoutSoundEnabled());           // inappTimeoutSoundEnabled
        binding.setMicrophoneEnabled(settings.isKeyboardSoundEnabled());           // kbSoundEnabled
        binding.setAutoLockEnabled(settings.isKeyboardVibrationEnabled());         // kbVibrateEnabled
        binding.setFingerprintEnabled(settings.isDataCollectionEnabled());         // dataCollectionEnable
    }

    /**
     * Opens the system screen of this app's details.
     */
    private void openAppSettings() {
        // ACTION_APPLICATION_DETAILS_SETTINGS expects a "package:" URI naming the app, built here
        // from the activity's package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getActivity().getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs sharedViewModelFactory injected before onActivityCreated, and getActivity() must
        // not be null at this point.
        biometricsViewModel = ViewModelProviders.of(getActivity(), sharedViewModelFactory).get(BiometricsSharedViewModel.class);
        // A face scan taken for recovery is registered with the server.
        biometricsViewModel.results.observe(this, new ResultObserver<>(null,
                biometrics -> viewModel.registerRecovery(biometrics.getData()),
                this::showError));
        // Tracks the recovery registration; success only hides the progress, with no message
        // shown.
        viewModel.result.observe(this, new ResultObserver<>(this::showProgress,
                ignored -> hideProgress(),
                error -> {
                    hideProgress();
                    // Progress is hidden before the error so the two never show together.
                    showError(error);
                }));
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @NonNull
    @Override
    protected Class<SettingsViewModel> viewModelClass() {
        return SettingsViewModel.class;
    }
}
