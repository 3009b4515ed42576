/*
 * Connects a layout of 32 mapped views to boxed Boolean flags and View.OnClickListener variables.
 * Most setters store their value, set one bit in mDirtyFlags under a lock, notify observers by a
 * numeric property id and request a rebind, and setVariable routes those same ids to the setters.
 * executeBindings then takes and clears the bits, unboxes each changed flag into a switch's
 * checked state, and wraps each changed listener in a lazily built delegating listener before
 * attaching it to a row. A full-rebind bit, set by invalidateAll, makes every branch run;
 * otherwise only views whose bits are set are written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.bravinia.io.R;

import app.support.BindingAdapters;

public class SettingsBinding2 extends SettingsBinding {

  /**
   * No other layouts are included, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists only the views reached by id, slots 27 through 31; slots 0 to 26 are filled by
   * mapBindings from the layout's binding tags, which is why those views have their tags cleared
   * in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids 27 to 31 sit above the tagged slots 0 to 26, so both groups share one array without
    // overlapping.
    sViewsWithIds.put(R.id.tool_bar, 27);
    sViewsWithIds.put(R.id.fingerprint_read_more, 28);
    sViewsWithIds.put(R.id.settings_sliding_up_panel, 29);
    sViewsWithIds.put(R.id.child_fragment_top_shadow, 30);
    sViewsWithIds.put(R.id.setting_child_framgnet_container, 31);
  }
  // views
  @NonNull
  private final RelativeLayout rowFirst;
  @NonNull
  private final RelativeLayout rowSecond;
  @NonNull
  private final RelativeLayout rowThird;
  @NonNull
  private final RelativeLayout rowFourth;
  @NonNull
  private final RelativeLayout rowFifth;
  @NonNull
  private final RelativeLayout rowSixth;
  @NonNull
  private final RelativeLayout rowSeventh;
  @NonNull
  private final RelativeLayout rowEighth;
  @NonNull
  private final RelativeLayout rowNinth;
  @NonNull
  private final RelativeLayout rowTenth;
  @NonNull
  private final RelativeLayout rowEleventh;
  /**
   * Like rowEighth and sectionContainer, this view has no variable of its own and is written only
   * through BindingAdapters.setChar on a full rebind.
   */
  @NonNull
  private final View divider;
  @NonNull
  private final LinearLayout sectionContainer;
  @NonNull
  private final RelativeLayout rowFourteenth;
  @NonNull
  private final RelativeLayout rowFifteenth;
  @NonNull
  private final RelativeLayout rowSixteenth;
  // listeners
  private DelegatingClickListener2 moreClickHandler;
  /**
   * Each wrapper listener is created on the first pass in which its matching listener is non-null,
   * and is then reused, so later passes call setDelegate on the same instance instead of
   * allocating.
   */
  private DelegatingClickListener16 footerClickHandler;
  private DelegatingClickListener11 detailClickHandler;
  private DelegatingClickListener5 headerClickHandler;
  private DelegatingClickListener13 switchClickHandler;
  private DelegatingClickListener8 menuClickHandler;
  private ShareDetailsClickListener itemClickHandler;
  private DelegatingClickListener10 saveClickHandler;
  private HistoryDetailsClickListener titleClickHandler;
  private ToolbarClickListener topClickHandler;
  private ProgressClickListener actionClickHandler;
  private DelegatingClickListener3 rowClickHandler;
  private ClickForwarderFour optionClickHandler;

  public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 32 covers indices 0 to 31; an index of 32 or more in sViewsWithIds or in the
    // private constructor would fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class receives the five id-mapped views and the eleven switches, each cast from its
    // slot; if a layout change alters a view's type, these casts throw ClassCastException at
    // construction.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[30]
        , (android.widget.TextView) bindings[28]
        , (android.widget.FrameLayout) bindings[31]
        , (android.widget.Switch) bindings[26]
        , (android.widget.Switch) bindings[3]
        , (android.widget.Switch) bindings[18]
        , (android.widget.Switch) bindings[14]
        , (android.widget.Switch) bindings[16]
        , (android.widget.Switch) bindings[20]
        , (android.widget.Switch) bindings[22]
        , (android.widget.Switch) bindings[24]
        , (android.widget.Switch) bindings[8]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.Switch) bindings[10]
        , (android.widget.Switch) bindings[12]
        , (android.view.View) bindings[27]
        );
    // Slot numbers do not follow field order (rowEighth is slot 2, rowThird slot 11), so edits to
    // the layout must be matched by index, not by name; rowFirst only has its tag cleared and is
    // never written by executeBindings.
    this.rowFirst = (android.widget.RelativeLayout) bindings[0];
    this.rowFirst.setTag(null);
    this.rowSecond = (android.widget.RelativeLayout) bindings[1];
    this.rowSecond.setTag(null);
    this.rowThird = (android.widget.RelativeLayout) bindings[11];
    this.rowThird.setTag(null);
    this.rowFourth = (android.widget.RelativeLayout) bindings[13];
    this.rowFourth.setTag(null);
    this.rowFifth = (android.widget.RelativeLayout) bindings[15];
    this.rowFifth.setTag(null);
    this.rowSixth = (android.widget.RelativeLayout) bindings[17];
    this.rowSixth.setTag(null);
    this.rowSeventh = (android.widget.RelativeLayout) bindings[19];
    this.rowSeventh.setTag(null);
    this.rowEighth = (android.widget.RelativeLayout) bindings[2];
    this.rowEighth.setTag(null);
    this.rowNinth = (android.widget.RelativeLayout) bindings[21];
    this.rowNinth.setTag(null);
    this.rowTenth = (android.widget.RelativeLayout) bindings[23];
    this.rowTenth.setTag(null);
    this.rowEleventh = (android.widget.RelativeLayout) bindings[25];
    this.rowEleventh.setTag(null);
    this.divider = (android.view.View) bindings[4];
    this.divider.setTag(null);
    this.sectionContainer = (android.widget.LinearLayout) bindings[5];
    this.sectionContainer.setTag(null);
    this.rowFourteenth = (android.widget.RelativeLayout) bindings[6];
    this.rowFourteenth.setTag(null);
    this.rowFifteenth = (android.widget.RelativeLayout) bindings[7];
    this.rowFifteenth.setTag(null);
    this.rowSixteenth = (android.widget.RelativeLayout) bindings[9];
    this.rowSixteenth.setTag(null);
    // The switch fields are inherited from the base class; their tags are cleared just as the
    // locally held rows are.
    this.fingerprintSwitch.setTag(null);
    this.pinSwitch.setTag(null);
    this.notificationsSwitch.setTag(null);
    this.locationSwitch.setTag(null);
    this.cameraSwitch.setTag(null);
    this.microphoneSwitch.setTag(null);
    this.autoLockSwitch.setTag(null);
    this.vibrationSwitch.setTag(null);
    this.soundSwitch.setTag(null);
    this.analyticsSwitch.setTag(null);
    this.biometricSwitch.setTag(null);
    setRootTag(root);
    // Runs once at construction so that the first executeBindings pass, whenever it is scheduled,
    // writes every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with just the full-rebind bit; every mask in
        // executeBindings includes 0x4000000, so this one bit reruns all branches, e.g. 0x4000000
        // & 0x4000010 is nonzero and fingerprintSwitch is written.
        mDirtyFlags = 0x4000000L;
    }
    // The flag is written before the rebind is requested, so the pass that runs afterwards sees
    // it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the full-rebind bit, counts as pending until executeBindings
        // zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Maps numeric property ids to typed setters; an unknown id returns false and stores nothing,
   * while a known id given a value of the wrong type throws ClassCastException from its cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (113 == variableId) {
          // Boolean variables accept null, which later unboxes to false, so clearing a flag leaves
          // its switch unchecked.
          setNotificationsEnabled((java.lang.Boolean) variable);
      }
      else if (83 == variableId) {
          setSoundEnabled((java.lang.Boolean) variable);
      }
      else if (2 == variableId) {
          setAutoLockEnabled((java.lang.Boolean) variable);
      }
      else if (35 == variableId) {
          setActionClickListener6((android.view.View.OnClickListener) variable);
      }
      else if (43 == variableId) {
          setFingerprintEnabled((java.lang.Boolean) variable);
      }
      else if (29 == variableId) {
          setResetClickListener((android.view.View.OnClickListener) variable);
      }
      else if (30 == variableId) {
          setPinEnabled((java.lang.Boolean) variable);
      }
      else if (102 == variableId) {
          setActionClickListener3((android.view.View.OnClickListener) variable);
      }
      else if (58 == variableId) {
          setActionClickListener1((android.view.View.OnClickListener) variable);
      }
      else if (49 == variableId) {
          setLocationEnabled((java.lang.Boolean) variable);
      }
      else if (106 == variableId) {
          setVibrationEnabled((java.lang.Boolean) variable);
      }
      else if (88 == variableId) {
          setPinClickListener((android.view.View.OnClickListener) variable);
      }
      else if (4 == variableId) {
          setActionClickListener10((android.view.View.OnClickListener) variable);
      }
      else if (61 == variableId) {
          setCameraEnabled((java.lang.Boolean) variable);
      }
      else if (47 == variableId) {
          setActionClickListener8((android.view.View.OnClickListener) variable);
      }
      else if (95 == variableId) {
          setSwitchEnabled((java.lang.Boolean) variable);
      }
      else if (12 == variableId) {
          setFingerprintClickListener((android.view.View.OnClickListener) variable);
      }
      else if (112 == variableId) {
          setActionClickListener9((android.view.View.OnClickListener) variable);
      }
      else if (40 == variableId) {
          setAnalyticsEnabled((java.lang.Boolean) variable);
      }
      else if (116 == variableId) {
          setActionClickListener4((android.view.View.OnClickListener) variable);
      }
      else if (16 == variableId) {
          setBackupClickListener((android.view.View.OnClickListener) variable);
      }
      else if (52 == variableId) {
          setActionClickListener5((android.view.View.OnClickListener) variable);
      }
      else if (55 == variableId) {
          setBiometricEnabled((java.lang.Boolean) variable);
      }
      else if (57 == variableId) {
          setActionClickListener2((android.view.View.OnClickListener) variable);
      }
      else if (71 == variableId) {
          setActionClickListener7((android.view.View.OnClickListener) variable);
      }
      else if (114 == variableId) {
          setMicrophoneEnabled((java.lang.Boolean) variable);
      }
      else {
          // An id matched by none of the branches, e.g. 1, ends here and no field changes.
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Bit 0x10 selects the unbox that sets fingerprintSwitch's checked state; id 43 is the id
   * setVariable routes here, and it is the id notified below.
   */
  @Override
  public void setFingerprintEnabled(@Nullable Boolean FingerprintEnabled) {
    this.fingerprintEnabled = FingerprintEnabled;
    synchronized(this) {
        // OR-ing keeps bits set by other setters; two calls before a pass leave the same single
        // bit, so only the last stored value is written, once.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(43);
    // A rebind is requested on every call, even when the value is unchanged, so the switch is
    // rewritten on the next pass regardless.
    super.requestRebind();
  }
  /**
   * Bit 0x200 feeds notificationsSwitch's checked state; e.g. setLocationEnabled(true) followed by
   * a pass checks notificationsSwitch and writes no other view.
   */
  @Override
  public void setLocationEnabled(@Nullable Boolean LocationEnabled) {
    this.locationEnabled = LocationEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  /**
   * Bit 0x20 controls the ProgressClickListener wrapper attached to rowFourth; passing null leaves
   * rowFourth without a click listener after the next pass.
   */
  @Override
  public void setResetClickListener(@Nullable android.view.View.OnClickListener ResetClickListener) {
    this.resetClickListener = ResetClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  /**
   * Bit 0x10000 controls the ClickForwarderFour wrapper attached to rowFourteenth; a null listener
   * clears rowFourteenth's listener on the next pass.
   */
  @Override
  public void setFingerprintClickListener(@Nullable android.view.View.OnClickListener FingerprintClickListener) {
    this.fingerprintClickListener = FingerprintClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  /**
   * Bit 0x100 routes this listener through the DelegatingClickListener13 wrapper to rowFifth.
   */
  @Override
  public void setActionClickListener1(@Nullable android.view.View.OnClickListener ActionClickListener1) {
    this.actionClickListener1 = ActionClickListener1;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }
  /**
   * Bit 0x800000 routes this listener through the ShareDetailsClickListener wrapper to rowSixth.
   */
  @Override
  public void setActionClickListener2(@Nullable android.view.View.OnClickListener ActionClickListener2) {
    this.actionClickListener2 = ActionClickListener2;
    synchronized(this) {
        mDirtyFlags |= 0x800000L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  /**
   * Bit 0x2000 feeds microphoneSwitch's checked state; a null value unboxes to false and unchecks
   * it.
   */
  @Override
  public void setCameraEnabled(@Nullable Boolean CameraEnabled) {
    this.cameraEnabled = CameraEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }
  /**
   * Bit 0x40 feeds locationSwitch's checked state; a null value unboxes to false and unchecks it.
   */
  @Override
  public void setPinEnabled(@Nullable Boolean PinEnabled) {
    this.pinEnabled = PinEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  /**
   * Bit 0x4 feeds vibrationSwitch's checked state; a null value unboxes to false and unchecks it.
   */
  @Override
  public void setAutoLockEnabled(@Nullable Boolean AutoLockEnabled) {
    this.autoLockEnabled = AutoLockEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  /**
   * Bit 0x400000 feeds pinSwitch's checked state; a null value unboxes to false and unchecks it.
   */
  @Override
  public void setBiometricEnabled(@Nullable Boolean BiometricEnabled) {
    this.biometricEnabled = BiometricEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x400000L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  /**
   * Bit 0x40000 feeds biometricSwitch's checked state; a null value unboxes to false and unchecks
   * it.
   */
  @Override
  public void setAnalyticsEnabled(@Nullable Boolean AnalyticsEnabled) {
    this.analyticsEnabled = AnalyticsEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  /**
   * Bit 0x100000 routes this listener through the DelegatingClickListener10 wrapper to
   * rowEleventh.
   */
  @Override
  public void setBackupClickListener(@Nullable android.view.View.OnClickListener BackupClickListener) {
    this.backupClickListener = BackupClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x100000L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  /**
   * Bit 0x80 routes this listener through the DelegatingClickListener16 wrapper to rowSeventh.
   */
  @Override
  public void setActionClickListener3(@Nullable android.view.View.OnClickListener ActionClickListener3) {
    this.actionClickListener3 = ActionClickListener3;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }
  /**
   * Bit 0x80000 routes this listener through the DelegatingClickListener11 wrapper to rowNinth.
   */
  @Override
  public void setActionClickListener4(@Nullable android.view.View.OnClickListener ActionClickListener4) {
    this.actionClickListener4 = ActionClickListener4;
    synchronized(this) {
        mDirtyFlags |= 0x80000L;
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }
  /**
   * Bit 0x200000 routes this listener through the ToolbarClickListener wrapper to rowTenth.
   */
  @Override
  public void setActionClickListener5(@Nullable android.view.View.OnClickListener ActionClickListener5) {
    this.actionClickListener5 = ActionClickListener5;
    synchronized(this) {
        mDirtyFlags |= 0x200000L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  /**
   * Bit 0x8 routes this listener through the DelegatingClickListener2 wrapper to rowFifteenth.
   */
  @Override
  public void setActionClickListener6(@Nullable android.view.View.OnClickListener ActionClickListener6) {
    this.actionClickListener6 = ActionClickListener6;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  /**
   * Bit 0x1000000 routes this listener through the DelegatingClickListener3 wrapper to
   * rowSixteenth; its tests use mask 0x5000000, which is this bit plus the full-rebind bit.
   */
  @Override
  public void setActionClickListener7(@Nullable android.view.View.OnClickListener ActionClickListener7) {
    this.actionClickListener7 = ActionClickListener7;
    synchronized(this) {
        mDirtyFlags |= 0x1000000L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  /**
   * Bit 0x4000 routes this listener through the DelegatingClickListener8 wrapper to rowThird.
   */
  @Override
  public void setActionClickListener8(@Nullable android.view.View.OnClickListener ActionClickListener8) {
    this.actionClickListener8 = ActionClickListener8;
    synchronized(this) {
        mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setActionClickListener9(@Nullable android.view.View.OnClickListener ActionClickListener9) {
    this.actionClickListener9 = ActionClickListener9;
  }
  /**
   * Bit 0x1000 routes this listener through the DelegatingClickListener5 wrapper to rowEighth.
   */
  @Override
  public void setActionClickListener10(@Nullable android.view.View.OnClickListener ActionClickListener10) {
    this.actionClickListener10 = ActionClickListener10;
    synchronized(this) {
        mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  /**
   * Bit 0x800 routes this listener through the HistoryDetailsClickListener wrapper to rowSecond.
   */
  @Override
  public void setPinClickListener(@Nullable android.view.View.OnClickListener PinClickListener) {
    this.pinClickListener = PinClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }
  /**
   * Bit 0x1 feeds cameraSwitch's checked state; e.g. setNotificationsEnabled(false) then a pass
   * unchecks cameraSwitch only.
   */
  @Override
  public void setNotificationsEnabled(@Nullable Boolean NotificationsEnabled) {
    this.notificationsEnabled = NotificationsEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  /**
   * Bit 0x2 feeds analyticsSwitch's checked state.
   */
  @Override
  public void setSoundEnabled(@Nullable Boolean SoundEnabled) {
    this.soundEnabled = SoundEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  /**
   * Bit 0x400 feeds soundSwitch's checked state.
   */
  @Override
  public void setVibrationEnabled(@Nullable Boolean VibrationEnabled) {
    this.vibrationEnabled = VibrationEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }
  public void setSwitchEnabled(@Nullable Boolean SwitchEnabled) {
    this.switchEnabled = SwitchEnabled;
  }
  /**
   * Bit 0x2000000 feeds autoLockSwitch's checked state, tested with mask 0x6000000.
   */
  @Override
  public void setMicrophoneEnabled(@Nullable Boolean MicrophoneEnabled) {
    this.microphoneEnabled = MicrophoneEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x2000000L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  /**
   * The constructor passes a local field count of 0, so no observable field is ever registered and
   * no field change can mark bindings dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Works in two phases: first, for each set bit, it unboxes a flag or refreshes a wrapper; then
   * it writes only to the views whose bits were set, so the cost of a pass grows with the number
   * of changed variables.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags under the same lock the setters use means a setter running
        // during this pass sets its bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Fields are copied to locals once, so every later test in this pass works on one consistent
    // value per variable.
    java.lang.Boolean NotificationsEnabled = notificationsEnabled;
    java.lang.Boolean SoundEnabled = soundEnabled;
    java.lang.Boolean AutoLockEnabled = autoLockEnabled;
    android.view.View.OnClickListener actionClickListener6 = this.actionClickListener6;
    java.lang.Boolean FingerprintEnabled = fingerprintEnabled;
    android.view.View.OnClickListener ResetClickListener = resetClickListener;
    java.lang.Boolean PinEnabled = pinEnabled;
    android.view.View.OnClickListener actionClickListener3 = this.actionClickListener3;
    android.view.View.OnClickListener actionClickListener1 = this.actionClickListener1;
    java.lang.Boolean LocationEnabled = locationEnabled;
    java.lang.Boolean VibrationEnabled = vibrationEnabled;
    android.view.View.OnClickListener pinClickListener = this.pinClickListener;
    android.view.View.OnClickListener actionClickListener10 = this.actionClickListener10;
    java.lang.Boolean CameraEnabled = cameraEnabled;
    android.view.View.OnClickListener actionClickListener8 = this.actionClickListener8;
    android.view.View.OnClickListener fingerprintClickListener = this.fingerprintClickListener;
    java.lang.Boolean AnalyticsEnabled = analyticsEnabled;
    android.view.View.OnClickListener actionClickListener4 = this.actionClickListener4;
    android.view.View.OnClickListener backupClickListener = this.backupClickListener;
    android.view.View.OnClickListener actionClickListener5 = this.actionClickListener5;
    java.lang.Boolean BiometricEnabled = biometricEnabled;
    android.view.View.OnClickListener actionClickListener2 = this.actionClickListener2;
    android.view.View.OnClickListener actionClickListener7 = this.actionClickListener7;
    java.lang.Boolean MicrophoneEnabled = microphoneEnabled;

    // These defaults (false for switches, null for listeners) are never written to a view while
    // its bit is clear, because each write checks the same mask as the computation.
    boolean NotificationsEnabledjavaLangBooleanFalse = false;
    boolean SoundEnabledjavaLangBooleanFalse = false;
    boolean AutoLockEnabledjavaLangBooleanFalse = false;
    DelegatingClickListener2 actionClickListener6JavaLangObjectNull = null;
    boolean FingerprintEnabledjavaLangBooleanFalse = false;
    ProgressClickListener ResetClickListenerJavaLangObjectNull = null;
    boolean PinEnabledjavaLangBooleanFalse = false;
    DelegatingClickListener16 actionClickListener3JavaLangObjectNull = null;
    DelegatingClickListener13 actionClickListener1JavaLangObjectNull = null;
    boolean LocationEnabledjavaLangBooleanFalse = false;
    boolean VibrationEnabledjavaLangBooleanFalse = false;
    HistoryDetailsClickListener pinClickListenerJavaLangObjectNull = null;
    DelegatingClickListener5 actionClickListener10JavaLangObjectNull = null;
    boolean CameraEnabledjavaLangBooleanFalse = false;
    DelegatingClickListener8 actionClickListener8JavaLangObjectNull = null;
    ClickForwarderFour fingerprintClickListenerJavaLangObjectNull = null;
    boolean AnalyticsEnabledjavaLangBooleanFalse = false;
    DelegatingClickListener11 actionClickListener4JavaLangObjectNull = null;
    DelegatingClickListener10 backupClickListenerJavaLangObjectNull = null;
    ToolbarClickListener actionClickListener5JavaLangObjectNull = null;
    boolean BiometricEnabledjavaLangBooleanFalse = false;
    ShareDetailsClickListener actionClickListener2JavaLangObjectNull = null;
    DelegatingClickListener3 actionClickListener7JavaLangObjectNull = null;
    boolean MicrophoneEnabledjavaLangBooleanFalse = false;

    // Each mask ORs a variable's own bit with 0x4000000; after invalidateAll the flags equal
    // 0x4000000, so all 24 tests in this phase pass.
    if ((dirtyFlags & 0x4000001L) != 0) {
        // safeUnbox turns a null Boolean into false, so e.g. setNotificationsEnabled(null)
        // followed by a pass leaves cameraSwitch unchecked.
        NotificationsEnabledjavaLangBooleanFalse = ViewDataBinding.safeUnbox(NotificationsEnabled);
    }
    if ((dirtyFlags & 0x4000002L) != 0) {
        SoundEnabledjavaLangBooleanFalse = ViewDataBinding.safeUnbox(SoundEnabled);
    }
    if ((dirtyFlags & 0x4000004L) != 0) {
        AutoLockEnabledjavaLangBooleanFalse = ViewDataBinding.safeUnbox(AutoLockEnabled);
    }
    // Both the bit and a non-null listener are needed; with a null listener the local stays null,
    // and the later write removes rowFifteenth's click listener.
    if ((dirtyFlags & 0x4000008L) != 0 && actionClickListener6 != null) {
        // Built only the first time it is needed, then reused across passes with a new delegate.
        if (moreClickHandler == null) {
            moreClickHandler = new DelegatingClickListener2();
        }
        // The value setDelegate returns, not the raw listener, is what rowFifteenth receives.
        actionClickListener6JavaLangObjectNull = moreClickHandler.setDelegate(actionClickListener6);
    }
    if ((dirtyFlags & 0x4000010L) != 0) {
        FingerprintEnabledjavaLangBooleanFalse = ViewDataBinding.safeUnbox(FingerprintEnabled);
    }
    // Bit 0x20 together with a non-null reset listener builds or reuses actionClickHandler, whose
    // setDelegate result goes to rowFourth.
    if ((dirtyFlags & 0x4000020L) != 0 && ResetClickListener != null) {
        if (actionClickHandler == null) {
            actionClickHandler = new ProgressClickListener();
        }
        ResetClickListenerJavaLangObjectNull = actionClickHandler.setDelegate(ResetClickListener);
    }
    if ((dirtyFlags & 0x4000040L) != 0) {
        PinEnabledjavaLangBooleanFalse = ViewDataBinding.safeUnbox(PinEnabled);
    }
    if ((dirtyFlags & 0x4000080L) != 0 && actionClickListener3 != null) {
        if (footerClickHandler == null) {
            footerClickHandler = new DelegatingClickListener16();
        }
        actionClickListener3JavaLangObjectNull = footerClickHandler.setDelegate(actionClickListener3);
    }
    if ((dirtyFlags & 0x4000100L) != 0 && actionClickListener1 != null) {
        if (switchClickHandler == null) {
            switchClickHandler = new DelegatingClickListener13();
        }
        actionClickListener1JavaLangObjectNull = switchClickHandler.setDelegate(actionClickListener1);
    }
    if ((dirtyFlags & 0x4000200L) != 0) {
        LocationEnabledjavaLangBooleanFalse = ViewDataBinding.safeUnbox(LocationEnabled);
    }
    if ((dirtyFlags & 0x4000400L) != 0) {
        VibrationEnabledjavaLangBooleanFalse = ViewDataBinding.safeUnbox(VibrationEnabled);
    }
    // pinClickListener reaches rowSecond through titleClickHandler; after
    // setPinClickListener(null), bit 0x800 is set but the local stays null, so rowSecond loses its
    // listener.
    if ((dirtyFlags & 0x4000800L) != 0 && pinClickListener != null) {
        if (titleClickHandler == null) {
            titleClickHandler = new HistoryDetailsClickListener();
        }
        pinClickListenerJavaLangObjectNull = titleClickHandler.setDelegate(pinClickListener);
    }
    if ((dirtyFlags & 0x4001000L) != 0 && actionClickListener10 != null) {
        if (headerClickHandler == null) {
            headerClickHandler = new DelegatingClickListener5();
        }
        actionClickListener10JavaLangObjectNull = headerClickHandler.setDelegate(actionClickListener10);
    }
    if ((dirtyFlags & 0x4002000L) != 0) {
        CameraEnabledjavaLangBooleanFalse = ViewDataBinding.safeUnbox(CameraEnabled);
    }
    if ((dirtyFlags & 0x4004000L) != 0 && actionClickListener8 != null) {
        if (menuClickHandler == null) {
            menuClickHandler = new DelegatingClickListener8();
        }
        actionClickListener8JavaLangObjectNull = menuClickHandler.setDelegate(actionClickListener8);
    }
    if ((dirtyFlags & 0x4010000L) != 0 && fingerprintClickListener != null) {
        if (optionClickHandler == null) {
            optionClickHandler = new ClickForwarderFour();
        }
        fingerprintClickListenerJavaLangObjectNull = optionClickHandler.setDelegate(fingerprintClickListener);
    }
    if ((dirtyFlags & 0x4040000L) != 0) {
        AnalyticsEnabledjavaLangBooleanFalse = ViewDataBinding.safeUnbox(AnalyticsEnabled);
    }
    if ((dirtyFlags & 0x4080000L) != 0 && actionClickListener4 != null) {
        if (detailClickHandler == null) {
            detailClickHandler = new DelegatingClickListener11();
        }
        actionClickListener4JavaLangObjectNull = detailClickHandler.setDelegate(actionClickListener4);
    }
    if ((dirtyFlags & 0x4100000L) != 0 && backupClickListener != null) {
        if (saveClickHandler == null) {
            saveClickHandler = new DelegatingClickListener10();
        }
        backupClickListenerJavaLangObjectNull = saveClickHandler.setDelegate(backupClickListener);
    }
    if ((dirtyFlags & 0x4200000L) != 0 && actionClickListener5 != null) {
        if (topClickHandler == null) {
            topClickHandler = new ToolbarClickListener();
        }
        actionClickListener5JavaLangObjectNull = topClickHandler.setDelegate(actionClickListener5);
    }
    if ((dirtyFlags & 0x4400000L) != 0) {
        BiometricEnabledjavaLangBooleanFalse = ViewDataBinding.safeUnbox(BiometricEnabled);
    }
    if ((dirtyFlags & 0x4800000L) != 0 && actionClickListener2 != null) {
        if (itemClickHandler == null) {
            itemClickHandler = new ShareDetailsClickListener();
        }
        actionClickListener2JavaLangObjectNull = itemClickHandler.setDelegate(actionClickListener2);
    }
    // Mask 0x5000000 combines actionClickListener7's bit 0x1000000 with the full-rebind bit.
    if ((dirtyFlags & 0x5000000L) != 0 && actionClickListener7 != null) {
        if (rowClickHandler == null) {
            rowClickHandler = new DelegatingClickListener3();
        }
        actionClickListener7JavaLangObjectNull = rowClickHandler.setDelegate(actionClickListener7);
    }
    // Mask 0x6000000 is microphoneEnabled's bit 0x2000000 plus the full-rebind bit.
    if ((dirtyFlags & 0x6000000L) != 0) {
        MicrophoneEnabledjavaLangBooleanFalse = ViewDataBinding.safeUnbox(MicrophoneEnabled);
    }

    // Listener writes start here; each uses the same mask as its wrapper step above, so a row is
    // touched only when its listener changed or on a full rebind.
    if ((dirtyFlags & 0x4000800L) != 0) {
        this.rowSecond.setOnClickListener(pinClickListenerJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x4004000L) != 0) {
        this.rowThird.setOnClickListener(actionClickListener8JavaLangObjectNull);
    }
    if ((dirtyFlags & 0x4000020L) != 0) {
        this.rowFourth.setOnClickListener(ResetClickListenerJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x4000100L) != 0) {
        this.rowFifth.setOnClickListener(actionClickListener1JavaLangObjectNull);
    }
    if ((dirtyFlags & 0x4800000L) != 0) {
        this.rowSixth.setOnClickListener(actionClickListener2JavaLangObjectNull);
    }
    if ((dirtyFlags & 0x4000080L) != 0) {
        this.rowSeventh.setOnClickListener(actionClickListener3JavaLangObjectNull);
    }
    if ((dirtyFlags & 0x4001000L) != 0) {
        this.rowEighth.setOnClickListener(actionClickListener10JavaLangObjectNull);
    }
    // Only the full-rebind bit guards this block, so these three views get setChar with a space
    // once per invalidateAll and never because a variable changed.
    if ((dirtyFlags & 0x4000000L) != 0) {
        BindingAdapters.setChar(this.rowEighth, ' ');
        BindingAdapters.setChar(this.divider, ' ');
        BindingAdapters.setChar(this.sectionContainer, ' ');
    }
    if ((dirtyFlags & 0x4080000L) != 0) {
        this.rowNinth.setOnClickListener(actionClickListener4JavaLangObjectNull);
    }
    if ((dirtyFlags & 0x4200000L) != 0) {
        this.rowTenth.setOnClickListener(actionClickListener5JavaLangObjectNull);
    }
    if ((dirtyFlags & 0x4100000L) != 0) {
        this.rowEleventh.setOnClickListener(backupClickListenerJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x4010000L) != 0) {
        this.rowFourteenth.setOnClickListener(fingerprintClickListenerJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x4000008L) != 0) {
        this.rowFifteenth.setOnClickListener(actionClickListener6JavaLangObjectNull);
    }
    if ((dirtyFlags & 0x5000000L) != 0) {
        this.rowSixteenth.setOnClickListener(actionClickListener7JavaLangObjectNull);
    }
    // Switch writes: each switch takes the unboxed value whose bit it tests; e.g. with flags 0x10
    // only fingerprintSwitch is written and the other ten switches keep their state.
    if ((dirtyFlags & 0x4000010L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.fingerprintSwitch, FingerprintEnabledjavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x4400000L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.pinSwitch, BiometricEnabledjavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x4000200L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.notificationsSwitch, LocationEnabledjavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x4000040L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.locationSwitch, PinEnabledjavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x4000001L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.cameraSwitch, NotificationsEnabledjavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x4002000L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.microphoneSwitch, CameraEnabledjavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x6000000L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.autoLockSwitch, MicrophoneEnabledjavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x4000004L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.vibrationSwitch, AutoLockEnabledjavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x4000400L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.soundSwitch, VibrationEnabledjavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x4000002L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.analyticsSwitch, SoundEnabledjavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x4040000L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.biometricSwitch, AnalyticsEnabledjavaLangBooleanFalse);
    }
  }
  // dirty flag: one bit per bound variable, 0x4000000 forces a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
