/*
 * Holds the views of the pending-requests layout for data binding, with a nested binding for the
 * bottom button. A subclass resolves the views and passes them in, and the constructor stores them
 * in public final fields and links the nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractPendingRequestsBinding extends ViewDataBinding {
    @NonNull
    public final PartnershipBinding bottomButton;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Several parameters are stored under different field names: partnershipBinding becomes
     * bottomButton, linearLayout3 becomes container, and childFragmentContainer becomes
     * fragmentContainer.
     */
    protected AbstractPendingRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PartnershipBinding partnershipBinding
            , View divider
            , LinearLayout linearLayout3
            , RecyclerView recyclerView
            , FrameLayout childFragmentContainer
            , RelativeLayout headerLayout
            , LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButton = partnershipBinding;
        // Must follow the bottomButton assignment, because it registers that field's binding as a
        // child of this one.
        setContainedBinding(this.bottomButton);
        this.divider = divider;
        this.container = linearLayout3;
        this.recyclerView = recyclerView;
        this.fragmentContainer = childFragmentContainer;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
    }

}
