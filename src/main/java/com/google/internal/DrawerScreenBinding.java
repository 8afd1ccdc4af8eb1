/*
 * Abstract data binding for a screen with a drawer. It exposes the drawer layout, navigation view,
 * toolbar holder, frame container, coordinator layout and insets receiver as final fields, and
 * subclasses decide how bindData applies a ScreenBinding.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalrobex.base.globalnavigation.NavigationViewWithFooter;
import com.dalrobex.base.view.InsetsReceiver;

public abstract class DrawerScreenBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public final CoordinatorLayout coordinatorLayout;

    public final InsetsReceiver insetsReceiver;

    public final NavigationViewWithFooter navigationView;

    public final DrawerLayout drawerLayout;

    public final ToolbarHolder toolbarHolder;

    protected ScreenBinding binding;

    protected DrawerScreenBinding(Object obj, View view, ToolbarHolder relativeLayout, FrameLayout frameLayout,
                            DrawerLayout drawerLayout, InsetsReceiver view2, NavigationViewWithFooter navigationViewWithFooter,
                            CoordinatorLayout coordinatorLayout) {
        // The 1 is the count of observable local fields the base ViewDataBinding tracks for this
        // binding.
        super(obj, view, 1);
        toolbarHolder = relativeLayout;
        frameContainer = frameLayout;
        this.drawerLayout = drawerLayout;
        insetsReceiver = view2;
        navigationView = navigationViewWithFooter;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Subclasses supply how a ScreenBinding is applied to these views.
     */
    public abstract void bindData(ScreenBinding screenBinding);
}
