/*
 * Immutable page description whose public final fields are read directly; the ids are stored
 * unchecked, so 0 passes straight through.
 */
package app.ui.adapter;

/**
 * One pager page: a label, a text and an icon, all resource ids. A label of 0 means no label.
 */
public class TutorialPage {
    public final int titleRes;
    public final int messageRes;
    public final int iconRes;

    public TutorialPage(int titleRes, int messageRes, int iconRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.iconRes = iconRes;
    }
}
