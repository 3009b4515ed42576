/*
 * Base binding for a list item row. The constructor stores the title, action button, content
 * container, icon, subtitle and arrow views after the ViewDataBinding setup. A subclass must
 * implement setItem to attach the ItemModel whose properties fill those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.item.ItemModel;

public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView arrowIcon;
    /**
     * The current row model, held here so a subclass's bind pass can read it; setItem accepts
     * null.
     */
    @Bindable
    protected ItemModel mItem;

    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView actionButton
        , RelativeLayout contentLayout
        , ImageView iconView
        , TextView subtitleView
        , ImageView arrowIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.arrowIcon = arrowIcon;
    }

    /**
     * Implementations decide how a new model is registered for change callbacks and when the views
     * are refreshed.
     */
    public abstract void setItem(@Nullable ItemModel Item);

}
