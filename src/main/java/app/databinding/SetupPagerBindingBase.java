/*
 * Holds the tutorial pager's views as public final fields, set once by the subclass constructor,
 * so callers can use them directly. No binding state is kept here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

/**
 * Tutorial pager layout: the pager, its page indicator, and the start, previous and next buttons.
 * No bindable variables.
 */
public abstract class SetupPagerBindingBase extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final CirclePageIndicator pageIndicator;

    @NonNull
    public final TextView startButton;

    @NonNull
    public final ImageView previousButton;

    @NonNull
    public final ImageView nextButton;

    /**
     * Parameters come in the order pager, indicator, start, previous, next. Subclasses must pass
     * slots in this order; the start button is typed as a TextView and the other two buttons as
     * ImageViews.
     */
    protected SetupPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager pager
        , CirclePageIndicator pageIndicator
        , TextView startButton
        , ImageView previousButton
        , ImageView nextButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.pageIndicator = pageIndicator;
        this.startButton = startButton;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
    }
}
