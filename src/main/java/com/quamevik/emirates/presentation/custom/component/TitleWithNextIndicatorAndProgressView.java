/*
 * Adds a download progress mode to the title-with-next-indicator view. updateProgress switches
 * between a progress panel and the title panel and drives the bar, and the cancel button forwards
 * clicks to a supplied listener. The child views are looked up in onFinishInflate, so the layout
 * must provide them and every method needs inflation to have finished.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.TitleWithNextIndicatorView;

public class TitleWithNextIndicatorAndProgressView extends TitleWithNextIndicatorView {

    private ProgressBar mProgressIndicator;
    private ImageButton mCancelButton;
    private LinearLayout mProgressContainer;
    private RelativeLayout mTitleAndNextContainer;
    public final static int PROGRESS_MIN = 0;
    public final static int PROGRESS_MAX = 100;

    public TitleWithNextIndicatorAndProgressView(final Context context) {
        super(context);
    }

    public TitleWithNextIndicatorAndProgressView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleWithNextIndicatorAndProgressView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mProgressIndicator = (ProgressBar)findViewById(R.id.progress_indicator);
        // The maximum is set to 100 so that a percentage maps directly onto setProgress.
        mProgressIndicator.setMax(TitleWithNextIndicatorAndProgressView.PROGRESS_MAX);
        mCancelButton = (ImageButton)findViewById(R.id.cancel_button);
        mProgressContainer = (LinearLayout)findViewById(R.id.progress_container);
        mTitleAndNextContainer = (RelativeLayout)findViewById(R.id.label_and_view_container);
    }

    public void setOnDownloadCancelledListener(final View.OnClickListener listener) {
        mCancelButton.setOnClickListener(listener);
    }

    public void updateProgress(final int progressPercentage) {
        // Only 0 to 99 shows progress; 100, negatives and anything larger switch back to the title
        // and reset the bar. Example: 45 shows the panel with the bar at 45, while 100 hides the
        // panel and sets the bar to 0.
        if (progressPercentage >= TitleWithNextIndicatorAndProgressView.PROGRESS_MIN && progressPercentage < TitleWithNextIndicatorAndProgressView.PROGRESS_MAX) {
            final String message = progressPercentage + "%";
            displayProgressGUI();
            mProgressIndicator.setProgress(progressPercentage);
        } else {
            final String message = progressPercentage + "%";
            displayTitleGUI();
            mProgressIndicator.setProgress(TitleWithNextIndicatorAndProgressView.PROGRESS_MIN);
        }
    }

    private void displayProgressGUI() {
        mProgressContainer.setVisibility(VISIBLE);
        mTitleAndNextContainer.setVisibility(GONE);
    }

    private void displayTitleGUI() {
        mProgressContainer.setVisibility(GONE);
        mTitleAndNextContainer.setVisibility(VISIBLE);
    }

}
