/*
 * Fills the fare lock panel. It sets up an action bar with only a close button and a localized
 * title, and renders localized HTML details with the lock duration filled in. Close taps are
 * passed on to the Listener, while the accept button is hidden and its callback does nothing.
 */
package com.quamevik.emirates.presentation.bookflight.farelockmodal;

import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;

/**
 * Displays the farelock content in a modal panel.
 */
public class FareLockModalView {

    private ViewGroup mRootView;
    private Listener mViewListener;

    /**
     * Reads the outer listener field, so a close is forwarded only when a listener was supplied.
     */
    private ActionBarAcceptClose.Listener actionBarListener = new ActionBarAcceptClose.Listener() {
        @Override
        public void onAcceptButtonTouched(ActionBarAcceptClose actionBar) {
            // Do nothing


        }


        @Override
        public void onCloseButtonTouched(ActionBarAcceptClose actionBar) {

            if (mViewListener != null) {
                mViewListener.onActionBarCloseClicked();
            }
        }
    };


    public FareLockModalView(ViewGroup rootView, Listener listener) {
        mRootView = rootView;
        mViewListener = listener;
    }


    public void initializeUI() {

        // With a null root or a null listener nothing is set up, and the layout keeps its
        // defaults.
        if (mRootView != null && mViewListener != null) {
            ActionBarAcceptClose actionBar = (ActionBarAcceptClose) mRootView.findViewById(R.id.farelock_modal_actionbar);
            actionBar.setAcceptButtonVisibility(false);
            actionBar.setListener(actionBarListener);
            actionBar.setTitle(TridionHelper.getTridionString("FL_ReviewItinerary.fareLock.info.title"));

            TextView textView = (TextView) mRootView.findViewById(R.id.farelock_content);

            // Html.fromHtml turns the string's markup into styled text for the TextView.
            textView.setText(Html.fromHtml(getFareLockContent()));


        }
    }


    /**
     * Builds the details text by replacing every [FL_DURATION] token with the hours taken from the
     * search result; for example, "Hold for [FL_DURATION] hours" with 48 becomes "Hold for 48
     * hours".
     */
    private String getFareLockContent() {
        StringBuilder content = new StringBuilder(TridionHelper.getTridionString("FL_ReviewItinerary.searchResult.fareLock.info.details"));

        int duration = FareBrandingUtils.getFareLockDurationHrsFromSearchResult();
        // replaceAll takes a regex, so the opening bracket is escaped; the closing ] is literal on
        // its own.
        content = new StringBuilder((content.toString()).replaceAll("\\[FL_DURATION]", String.valueOf(duration)));

        return content.toString();

    }


    /**
     * Implemented by the hosting fragment so it can close the panel.
     */
    public interface Listener {

        void onActionBarCloseClicked();
    }
}
