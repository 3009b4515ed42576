/*
 * Binds two strings to the title and subtitle of a paged onboarding layout, and two click
 * listeners to its next and previous buttons. Each setter stores into a field, ORs its own dirty
 * bit and requests a rebind; invalidateAll sets 0x20, which every mask in executeBindings
 * includes. executeBindings clears the flags under the lock, copies the four fields and updates
 * each view whose own bit or the full bit is set. The listeners go through two forwarders that are
 * created on first non-null use and reused after: a ClickForwarderOne for the previous button and
 * a ViewClickDelegate for the next one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravinia.io.R;

public class OnboardingPagerBinding extends PagerBinding  {

    // 10 bound views, root layout included
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Ten slots: 0 is the root, and 1 to 4 are the title, next button, previous button and
        // subtitle, which have no id entries here; these ids fill slots 5 to 9, which go to the
        // base class.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.pager_wrapper, 5);
        viewIds.put(R.id.pager, 6);
        viewIds.put(R.id.help_indicator, 7);
        viewIds.put(R.id.chevron_left, 8);
        viewIds.put(R.id.chevron_right, 9);
    }

    // the layout object
    @NonNull
    private final LinearLayout rootLayout;

    // text views
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;

    // containers
    @NonNull
    private final RelativeLayout nextButton;
    @NonNull
    private final RelativeLayout previousButton;

    // dirty flags for bindings
    private long dirtyFlags = -1;

    public OnboardingPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                includedLayouts, viewIds));
    }

    // apply bindings
    private OnboardingPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // setup the super class with data
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.viewpagerindicator.CirclePageIndicator) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
        );

        // apply all the views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.nextButton = (android.widget.RelativeLayout) bindings[2];
        this.nextButton.setTag(null);
        this.previousButton = (android.widget.RelativeLayout) bindings[3];
        this.previousButton.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        // setRootTag records this binding on root; invalidateAll then replaces the initial -1
        // flags with 0x20, so the first pass binds every view.
        setRootTag(root);

        // invalidate by calling the base class
        invalidateAll();
    }

    // containers and forwarders
    private ViewClickDelegate nextClickForwarder;
    /**
     * Both forwarders are created lazily in executeBindings and kept for the binding's lifetime,
     * so a button keeps the same listener object when its listener changes.
     */
    private ClickForwarderOne previousClickForwarder;

    // previous button
    @Override
    public void setLeftClickListener(@Nullable android.view.View.OnClickListener RightClick) {
        // Goes into rightClickListener with dirty bit 0x1, which executeBindings wires to the
        // previous button through previousClickForwarder.
        this.rightClickListener = RightClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // rebinds
        super.requestRebind();
    }

    // bound to the subtitle
    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        // Goes into footerText with bit 0x4, which drives the subtitle text.
        this.footerText = HeaderText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // rebinds
        super.requestRebind();
    }

    // next button
    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener LeftClick) {
        // Goes into leftClickListener with bit 0x10, which drives the next button through
        // nextClickForwarder.
        this.leftClickListener = LeftClick;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        // rebinds
        super.requestRebind();
    }

    // bound to the title
    @Override
    public void setBodyText(@Nullable String BodyText) {
        // Goes into headerText with bit 0x2, which drives the title text.
        this.headerText = BodyText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        // rebinds
        super.requestRebind();
    }

    // only stored, not bound to a view
    public void setCaption(@Nullable String Caption) {
        // Sets no dirty bit, requests no rebind, and executeBindings never reads bodyText, so
        // calling this changes no view.
        this.bodyText = Caption;
    }

    @Override
    protected void executeBindings() {
        // take the pending dirty flags and clear them
        long dirtyCopy = 0;

        synchronized (this) {
            dirtyCopy = dirtyFlags;
            dirtyFlags = 0;
        }

        // copies from class fields
        View.OnClickListener local = this.rightClickListener;
        java.lang.String localBodyText = this.headerText;
        java.lang.String localCaptionText = this.footerText;
        View.OnClickListener localLeftClickListener = this.leftClickListener;

        // click listener forwarders
        app.databinding.ClickForwarderOne androidViewViewOnClickListenerNew = null;
        // Stays null when the next listener is null, so the next button's listener is then
        // cleared. Example: setRightClickListener(l) gives flags 0x10; 0x10 & 0x30 is nonzero, so
        // the delegate is created if needed and given l through setListener, and whatever
        // setListener returns is set on the next button.
        ViewClickDelegate androidViewViewOnClickListenerLocalLeftClickListener = null;

        // wrap a non-null listener in a reusable forwarder
        if (((dirtyCopy & 0x21L) != 0) && (local != null)) {
            // if the forwarder is missing
            if (this.previousClickForwarder == null) {
                // new if not instantiated
                this.previousClickForwarder = new app.databinding.ClickForwarderOne();
            }
            // forward a (possible) non-null listener
            androidViewViewOnClickListenerNew = this.previousClickForwarder.setDelegate(local);
        }

        // Label
        if ((dirtyCopy & 0x22L) != 0) {
            // Example: setBodyText("Hi") gives flags 0x2; 0x2 & 0x22 is nonzero, so the title
            // shows "Hi", while the subtitle test 0x24 fails and the subtitle is left alone.
            TextViewBindingAdapter.setText(this.titleText, localBodyText);
        }

        if (((dirtyCopy & 0x30L) != 0) && (localLeftClickListener != null)) {
            // if the forwarder is missing
            if (this.nextClickForwarder == null) {
                // instance new forwarder
                this.nextClickForwarder = new ViewClickDelegate();
            }
            // forward a (possible) non-null listener
            androidViewViewOnClickListenerLocalLeftClickListener = this.nextClickForwarder.setListener(localLeftClickListener);
        }

        // bind the listeners
        if ((dirtyCopy & 0x30L) != 0) {
            this.nextButton.setOnClickListener((ViewClickDelegate) androidViewViewOnClickListenerLocalLeftClickListener);
        }
        if ((dirtyCopy & 0x21L) != 0) {
            // Runs even when the listener is null; the variable then stays null and the previous
            // button loses its listener.
            this.previousButton.setOnClickListener(androidViewViewOnClickListenerNew);
        }
        if ((dirtyCopy & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, localCaptionText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags, so the -1 from construction becomes 0x20 and every mask in
            // executeBindings matches.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged, except 99, whose
        // setter notifies nothing; unknown ids return false.
        if (9 == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        } else if (17 == variableId) {
            setBodyText((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // not handled by this
            return false;
        }

        return true;
    }
}
