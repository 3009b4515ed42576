/*
 * Abstract data binding for a vault item card: a subclass passes every view it found in the layout
 * to the constructor, which stores them in public final fields and links the two panel bindings.
 * The bindable listeners, item and password state are the values the layout's expressions read. A
 * subclass sets them, and a rebind applies them to these views.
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

import app.binding.model.vault.PasswordState;
import app.binding.model.vault.VaultItem;

/**
 * Holds the card's bindable listeners, item and password state, plus view references filled by
 * the subclass constructor.
 */
public abstract class VaultViewCardLayoutBinding extends ViewDataBinding {

  /**
   * One listener per card action, each its own bindable property, so a change to one can be
   * notified without touching the others.
   */
  @Bindable
  protected View.OnClickListener primaryClickListener;
  @Bindable
  protected View.OnClickListener secondaryClickListener;
  @Bindable
  protected View.OnClickListener toggleClickListener;
  @Bindable
  protected View.OnClickListener copyClickListener;
  @Bindable
  protected View.OnClickListener deleteClickListener;
  @Bindable
  protected PasswordState passwordState;
  @Bindable
  protected VaultItem vaultItem;
  /**
   * Included panel layouts arrive as their own bindings, not as views; their child views are
   * reached through these bindings.
   */
  @NonNull
  public final CloseOpenPanelBinding closeOpenPanel;
  @NonNull
  public final EditDeletePanelBinding editDeletePanel;
  @NonNull
  public final TextView quickBarText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final FrameLayout panelContainer;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final ImageView itemValueIcon;
  @NonNull
  public final TextView secretText;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TextView footerLabel;
  @NonNull
  public final TextView tagText;
  @NonNull
  public final ImageView favoriteIcon;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final TextView expiryLabel;
  @NonNull
  public final ImageView footerIcon;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final ImageView valueToggle;
  @NonNull
  public final ImageView secretToggle;
  @NonNull
  public final TextView expiryText;

  /**
   * The CardTitleContainer argument is stored in the field named container.
   */
  protected VaultViewCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CloseOpenPanelBinding CloseOpenPanel, EditDeletePanelBinding EditDeletePanel
    , TextView QuickBarText, TextView SubtitleText
    , FrameLayout PanelContainer, TextView ValueText, TextView LabelText
    , ImageView ItemValueIcon, TextView SecretText
    , RelativeLayout CardTitleContainer
    , TextView FooterLabel, TextView TagText, ImageView FavoriteIcon, TextView NoteText
    , TextView ExpiryLabel, ImageView FooterIcon, TextView FooterText
    , ImageView ValueToggle, ImageView SecretToggle, TextView ExpiryText
    ) {
    // The base must be constructed before any field is assigned; _localFieldCount sizes the base's
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeOpenPanel = CloseOpenPanel;
    // Links each panel binding to this one, so the panel's rebind requests are routed through this
    // binding.
    setContainedBinding(this.closeOpenPanel);
    this.editDeletePanel = EditDeletePanel;
    // The edit-delete panel is linked the same way; without this, its rebind requests would not
    // reach this binding.
    setContainedBinding(this.editDeletePanel);
    // The remaining arguments are plain views with no binding of their own, so they are only
    // assigned.
    this.quickBarText = QuickBarText;
    this.subtitleText = SubtitleText;
    this.panelContainer = PanelContainer;
    this.valueText = ValueText;
    this.labelText = LabelText;
    this.itemValueIcon = ItemValueIcon;
    this.secretText = SecretText;
    this.container = CardTitleContainer;
    this.footerLabel = FooterLabel;
    this.tagText = TagText;
    this.favoriteIcon = FavoriteIcon;
    this.noteText = NoteText;
    this.expiryLabel = ExpiryLabel;
    this.footerIcon = FooterIcon;
    this.footerText = FooterText;
    this.valueToggle = ValueToggle;
    this.secretToggle = SecretToggle;
    this.expiryText = ExpiryText;
  }
}
