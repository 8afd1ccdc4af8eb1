/*
 * Horizontally scrolling tab bar that mirrors a ViewPager whose adapter is a
 * DateTabbedFragmentAdapter, with one tab per page showing a title and a subtitle. setViewPager
 * clears the inner TwoFieldSlidingTabStrip, installs a page-change listener and builds the tabs,
 * while the strip draws the indicator bars. As the pager scrolls or changes page, the listener
 * moves the strip's highlighted position, scrolls this view toward that tab, and updates tab text
 * sizes and selected states; clicking a tab sets the pager's current item. setCustomTabView and
 * setDistributeEvenly are read only while tabs are built, so they must be called before
 * setViewPager.
 */
package com.dalrobex.flightstatus;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dalrobex.common.ContentDescriptionHelper;
import com.dalrobex.common.SlidingTabLayout;
import com.dalrobex.ek.android.R;
import com.dalrobex.flightstatus.searchresults.DateTabbedFragmentAdapter;

public class TwoFieldTabLayout extends HorizontalScrollView {

    private static final int TAB_VIEW_PADDING_DIPS = 16;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 14;
    private static final int TITLE_OFFSET_DIPS = 24;
    public static final String CONT_DESC_TAB = "cont_desc_tab_";

    private int mTitleOffset;

    private int mTabViewLayoutId;
    private int mTabTitleViewId;
    private int mTabTitleSubViewId;
    private boolean mDistributeEvenly;

    private ViewPager mViewPager;

    private final TwoFieldSlidingTabStrip mTabStrip;

    public TwoFieldTabLayout(Context context) {
        this(context, null);
    }

    public TwoFieldTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoFieldTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to the full width when the tabs together are narrower
        // than this view.
        setFillViewport(true);
        // Distance kept between the scrolled-to tab and the left edge; at density 2.625 it is 63
        // px.
        mTitleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);

        mTabStrip = new TwoFieldSlidingTabStrip(context);
        addView(mTabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(SlidingTabLayout.TabColorizer tabColorizer) {
        mTabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setViewPager(ViewPager viewPager) {
        // Clearing first lets setViewPager be called again without duplicating tabs; a null pager
        // leaves the bar empty.
        mTabStrip.removeAllViews();

        mViewPager = viewPager;

        if (viewPager != null) {
            // setOnPageChangeListener holds a single listener, so this replaces any set earlier on
            // the same pager.
            viewPager.setOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();

            // Applies the selected size and style to the current page's tab once every tab exists.
            mTabStrip.setTabTitlesTextColor(viewPager.getCurrentItem());
        }
    }

    /**
     * Fallback when no custom layout is set or inflation gives no view: a centred 14 sp TextView
     * with 16 dp padding on all sides and the theme's selectable background.
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                outValue, true);
        textView.setBackgroundResource(outValue.resourceId);
        textView.setAllCaps(false);

        int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    private void populateTabStrip() {
        // The cast means any other adapter type throws here; getPageSubTitle comes from this
        // adapter type.
        final DateTabbedFragmentAdapter adapter = (DateTabbedFragmentAdapter) mViewPager.getAdapter();
        final TabClickListener tabClickListener = new TabClickListener();

        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;

            // Inflating with the strip as parent but not attached gives the view LinearLayout
            // layout params, which the even-distribution cast below relies on.
            if (mTabViewLayoutId != 0) {
                // If there is a custom tab view layout id set, try and inflate it
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip,
                        false);
                // These are fields, not locals, so they keep their values between iterations and
                // after the loop; with a custom layout they end up holding the last tab's views,
                // which setSelected later uses.
                mTabTitleView = tabView.findViewById(mTabTitleViewId);
                mTabSubtitleView = tabView.findViewById(mTabTitleSubViewId);
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            // A default tab is itself the TextView, so it becomes the title view when none was
            // found.
            if (mTabTitleView == null && TextView.class.isInstance(tabView)) {
                mTabTitleView = (TextView) tabView;
            }

            if (mDistributeEvenly) {
                // Width 0 with weight 1 gives each tab an equal share of the strip width.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }

            if (mTabTitleView != null) {
                mTabTitleView.setTextColor(ContextCompat.getColorStateList(mTabTitleView.getContext(),
                        R.color.tab_selector));
                mTabTitleView.setText(adapter.getPageTitle(i));
            }
            if (mTabSubtitleView != null) {
                mTabSubtitleView.setTextColor(ContextCompat.getColorStateList(mTabSubtitleView.getContext(),
                        R.color.tab_selector));
                mTabSubtitleView.setText(adapter.getPageSubTitle(i));
            }

            tabView.setOnClickListener(tabClickListener);
            // Each tab gets a content description made from the prefix and its index, such as
            // cont_desc_tab_2.
            ContentDescriptionHelper.setContentDescription(tabView, CONT_DESC_TAB + i);

            mTabStrip.addView(tabView);
            // Marking the current page's tab selected lets the tab_selector colour list show the
            // selected colour from the start.
            if (i == mViewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (mViewPager != null){
            // Scrolls to the current page's tab with no extra offset when the view joins the
            // window.
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();
        // Empty strips and out-of-range indexes leave the scroll position unchanged.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }


        View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // Tab 2 with left 400 and offset 0 scrolls to 400 - 63 = 337 at density 2.625; tab 0
            // with offset 0 scrolls to its own left with nothing subtracted.
            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= mTitleOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }


    public void setCustomTabView(int layoutResId, int textViewId, int subText) {
        mTabViewLayoutId = layoutResId;
        mTabTitleViewId = textViewId;
        mTabTitleSubViewId = subText;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }
    /**
     * Shared between populateTabStrip and setSelected; both stay null until tabs are built.
     */
    private TextView mTabTitleView;
    private TextView mTabSubtitleView;
    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Starts at 0, which equals ViewPager.SCROLL_STATE_IDLE.
         */
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = mTabStrip.getChildCount();
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                return;
            }

            // position is the page at the left of the visible area, so the highlight stays on it
            // until the drag settles on the next page.
            mTabStrip.onViewPagerPageChanged(position);

            View selectedTitle = mTabStrip.getChildAt(position);
            // The offset scales with how far the drag has gone: halfway across a 200 px tab adds
            // 100 px to the scroll target.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            scrollToTab(position, extraOffset);
        }

        @Override
        public void onPageSelected(int position) {
            // Only when idle, since while dragging or settling onPageScrolled already updates the
            // highlight and scroll.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position);
                scrollToTab(position, 0);
            }
            // Text sizes, styles and selected states are updated on every page change whatever the
            // scroll state.
            mTabStrip.setTabTitlesTextColor(position);
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                View view = mTabStrip.getChildAt(i);
                view.setSelected(position == i);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
        }
    }

    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                // Matches by identity; a view not found in the strip leaves the pager unchanged.
                if (v == mTabStrip.getChildAt(i)) {
                    mViewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        // Needs mTabTitleView and mTabSubtitleView set by populateTabStrip, and uses the same 15
        // and 14 sp sizes as the strip's per-tab update, applied only to the views held in those
        // fields.
        if(selected){
            mTabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTabSubtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }else{
            mTabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTabSubtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

}
