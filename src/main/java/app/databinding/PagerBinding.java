/*
 * Declares the views of a pager screen, which are two icons, a ViewPager with a circle page
 * indicator, and the enclosing container. It also holds bindable left and right click listeners
 * and header, body and footer text, leaving the setters to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

public abstract class PagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final CirclePageIndicator pageIndicator;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final RelativeLayout container;

    @Bindable
    protected View.OnClickListener leftClickListener;

    @Bindable
    protected String headerText;

    @Bindable
    protected View.OnClickListener rightClickListener;

    @Bindable
    protected String bodyText;

    @Bindable
    protected String footerText;

    /**
     * Each view argument is stored in the field at the same position, so a subclass must pass them
     * in this order. Otherwise icons, indicator and pager would point at the wrong views.
     */
    protected PagerBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, CirclePageIndicator circlePageIndicator, ViewPager viewPager2, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.pageIndicator = circlePageIndicator;
        this.viewPager = viewPager2;
        this.container = relativeLayout;
    }

    /**
     * Null is accepted for each text and listener setter.
     */
    public abstract void setBodyText(@Nullable String str);

    public abstract void setHeaderText(@Nullable String str);

    public abstract void setLeftClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setRightClickListener(@Nullable View.OnClickListener onClickListener);
}
