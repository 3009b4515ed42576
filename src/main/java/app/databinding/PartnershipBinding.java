/*
 * Base binding for a partnership layout: a subclass passes the title text, two linear layouts, an
 * image and a frame container to the constructor, which runs the ViewDataBinding setup and then
 * stores each view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PartnershipBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout frameContainer;

    protected PartnershipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , ImageView imageView
        , FrameLayout frameContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.imageView = imageView;
        this.frameContainer = frameContainer;
    }

}
