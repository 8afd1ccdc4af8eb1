/*
 * Abstract data-binding class that keeps the views of one bound layout as final fields: two
 * guidelines, a tab strip, a title view, a subtitle view and a ViewPager2 pager. The constructor
 * only stores the views it is handed. A subclass supplies bindStatus for a status string.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public abstract class AndroidViewModel extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline endGuideline;
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected AndroidViewModel(Object bindingComponent, View view, androidx.constraintlayout.widget.Guideline startGuideline, androidx.constraintlayout.widget.Guideline endGuideline, TextView titleView, TextView subtitleView, TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        // The third argument to ViewDataBinding is the number of observable local fields, and zero
        // means this binding observes none.
        super(bindingComponent, view, 0);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Abstract setter for a status string; each subclass decides how the value reaches the views.
     */
    public abstract void bindStatus(String status);

    protected String statusMessage;
}
