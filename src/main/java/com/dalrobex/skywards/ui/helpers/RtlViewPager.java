/*
 * Whether a pager reverses is decided in setAdapter from the default locale at that moment: in a
 * right-to-left locale the adapter is wrapped in ReversingAdapter, which maps pager position p to
 * adapter position count-1-p. getAdapter unwraps it and the current-item methods apply the same
 * mapping. reverse() tests for the wrapper rather than the locale, so a later locale change does
 * not alter a pager whose adapter is already set.
 */
package com.dalrobex.skywards.ui.helpers;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Locale;

/**
 * A ViewPager whose pages run from right to left in a right-to-left language: the adapter's
 * first page is shown at the right end, and page numbers given to and read from the pager stay
 * the adapter's own.
 */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(@NonNull Context context) {
        super(context);
    }

    public RtlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter != null && isRtl() ? new ReversingAdapter(adapter) : adapter);
        if (adapter != null && isRtl()) {
            // Calls super directly with a pager position: position count-1 holds adapter page 0,
            // so the pager opens on the first page, unanimated. With 4 pages, pager item 3 shows
            // page 0.
            super.setCurrentItem(adapter.getCount() - 1, false);
        }
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        // Callers get back the adapter they passed in, never the wrapper.
        return adapter instanceof ReversingAdapter ? ((ReversingAdapter) adapter).delegate : adapter;
    }

    /**
     * Takes an adapter position and turns it into the pager's own.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(reverse(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(reverse(item), smoothScroll);
    }

    @Override
    public int getCurrentItem() {
        // With 5 wrapped pages, pager item 4 reads back as 0 and item 0 as 4.
        return reverse(super.getCurrentItem());
    }

    private int reverse(int position) {
        PagerAdapter adapter = super.getAdapter();
        // A null or unwrapped adapter leaves positions unchanged.
        return adapter instanceof ReversingAdapter ? adapter.getCount() - 1 - position : position;
    }

    /**
     * Hands every call on to the app's adapter with the page order turned around.
     */
    private static final class ReversingAdapter extends PagerAdapter {

        private final PagerAdapter delegate;

        ReversingAdapter(PagerAdapter delegate) {
            this.delegate = delegate;
        }

        private int reverse(int position) {
            // Reads the count from the delegate on each call, so the mapping follows a changing
            // page count. It is its own inverse, so it converts in both directions.
            return getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each call that takes a position maps the pager's position before passing it on, so
            // the delegate only ever sees its own numbering.
            return delegate.instantiateItem(container, reverse(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.destroyItem(container, reverse(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            delegate.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            delegate.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = delegate.getItemPosition(object);
            // Negative values are ViewPager's POSITION_UNCHANGED and POSITION_NONE markers, not
            // indices, so they pass through; flipping them would turn them into page numbers.
            return position < 0 ? position : reverse(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return delegate.getPageTitle(reverse(position));
        }

        @Override
        public float getPageWidth(int position) {
            return delegate.getPageWidth(reverse(position));
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // State passes through unchanged and so stays in the delegate's numbering.
            return delegate.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            delegate.restoreState(state, loader);
        }

        @Override
        public void registerDataSetObserver(@NonNull DataSetObserver observer) {
            // Observers are attached to the delegate itself, so they hear its own change
            // notifications.
            delegate.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(@NonNull DataSetObserver observer) {
            delegate.unregisterDataSetObserver(observer);
        }
    }
}
