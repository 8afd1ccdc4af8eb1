/*
 * Holds the flight load screen's views as public final fields, which a subclass constructor
 * assigns once. It registers with ViewDataBinding with no observable fields.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class OlciFlightLoadBindingBase extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final androidx.viewpager.widget.ViewPager flightLoadViewPager;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final TextView upperText;

    public final TextView lowerText;

    public final View progressBar;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh;

    /**
     * lowerText comes before upperText in the parameter list, although the assignments set
     * upperText first; callers must follow the parameter order.
     */
    protected OlciFlightLoadBindingBase(Object bindingComponent, View localInflatedView, LinearLayout rootLayout, androidx.viewpager.widget.ViewPager flightLoadViewPager,

                                        androidx.appcompat.widget.Toolbar toolbar,

                                        TextView lowerText, TextView upperText, View progressBar,
                                        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh) {

        // Registers 0 observable local fields, so no field changes are tracked for this layout.
        super(bindingComponent, localInflatedView, 0);

        this.rootLayout = rootLayout;
        this.flightLoadViewPager = flightLoadViewPager;
        this.toolbar = toolbar;

        this.upperText = upperText;
        this.lowerText = lowerText;
        this.progressBar = progressBar;
        this.pullToRefresh = pullToRefresh;
    }
}
