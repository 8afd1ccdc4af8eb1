/*
 * Shows a series of itinerary change pages in a ViewPager, with a page indicator, a toolbar title
 * and buttons whose visibility depends on the current page. After inflation the host calls
 * setItineraries, which builds or refreshes the adapter and sets the title, adding a page counter
 * when there are several pages. It then shows either the next button or the last-page controls.
 * Page changes go through pageChangeListener, which redoes the title and visibility, and
 * callAgentMode chooses between the call-agent block and the confirm button on the last page.
 * Confirm clicks and toolbar back clicks go to the listener.
 */
package com.dalrobex.mytrips.tripdetail.itinerarychangereview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.viewmodel.TripItinerary;
import com.quamevik.emirates.presentation.custom.component.CirclePageIndicator;

import java.util.List;

import javax.inject.Inject;

import common.AppComponent;
import common.ComponentHolder;
import common.ItineraryPagerAdapter;
import common.TextFormatter;
import common.TridionManager;
import common.TypefaceHelper;
import common.ViewUtils;

/**
 * Displays View for Itinerary Change Review screen.
 */

public class ItineraryChangeReviewView extends LinearLayout implements View.OnClickListener {
    @Inject
    public TridionManager tridionManager;
    /**
     * This is read only in updateCallAgentVisibility, so it must be set before setItineraries, or
     * before the last page is reached, to take effect.
     */
    public boolean callAgentMode;
    ItineraryChangeReviewListener listener;
    private ViewPager viewPager;
    private CirclePageIndicator pageIndicator;
    private TextView toolbarTitle;
    private Button nextButton;
    private Button confirmButton;
    private TextView callAgentText;
    private Toolbar toolbar;
    private ItineraryPagerAdapter adapter;
    private List<List<TripItinerary>> itineraries;
    private LinearLayout callAgentLayout;
    private String title;
    /**
     * This keeps the toolbar counter and the buttons in step with the page shown; it is registered
     * on the indicator in setItineraries.
     */
    private ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public final void onPageSelected(int position) {
            super.onPageSelected(position);
            String template = tridionManager.getContent("mytripsRewrite.tripDetails.itinerary.one_of_two_flight");
            // position is zero-based, so for index 1 of three pages the template gets "2" and "3".
            String text = TextFormatter.format(template, String.valueOf(position + 1), String.valueOf(itineraries.size()));
            String titleText = title + " " + text;
            toolbarTitle.setText(new SpannableString(TypefaceHelper.applyFont(getContext(), titleText, "EMIRATES_MEDIUM_FONT", 0, titleText.length(), 34)));
            adapter.updatePosition(position);
            // On the last page (index 2 of three) the next button goes away and either confirm or
            // call-agent shows; every earlier page shows only next.
            if (position == itineraries.size() - 1) {
                nextButton.setVisibility(GONE);
                updateCallAgentVisibility();
            } else {
                nextButton.setVisibility(VISIBLE);
                confirmButton.setVisibility(GONE);
                callAgentLayout.setVisibility(GONE);
            }
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    public ItineraryChangeReviewView(Context context) {
        super(context);
        // Same injection rule in all three constructors: a missing component throws instead of
        // leaving the content manager null.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public ItineraryChangeReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public ItineraryChangeReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after inflation finishes, so setItineraries, which uses viewPager
        // and the buttons, must not be called before this.
        viewPager = (ViewPager) findViewById(R.id.change_review_viewpager);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.change_review_page_indicator);
        toolbar = (Toolbar) findViewById(R.id.change_review_toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_change_review_title);
        nextButton = (Button) findViewById(R.id.change_review_next_page);
        confirmButton = (Button) findViewById(R.id.change_review_confirm_change);
        callAgentText = (TextView) findViewById(R.id.change_review_call_agent_text);
        callAgentLayout = (LinearLayout) findViewById(R.id.change_review_call_agent_layout);
        // Set Tridion text
        callAgentText.setText(tridionManager.getContent("mytripsRewrite.tripDetails.itinerary.contact_travel_agent"));
        nextButton.setText(tridionManager.getContent("mytripsRewrite.tripDetails.itinerary.btn_title_review_next_changes").toUpperCase());
        ViewUtils.setClickListener(nextButton, this);
        ViewUtils.setClickListener(confirmButton, this);
        // The title is cached so that setItineraries and the page listener can both prefix it to
        // the counter text.
        title = tridionManager.getContent("mytripsRewrite.tripDetails.itinerary.alert_title_flight_changes");
        toolbar.setNavigationIcon(2131231027);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so a listener must be set before the user can tap
                // back.
                listener.onNavigateBack();
            }
        });

    }

    public void setItineraryChangeReviewViewListener(ItineraryChangeReviewListener listener) {
        this.listener = listener;
    }

    public final void setItineraries(List<List<TripItinerary>> itineraries) {
        this.itineraries = itineraries;
        // A new adapter is built on the first call or when the old one has no pages. Otherwise the
        // existing adapter gets the new list, is notified, and the pager jumps to page 0 without
        // animation, which matches the page-1 counter set below.
        if (adapter == null || adapter.getCount() == 0) {
            adapter = new ItineraryPagerAdapter(itineraries);
            viewPager.setAdapter(adapter);
        } else {
            adapter.itineraries = this.itineraries;
            adapter.notifyDataSetChanged();
            viewPager.setCurrentItem(0, false);
        }
        // The indicator is rebound to the pager, and pageChangeListener is registered on the
        // indicator rather than on viewPager.
        pageIndicator.setViewPager(viewPager);
        pageIndicator.setOnPageChangeListener(pageChangeListener);

        // With two or more pages the title gets page 1 of n (for three pages the template gets "1"
        // and "3") and the first page's controls show. With one page, or none, the title has no
        // counter and the last-page controls appear at once.
        if (this.itineraries.size() > 1) {
            String template = tridionManager.getContent("mytripsRewrite.tripDetails.itinerary.one_of_two_flight");
            String text = TextFormatter.format(template, "1", String.valueOf(this.itineraries.size()));
            String titleText = title + " " + text;
            toolbarTitle.setText(new SpannableString(TypefaceHelper.applyFont(getContext(), titleText, "EMIRATES_MEDIUM_FONT", 0, titleText.length(), 34)));
            pageIndicator.setVisibility(VISIBLE);
            nextButton.setVisibility(VISIBLE);
            confirmButton.setVisibility(GONE);
            callAgentLayout.setVisibility(GONE);
        } else {
            toolbarTitle.setText(new SpannableString(TypefaceHelper.applyFont(getContext(), title, "EMIRATES_MEDIUM_FONT", 0, title.length(), 34)));
            // INVISIBLE, unlike GONE, keeps the indicator's space in the layout.
            pageIndicator.setVisibility(INVISIBLE);
            nextButton.setVisibility(GONE);
            updateCallAgentVisibility();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_review_next_page:
                // This is an animated move to the following page, which then fires
                // pageChangeListener to update the title and buttons.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case R.id.change_review_confirm_change:
                listener.onConfirmChange();
                break;
            default:
        }
    }

    /**
     * A true value picks the confirm-changes label and false picks the call-us-confirm label; only
     * the text changes, not visibility.
     */
    public void setConfirmButtonText(boolean show) {
        if (show) {
            confirmButton.setText(tridionManager.getContent("mytripsRewrite.tripDetails.itinerary.btn_title_confirm_changes").toUpperCase());
            return;
        }
        confirmButton.setText(tridionManager.getContent("mytripsRewrite.tripDetails.itinerary.call_us_confirm").toUpperCase());
    }

    /**
     * Used by both the single-page case and the last pager page; afterwards exactly one of the
     * call-agent block and the confirm button is visible.
     */
    private void updateCallAgentVisibility() {
        if (callAgentMode) {
            callAgentLayout.setVisibility(VISIBLE);
            confirmButton.setVisibility(GONE);
        } else {
            callAgentLayout.setVisibility(GONE);
            confirmButton.setVisibility(VISIBLE);
        }
    }

    public interface ItineraryChangeReviewListener {
        void onConfirmChange();

        void onNavigateBack();
    }
}
