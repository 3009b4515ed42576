/*
 * Holds the views of the home screen for data binding, including a nested binding for the bottom
 * button, and declares the bindable loading flag and retry action. A concrete subclass resolves
 * every view from the inflated layout and passes it in. The constructor stores each view in a
 * public final field and links the nested binding to this one. Rebinding and the setters for the
 * bindable values live in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHomeScreenBinding extends ViewDataBinding {
    @NonNull
    public final PartnershipBinding bottomButton;
    @NonNull
    public final FrameLayout childFragmentContainer;
    @NonNull
    public final View childFragmentTopShadow;
    @NonNull
    public final RelativeLayout emptyView;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView labelInfoNew;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final FrameLayout menuFrame;
    @NonNull
    public final TextView menuBadge;
    @NonNull
    public final ImageView menuImage;
    @NonNull
    public final RecyclerView pendingRequestsRecyclerView;
    @NonNull
    public final View progress;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final LinearLayout slidingUpPanel;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final RelativeLayout menu;

    /**
     * Boxed, so it can be null; the concrete subclass unboxes a null value as false when it picks
     * the expand icon.
     */
    @Bindable
    protected Boolean loading;
    @Bindable
    protected Runnable retryAction;

    /**
     * The parameter order differs from the field order, with topBar first and the nested binding
     * second, so subclasses must pass arguments in this order and not in field order.
     */
    protected AbstractHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout topBar
            , PartnershipBinding partnershipBinding
            , FrameLayout childFragmentContainer
            , View childFragmentTopShadow
            , RelativeLayout emptyView
            , ImageView expandIcon
            , ImageView ivLogo
            , TextView labelInfoNew
            , ImageView logo
            , FrameLayout menuFrame
            , TextView menuBadge
            , ImageView menuImage
            , RecyclerView pendingRequestsRecyclerView
            , View progress
            , LinearLayout progressLayout
            , LinearLayout slidingUpPanel
            , RelativeLayout menu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.bottomButton = partnershipBinding;
        // Registers the nested bottom-button binding as a child of this binding. This call reads
        // the field, so it has to come after the assignment above.
        setContainedBinding(this.bottomButton);
        this.childFragmentContainer = childFragmentContainer;
        this.childFragmentTopShadow = childFragmentTopShadow;
        this.emptyView = emptyView;
        this.expandIcon = expandIcon;
        this.ivLogo = ivLogo;
        this.labelInfoNew = labelInfoNew;
        this.logo = logo;
        this.menuFrame = menuFrame;
        this.menuBadge = menuBadge;
        this.menuImage = menuImage;
        this.pendingRequestsRecyclerView = pendingRequestsRecyclerView;
        this.progress = progress;
        this.progressLayout = progressLayout;
        this.slidingUpPanel = slidingUpPanel;
        this.menu = menu;
    }

}
