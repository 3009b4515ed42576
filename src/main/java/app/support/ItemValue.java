/*
 * Implementations name the drawable that BindingAdapters.setItemValue puts on an ImageView.
 */
package app.support;

import androidx.annotation.DrawableRes;

/**
 * The kind of a vault item, shown as an icon on its card.
 */
public interface ItemValue {

    @DrawableRes
    int getIcon();
}
