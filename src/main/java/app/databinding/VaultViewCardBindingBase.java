/*
 * Declares the shared fields of a vault view card binding: three bindable click listeners and a
 * CardActions value, plus final references to two included panel bindings and seven views.
 * Subclasses pass the mapped views to the constructor, which stores them and registers both panels
 * as contained bindings of this one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.binding.model.vault.CardActions;

public abstract class VaultViewCardBindingBase extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener clickListener;
  @Bindable
  protected View.OnClickListener secondaryClickListener;
  @Bindable
  protected View.OnClickListener tertiaryClickListener;
  @Bindable
  protected CardActions cardActions;
  @NonNull
  public final CloseOpenPanelBinding closeOpenPanel;
  @NonNull
  public final EditDeletePanelBinding editDeletePanel;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final FrameLayout panelContainer;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final TextView labelText;

  protected VaultViewCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    , CloseOpenPanelBinding CloseOpenPanel, EditDeletePanelBinding EditDeletePanel
    , TextView TitleText
    , FrameLayout PanelContainer, ImageView IconView
    , RelativeLayout CardTitleContainer
    , TextView ValueText, ImageView StatusIcon, TextView LabelText
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each panel is registered as a contained binding right after it is stored. The
    // CardTitleContainer argument is stored in the container field.
    this.closeOpenPanel = CloseOpenPanel;
    setContainedBinding(this.closeOpenPanel);
    this.editDeletePanel = EditDeletePanel;
    setContainedBinding(this.editDeletePanel);
    this.titleText = TitleText;
    this.panelContainer = PanelContainer;
    this.iconView = IconView;
    this.container = CardTitleContainer;
    this.valueText = ValueText;
    this.statusIcon = StatusIcon;
    this.labelText = LabelText;
  }
}
