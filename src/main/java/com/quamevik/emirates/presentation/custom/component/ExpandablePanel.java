/*
 * A collapsible panel with a clickable header above an HTML text body that starts hidden. A header
 * tap goes to the registered `ExpandablePanelListener`, so `setListener` must be called before the
 * header can be tapped. `togglePanel` chooses `expand` or `collapse` from the body's current
 * visibility and records the result in `mIsExpand`. Both paths animate the body's height over
 * `CONSTANT_DURATION` ms and recolour the top separator at the start. `AnimListener` then swaps
 * the header icon and shows or hides the bottom separator once the animation ends.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.Baggage;

/**
 * Broad structure of Expandable panel.
 */
public class ExpandablePanel extends LinearLayout {

    /**
     * Animation length in milliseconds for both expand and collapse.
     */
    private static final int CONSTANT_DURATION = 300;
    private static final String EMPTY = "";
    private static final int CONSTANT_ZERO_NUMBER = 0;
    private static final String US_DOT_RULE_INDICATOR = "America";
    private static final int CONSTANT_ONE_NUMBER = 1;
    private LabelAndValueRightIconView mPanelHeader;
    private TextView mPanelContent;
    private LayoutInflater mInflater;
    private ExpandablePanelListener mListener;
    private View mSeparatorTop;
    private View mSeparatorBottom;
    private boolean mIsUsDotRules = false;
    private boolean mIsExpand = false;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private int mTopPosition;
    private Context mContext;

    public interface ExpandablePanelListener {
        public void onClick(ExpandablePanel panel);
    }

    public ExpandablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        init();
    }

    public ExpandablePanel(Context context) {
        super(context);
        mContext = context;

        init();
    }

    /**
     * Needs `mContext` to be set already. Both constructors assign it before calling this method.
     */
    public void init() {
        mInflater = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        View rootView = mInflater.inflate(R.layout.expandable_panel, this, true);
        mPanelContent = (TextView) rootView.findViewById(R.id.panel_content_text);
        // The body starts `GONE`, so the first `togglePanel` call expands it.
        mPanelContent.setVisibility(GONE);

        mPanelHeader = (LabelAndValueRightIconView) rootView.findViewById(R.id.panel_header);
        final ExpandablePanel thisPanel = this;
        mPanelHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClick(thisPanel);
            }
        });

        mSeparatorTop = (View) findViewById(R.id.separator_top);
        mSeparatorBottom = (View) findViewById(R.id.separator_bottom);
        // The bottom separator is shown only while the body is open; `AnimListener` keeps it in
        // step.
        mSeparatorBottom.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public boolean isUsDotRules() {
        return mIsUsDotRules;
    }

    public boolean isExpand() {
        return mIsExpand;
    }

    public int isVisibility() {
        return this.getVisibility();
    }

    public int getTopPosition() {
        return mTopPosition;
    }

    public void setTopPosition(int value) {
        mTopPosition = value;
    }

    public void setListener(ExpandablePanelListener customListener) {
        // Guava's `checkNotNull` throws a `NullPointerException` carrying the given message when
        // the listener is null.
        Preconditions.checkNotNull(customListener, getResources().getString(R.string.null_listener_message));
        mListener = customListener;
    }

    /**
     * Sets the header title and content of the expandable panel.
     *
     * @param baggage data source to be set
     */
    public void setPanelSource(Baggage baggage) {
        mPanelHeader.setText(baggage.getTitle());
        mPanelHeader.setRightText(EMPTY);
        mPanelContent.setText(Html.fromHtml(baggage.getContent()));
        // `mIsUsDotRules` is only ever set to true, and only by this method.
        if (baggage.getTitle().contains(US_DOT_RULE_INDICATOR)) {
            mIsUsDotRules = true;
        }
    }

    /**
     * Toggles the panel content between expanded and collapsed.
     */
    public void togglePanel() {
        // The choice depends on the body's visibility, not on `mIsExpand`. `mIsExpand` just
        // records the direction for `isExpand()`.
        if (mPanelContent.getVisibility() == GONE) {
            mIsExpand = true;
            expand();
        } else {
            mIsExpand = false;
            collapse();
        }
    }

    /**
     * expand functionality.
     * Makes the content visible and animates its height from zero to its measured height.
     */
    public void expand() {
        // The body is measured at the panel's exact inner width with unbounded height, which gives
        // the full height of the wrapped text. For example, a 400 px panel with 16 px padding on
        // each side measures at 368 px wide.
        mPanelContent.measure(
                View.MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(),
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(CONSTANT_ZERO_NUMBER, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = mPanelContent.getMeasuredHeight();

        // The height is set to zero before the view becomes visible, so it grows from nothing
        // instead of first appearing at full size.
        mPanelContent.getLayoutParams().height = CONSTANT_ZERO_NUMBER;
        mPanelContent.setVisibility(VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Between frames the height is a fraction of the target: with a target of 200 and
                // time 0.25, the height is 50. The last frame switches to `WRAP_CONTENT` so the
                // body can resize later without staying fixed at the measured height.
                mPanelContent.getLayoutParams().height = interpolatedTime == 1
                        ? LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                mPanelContent.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(CONSTANT_DURATION);
        a.setAnimationListener(new AnimListener());
        mSeparatorTop.setBackgroundColor(getResources().getColor(R.color.separator_color_red));

        // Cancels any animation still running on the body before starting the new one.
        mPanelContent.clearAnimation();
        mPanelContent.startAnimation(a);
    }

    /**
     * collapse functionality.
     * Animates the content height down to zero and hides it at the end.
     */
    public void collapse() {
        // Collapse starts from the last measured height, not a fresh measurement.
        final int initialHeight = mPanelContent.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame hides the view instead of setting its height to zero. The height
                // stays at its last intermediate value, and `expand` resets it to zero before it
                // grows again. For an initial height of 200 at time 0.5, the height is 100.
                if (interpolatedTime == 1) {
                    mPanelContent.setVisibility(View.GONE);
                } else {
                    mPanelContent.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    mPanelContent.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(CONSTANT_DURATION);
        a.setAnimationListener(new AnimListener());
        mSeparatorTop.setBackgroundColor(getResources().getColor(R.color.separator_color));

        mPanelContent.clearAnimation();
        mPanelContent.startAnimation(a);
    }

    private class AnimListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
            // DO NOTHING
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // DO NOTHING
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // One listener class serves both directions, so it checks the body's final visibility
            // to decide which icon and separator state to apply.
            if (mPanelContent.getVisibility() == View.GONE) {
                mPanelHeader.setRightSrc(R.drawable.icn_open_red);
                mSeparatorBottom.setVisibility(GONE);
            } else {
                mPanelHeader.setRightSrc(R.drawable.icn_close_red);
                mSeparatorBottom.setVisibility(VISIBLE);
            }
        }
    }
}
