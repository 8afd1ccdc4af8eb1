/*
 * Shows up to five expandable baggage panels plus a hidden embargo section under a close-only
 * action bar, and reports close and embargo-launch taps to a Listener. onFinishInflate injects
 * dependencies, finds the widgets, records each panel's top offset shortly after layout, and wires
 * an accordion: tapping a panel collapses the other expanded visible panels, toggles it, and
 * scrolls to it. setBaggageSource then maps data onto the panels in order. setViewListener must be
 * called before taps can reach the listener.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.baggage;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.Baggage;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.custom.component.ExpandablePanel;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * BaggageDetailsInfoView to inflate the view and handle UI components
 */
public class BaggageDetailsInfoView extends RelativeLayout {
    private ActionBarAcceptClose mActionBarAcceptClose;
    private LinearLayout mEmbargo_info;
    private TextView mEmbargoHeaderText;
    private TextView mEmbargoContentText;
    private Button mEmbargoLaunchBtn;
    /**
     * Key for the page title looked up in setPageTitle.
     */
    private String BAGGAGE_PAGE_TITLE_SEARCH_RESULT = "FL_BaggageAndFeesInformation.Title";
    /**
     * Milliseconds to wait before reading panel tops or scrolling, so the work runs after the
     * current message rather than inside inflation.
     */
    private static final int TIME_DELAY_10 = 10;
    private static final int ZERO = 0;
    private ScrollView scrollViewBaggageInfo;
    private List<ExpandablePanel> mExpandablePanelList;
    private Listener mListener;
    private boolean mIsCollapsed;
    private boolean mIsExpanding;
    private LinearLayout mBaggageContainer;
    private Context mContext;
    
    @Inject
    protected ITridionManager mTridionManager;
    
    /**
     * Time of the last accepted panel tap, from SystemClock.elapsedRealtime; taps within mInterval
     * (500 ms) of it are ignored.
     */
    private long mLastClickTime = 0;
    private long mInterval = 500;
    
    public BaggageDetailsInfoView(Context context) {
        super(context);
        mContext = context;
    }
    
