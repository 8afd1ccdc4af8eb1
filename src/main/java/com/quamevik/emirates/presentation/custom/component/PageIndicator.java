/*
 * Contract for an indicator bound to a ViewPager: it receives page changes, can forward them to
 * another listener, jumps to items and refreshes when data changes.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener);
    void setViewPager(ViewPager viewPager);
    void setViewPager(ViewPager viewPager, int initialPosition);
    void setCurrentItem(int item);
    void notifyDataSetChanged();
}
