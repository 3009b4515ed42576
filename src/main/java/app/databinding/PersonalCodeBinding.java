/*
 * Abstract base for a personal-code screen: it keeps the root container, digit keyboard, pager and
 * code layout, plus a bindable title and submit listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.ui.component.DigitalKeyboard;
import com.bravinia.io.ui.component.NonSwipableViewPager;
import com.bravinia.io.ui.component.PersonalCodeLayout;

public abstract class PersonalCodeBinding extends ViewDataBinding {
  @NonNull
  public final View root;

  @NonNull
  public final DigitalKeyboard digitalKeyboard;

  @NonNull
  public final NonSwipableViewPager pager;

  @NonNull
  public final PersonalCodeLayout personalCodeLayout;

  /**
   * Bindable, but with no abstract setter declared here, unlike submitClickListener.
   */
  @Bindable
  protected String title;

  @Bindable
  protected View.OnClickListener submitClickListener;

  protected PersonalCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, DigitalKeyboard digitalKeyboard, NonSwipableViewPager pager,
      PersonalCodeLayout personalCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // This root field is a separate view argument from _root, which goes to the superclass.
    this.root = root;
    this.digitalKeyboard = digitalKeyboard;
    this.pager = pager;
    this.personalCodeLayout = personalCodeLayout;
  }

  public abstract void setSubmitClickListener(
      @Nullable View.OnClickListener submitClickListener);
}