    public BaggageDetailsInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }
    
    public BaggageDetailsInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection must happen before setPageTitle, which reads mTridionManager.
        EmiratesModule.getInstance().inject(this);
        mActionBarAcceptClose = (ActionBarAcceptClose) findViewById(R.id.baggage_info_header);
        // Only the close button is shown, so accept taps need no handling.
        mActionBarAcceptClose.setAcceptButtonVisibility(false);
        mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {
            
            @Override
            public void onCloseButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {
                // Send message to the controller
                if (mListener != null) {
                    mListener.onCloseButtonTouched();
                }
            }
            
            @Override
            public void onAcceptButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {
                // Do nothing on this one
            }
            
        });
        
        mEmbargo_info = (LinearLayout) findViewById(R.id.embargo_info);
        mEmbargo_info.setVisibility(View.GONE);
        
        mEmbargoHeaderText = (TextView) findViewById(R.id.embargo_header_text);
        mEmbargoContentText = (TextView) findViewById(R.id.embargo_content_text);
        mEmbargoLaunchBtn = (Button) findViewById(R.id.embargo_launch_btn);
        
        mEmbargoLaunchBtn.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                mListener.onEmbargoLaunchButtonTouched();
                
            }
            
        });
        
        // Screen height in pixels, captured once and used to size the container when a panel
        // opens.
        WindowManager wm = (WindowManager) (mContext.getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        final int screenHeight = metrics.heightPixels;
        
        mBaggageContainer = (LinearLayout) findViewById(R.id.baggage_section_container);
        scrollViewBaggageInfo = (ScrollView) findViewById(R.id.baggage_info_scroll_view);
        
        // The order of this list fixes which data entry each panel receives in setBaggageSource.
        mExpandablePanelList = new ArrayList<ExpandablePanel>();
        mExpandablePanelList.add((ExpandablePanel) findViewById(R.id.panel1));
        mExpandablePanelList.add((ExpandablePanel) findViewById(R.id.panel2));
        mExpandablePanelList.add((ExpandablePanel) findViewById(R.id.panel3));
        mExpandablePanelList.add((ExpandablePanel) findViewById(R.id.panel4));
        mExpandablePanelList.add((ExpandablePanel) findViewById(R.id.panel5));
        
        // Panel tops are zero before layout, so they are read after a short delay and cached on
        // each panel for later scrolling.
        new Handler().postDelayed(new Runnable() {
            
            @Override
            public void run() {
                for (int i = ZERO; i < mExpandablePanelList.size(); i++) {
                    ExpandablePanel panel = mExpandablePanelList.get(i);
                    panel.setTopPosition(panel.getTop());
                }
            }
        }, TIME_DELAY_10);
        
        for (int i = ZERO; i < mExpandablePanelList.size(); i++) {
            final ExpandablePanel thisPanel = mExpandablePanelList.get(i);
            thisPanel.setListener(new ExpandablePanel.ExpandablePanelListener() {
                
                @Override
                public void onClick(ExpandablePanel panel) {
                    // Debounce: a tap at 1200 ms after one accepted at 1000 ms is dropped, since
                    // 200 is below 500.
                    if (SystemClock.elapsedRealtime() - mLastClickTime >= mInterval) {
                        mLastClickTime = SystemClock.elapsedRealtime();
                        // Reserving a screen's height below the panel's top lets the scroll view
                        // reach that top even when little content follows it.
                        mBaggageContainer.setMinimumHeight(screenHeight + thisPanel.getTopPosition());
                        for (int j = ZERO; j < mExpandablePanelList.size(); j++) {
                            ExpandablePanel panelToCollapse = mExpandablePanelList.get(j);
                            // Only visible panels are collapsed, and the tapped panel is left for
                            // togglePanel.
                            if (panelToCollapse.isVisibility() == VISIBLE) {
                                if (panelToCollapse.isExpand() && panelToCollapse != thisPanel) {
                                    panelToCollapse.collapse();
                                }
                            }
                        }
                        thisPanel.togglePanel();
                        if (thisPanel.isExpand()) {
                            // The scroll is posted so it runs after the toggle has changed the
                            // layout.
                            new Handler().postDelayed(new Runnable() {
                                
                                @Override
                                public void run() {
                                    scrollViewBaggageInfo.scrollTo(0, thisPanel.getTopPosition());
                                }
                            }, TIME_DELAY_10);
                            
                        } else {
                            // Collapsing drops the reserved height so the container shrinks back
                            // to its content.
                            mBaggageContainer.setMinimumHeight(0);
                        }
                    }
                }
            });
        }
        
        getTridionKeyValue();
    }
    
    /**
     * Sets the title from a fixed key through the static helper during inflation, before any
     * setPageTitle call.
     */
    private void getTridionKeyValue() {
        mActionBarAcceptClose.setTitle(TridionHelper.getTridionString("FL_BaggageAndFeesInformation.Title"));
    }
    
    /**
     * Sets the page title into the action bar
     */
    public void setPageTitle(String title) {
        // Looks up the fixed page-title key through the injected manager, replacing the title set
        // during inflation.
        mActionBarAcceptClose.setTitle(mTridionManager.getValueForTridionKey(BAGGAGE_PAGE_TITLE_SEARCH_RESULT));
    }
    
    public void setBaggageSource(List<Baggage> baggageSource, boolean isShowUsDotRules) {
        int baggageSourceCount = baggageSource.size();
        int panelCount = mExpandablePanelList.size();
        // Only as many panels as there are entries are filled: seven entries fill all five panels,
        // while two fill panels 1 and 2 and leave the rest as inflated.
        int minCount = Math.min(panelCount, baggageSourceCount);
        for (int i = 0; i < minCount; i++) {
            mExpandablePanelList.get(i).setPanelSource(baggageSource.get(i));
            // Without the US flag, filled panels reporting isUsDotRules are hidden; with it, their
            // visibility is left unchanged.
            if (!isShowUsDotRules) {
                if (mExpandablePanelList.get(i).isUsDotRules()) {
                    mExpandablePanelList.get(i).setVisibility(GONE);
                }
            }
        }
    }
    
    public void setViewListener(Listener listener) {
        // Rejecting null lets the close and panel callbacks rely on a listener once one is set; a
        // null argument throws NullPointerException.
        Preconditions.checkNotNull(listener, "View listener cannot be null");
        mListener = listener;
    }
    
    /**
     * Listener interface for view events.
     */
    public interface Listener {
        public void onCloseButtonTouched();
        
        public void onEmbargoLaunchButtonTouched();
    }
    
}
