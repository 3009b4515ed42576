/*
 * View state for one toolbar row: twelve private fields exposed only through getters, which a
 * data-binding layout calls to fill the row. It extends BaseObservable so bound views can be
 * notified of changes. Each getter returns its field as stored, with no conversion or defaulting.
 */
package app.viewmodel.item;

import android.view.View;

import androidx.databinding.BaseObservable;

/**
 * Toolbar row model (toolbar_binding): resource ids, colours, visibility and click listeners of
 * the row's views. A resource id of 0 means none.
 */
public class ItemModel extends BaseObservable {

    private int visibility;
    private int backgroundColor;
    /**
     * Each listener belongs to one part of the row: action, icon, arrow and subtitle. The subtitle
     * has a listener but no text or resource field of its own.
     */
    private View.OnClickListener actionClickListener;
    private int actionText;
    private View.OnClickListener iconClickListener;
    private int icon;
    private int titleText;
    private int textColor;
    private View.OnClickListener arrowClickListener;
    private int arrowIcon;
    private View.OnClickListener subtitleClickListener;
    /**
     * A plain int with no range check in this class.
     */
    private int percentage;

    public int getVisibility() {
        return visibility;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public View.OnClickListener getActionClickListener() {
        return actionClickListener;
    }

    public int getActionText() {
        return actionText;
    }

    public View.OnClickListener getIconClickListener() {
        return iconClickListener;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitleText() {
        return titleText;
    }

    public int getTextColor() {
        return textColor;
    }

    public View.OnClickListener getArrowClickListener() {
        return arrowClickListener;
    }

    public int getArrowIcon() {
        return arrowIcon;
    }

    public View.OnClickListener getSubtitleClickListener() {
        return subtitleClickListener;
    }

    public int getPercentage() {
        return percentage;
    }
}
