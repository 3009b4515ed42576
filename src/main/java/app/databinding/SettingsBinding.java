/*
 * Declares the views and bindable variables of a settings screen built around a column of
 * switches, with dividers, a version label and a content frame. Callers reach the sixteen views
 * through public final fields, which are set once in the constructor. Twelve nullable Boolean
 * fields and fourteen click-listener fields are marked @Bindable. Abstract setters, whose bodies a
 * subclass supplies, accept values for all of these fields except switchEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Switch fingerprintSwitch;

  @NonNull
  public final Switch pinSwitch;

  @NonNull
  public final Switch notificationsSwitch;

  @NonNull
  public final Switch locationSwitch;

  @NonNull
  public final Switch cameraSwitch;

  @NonNull
  public final Switch microphoneSwitch;

  @NonNull
  public final Switch autoLockSwitch;

  @NonNull
  public final Switch vibrationSwitch;

  @NonNull
  public final Switch soundSwitch;

  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final Switch analyticsSwitch;

  @NonNull
  public final Switch biometricSwitch;

  @NonNull
  public final View footerDivider;

  @Bindable
  protected View.OnClickListener fingerprintClickListener;

  @Bindable
  protected View.OnClickListener pinClickListener;

  @Bindable
  protected View.OnClickListener backupClickListener;

  @Bindable
  protected View.OnClickListener resetClickListener;

  /**
   * Boxed, so null is a possible value; the concrete bindings above turn a null Boolean into false
   * with safeUnbox before they set a checked state.
   */
  @Bindable
  protected Boolean fingerprintEnabled;

  @Bindable
  protected Boolean pinEnabled;

  @Bindable
  protected Boolean notificationsEnabled;

  @Bindable
  protected Boolean locationEnabled;

  @Bindable
  protected Boolean cameraEnabled;

  @Bindable
  protected Boolean microphoneEnabled;

  @Bindable
  protected Boolean autoLockEnabled;

  @Bindable
  protected Boolean vibrationEnabled;

  @Bindable
  protected Boolean soundEnabled;

  @Bindable
  protected Boolean analyticsEnabled;

  @Bindable
  protected Boolean biometricEnabled;

  /**
   * Unlike the other Boolean fields, this one has no matching abstract setter, so any write to it
   * comes from a subclass or from code in this package.
   */
  @Bindable
  protected Boolean switchEnabled;

  /**
   * Each of the ten numbered action listeners has its own setter; below, these setters are
   * declared in between the Boolean setters.
   */
  @Bindable
  protected View.OnClickListener actionClickListener1;

  @Bindable
  protected View.OnClickListener actionClickListener2;

  @Bindable
  protected View.OnClickListener actionClickListener3;

  @Bindable
  protected View.OnClickListener actionClickListener4;

  @Bindable
  protected View.OnClickListener actionClickListener5;

  @Bindable
  protected View.OnClickListener actionClickListener6;

  @Bindable
  protected View.OnClickListener actionClickListener7;

  @Bindable
  protected View.OnClickListener actionClickListener8;

  @Bindable
  protected View.OnClickListener actionClickListener9;

  @Bindable
  protected View.OnClickListener actionClickListener10;

  /**
   * Parameters follow the order of the field declarations. Most of them are Switch, so a subclass
   * that passes two switches in the wrong order compiles and silently swaps those fields.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, TextView versionText, FrameLayout contentFrame, Switch fingerprintSwitch,
      Switch pinSwitch, Switch notificationsSwitch, Switch locationSwitch, Switch cameraSwitch,
      Switch microphoneSwitch, Switch autoLockSwitch, Switch vibrationSwitch, Switch soundSwitch,
      LinearLayout switchContainer, Switch analyticsSwitch, Switch biometricSwitch,
      View footerDivider) {
    // The base constructor runs first, with the binding component, the root view and the count of
    // observed fields, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.versionText = versionText;
    this.contentFrame = contentFrame;
    this.fingerprintSwitch = fingerprintSwitch;
    this.pinSwitch = pinSwitch;
    this.notificationsSwitch = notificationsSwitch;
    this.locationSwitch = locationSwitch;
    this.cameraSwitch = cameraSwitch;
    this.microphoneSwitch = microphoneSwitch;
    this.autoLockSwitch = autoLockSwitch;
    this.vibrationSwitch = vibrationSwitch;
    this.soundSwitch = soundSwitch;
    this.switchContainer = switchContainer;
    this.analyticsSwitch = analyticsSwitch;
    this.biometricSwitch = biometricSwitch;
    this.footerDivider = footerDivider;
  }

  /**
   * The setters are abstract, so the concrete binding decides which dirty bit each one sets and
   * whether it requests a rebind; every argument may be null.
   */
  public abstract void setFingerprintClickListener(@Nullable View.OnClickListener fingerprintClickListener);

  public abstract void setFingerprintEnabled(@Nullable Boolean fingerprintEnabled);

  public abstract void setPinClickListener(@Nullable View.OnClickListener pinClickListener);

  public abstract void setPinEnabled(@Nullable Boolean pinEnabled);

  public abstract void setBackupClickListener(@Nullable View.OnClickListener backupClickListener);

  public abstract void setNotificationsEnabled(@Nullable Boolean notificationsEnabled);

  public abstract void setResetClickListener(@Nullable View.OnClickListener resetClickListener);

  public abstract void setLocationEnabled(@Nullable Boolean locationEnabled);

  public abstract void setActionClickListener1(@Nullable View.OnClickListener actionClickListener1);

  public abstract void setCameraEnabled(@Nullable Boolean cameraEnabled);

  public abstract void setActionClickListener2(@Nullable View.OnClickListener actionClickListener2);

  public abstract void setMicrophoneEnabled(@Nullable Boolean microphoneEnabled);

  public abstract void setActionClickListener3(@Nullable View.OnClickListener actionClickListener3);

  public abstract void setAutoLockEnabled(@Nullable Boolean autoLockEnabled);

  public abstract void setActionClickListener4(@Nullable View.OnClickListener actionClickListener4);

  public abstract void setVibrationEnabled(@Nullable Boolean vibrationEnabled);

  public abstract void setActionClickListener5(@Nullable View.OnClickListener actionClickListener5);

  public abstract void setSoundEnabled(@Nullable Boolean soundEnabled);

  public abstract void setActionClickListener6(@Nullable View.OnClickListener actionClickListener6);

  public abstract void setAnalyticsEnabled(@Nullable Boolean analyticsEnabled);

  public abstract void setActionClickListener7(@Nullable View.OnClickListener actionClickListener7);

  public abstract void setBiometricEnabled(@Nullable Boolean biometricEnabled);

  public abstract void setActionClickListener8(@Nullable View.OnClickListener actionClickListener8);

  public abstract void setActionClickListener9(@Nullable View.OnClickListener actionClickListener9);

  public abstract void setActionClickListener10(
      @Nullable View.OnClickListener actionClickListener10);
}
