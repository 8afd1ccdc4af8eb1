/*
 * Builds one tab per page of the attached ViewPager and keeps tab and page in step both ways: a
 * tap on a tab calls setCurrentItem, and the pager's page-change callback calls selectTab.
 * selectTab marks the chosen tab as selected, toggles the optional icons, records the position in
 * the inner TabStrip and scrolls the tab into view. TabStrip then paints the indicator under that
 * child in onDraw. Tab styling from setCustomTabView and setDistributeEvenly is read only while
 * tabs are built, so those setters must be called before setViewPager.
 */
package com.dalrobex.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A horizontally scrolling row of tabs tied to a ViewPager: one tab per page showing the adapter's
 * page title, a bar under the selected tab in the colorizer's colour, and a tap on a tab opens its
 * page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the indicator colour of the tab at a position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private static final int TAB_VIEW_PADDING_DIPS = 16;
    private static final int INDICATOR_THICKNESS_DIPS = 3;
    /**
     * Indicator colour used whenever no TabColorizer has been set.
     */
    private static final int DEFAULT_INDICATOR_COLOR = 0xFFD0021B;

    private final TabStrip tabStrip;
    /**
     * Zero means no custom layout, so each tab is a plain padded TextView built in code.
     */
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    /**
     * Zero skips the icon toggling in selectTab.
     */
    private int tabViewIconViewId;
    private boolean distributeEvenly;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to the scroll view's width when its tabs are narrower, which
        // gives distributeEvenly's weights room to share.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.colorizer = tabColorizer;
        tabStrip.invalidate();
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Each tab is inflated from layoutResId; its title goes into textViewId. iconViewId names the
     * tab's icon view, which is shown only for the selected tab.
     */
    public void setCustomTabView(int layoutResId, int textViewId, int iconViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
        tabViewIconViewId = iconViewId;
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are removed first, so calling this again with another pager rebuilds the row
        // instead of appending to it.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    selectTab(position);
                }
            });
            populateTabStrip();
            selectTab(viewPager.getCurrentItem());
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        // Without an adapter no tabs are built, and nothing here rebuilds them if an adapter is
        // set later.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView titleView;
            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                titleView = tabView.findViewById(tabViewTextViewId);
            } else {
                titleView = new TextView(getContext());
                titleView.setGravity(Gravity.CENTER);
                // Converts dips to pixels: at density 2.0, 16 dip becomes 32 px on every side.
                int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
                titleView.setPadding(padding, padding, padding, padding);
                titleView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tabView = titleView;
            }
            if (distributeEvenly) {
                // The cast holds because tabs inflated with tabStrip as parent and the default
                // TextView both carry LinearLayout params; width 0 with weight 1 gives every tab
                // an equal share.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }
            // A custom layout without textViewId yields null here, and that tab is left untitled.
            if (titleView != null) {
                titleView.setText(adapter.getPageTitle(i));
            }
            final int position = i;
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tabView);
        }
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setSelected(i == position);
            if (tabViewIconViewId != 0) {
                View icon = tab.findViewById(tabViewIconViewId);
                if (icon != null) {
                    // INVISIBLE rather than GONE keeps each tab's width the same whether or not it
                    // is selected.
                    icon.setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
        tabStrip.selectedPosition = position;
        tabStrip.invalidate();
        // getChildAt returns null for a position outside the strip, for example when there are no
        // tabs, and then nothing scrolls.
        View selected = tabStrip.getChildAt(position);
        if (selected != null) {
            smoothScrollTo(selected.getLeft(), 0);
        }
    }

    private static class TabStrip extends LinearLayout {
        private final Paint paint = new Paint();
        private final int thickness;
        private TabColorizer colorizer;
        private int selectedPosition;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; without this the indicator would never be
            // painted.
            setWillNotDraw(false);
            thickness = (int) (INDICATOR_THICKNESS_DIPS * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            View selected = getChildAt(selectedPosition);
            if (selected == null) {
                return;
            }
            paint.setColor(colorizer != null ? colorizer.getIndicatorColor(selectedPosition) : DEFAULT_INDICATOR_COLOR);
            // Draws a bar of the indicator thickness along the strip's bottom edge, spanning the
            // selected tab from left to right; at density 3.0 it is 9 px tall.
            canvas.drawRect(selected.getLeft(), getHeight() - thickness, selected.getRight(), getHeight(), paint);
        }
    }
}
