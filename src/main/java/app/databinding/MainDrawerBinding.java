/*
 * Base binding for the main drawer screen. It holds the lock screen container, sliding panel,
 * drawer layout, drawer list, fragment container, left drawer and authorized switch as public
 * final fields, each set once by a subclass through the protected constructor after the
 * ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class MainDrawerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout lockScreenContainer;
    @NonNull
    public final LinearLayout slidingPanel;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ListView drawerList;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final RelativeLayout leftDrawerLayout;
    /**
     * Typed as a plain View, so callers must cast it before any widget-specific call.
     */
    @NonNull
    public final View authorizedSwitch;

    protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout lockScreenContainer
        , LinearLayout slidingPanel
        , DrawerLayout drawerLayout
        , ListView drawerList
        , FrameLayout fragmentContainer
        , RelativeLayout leftDrawerLayout
        , View authorizedSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockScreenContainer = lockScreenContainer;
        this.slidingPanel = slidingPanel;
        this.drawerLayout = drawerLayout;
        this.drawerList = drawerList;
        this.fragmentContainer = fragmentContainer;
        this.leftDrawerLayout = leftDrawerLayout;
        this.authorizedSwitch = authorizedSwitch;
    }

}
