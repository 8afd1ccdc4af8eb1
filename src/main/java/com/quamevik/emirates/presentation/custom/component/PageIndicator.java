package com.quamevik.emirates.presentation.custom.component;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.e {
    void setOnPageChangeListener(ViewPager.e onPageChangeListener);
    void setViewPager(ViewPager viewPager);
    void setViewPager(ViewPager viewPager, int initialPosition);
    void setCurrentItem(int item);
    void notifyDataSetChanged();
}
