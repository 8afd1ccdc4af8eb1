/*
 * Ties PreDepartureQuestionsInfoView to its owner: it resolves a key to an address, loads it,
 * shows a please-wait GSR notification while the page loads, and forwards the accept tap. View
 * events arrive through the view's Listener and leave through this class's own Listener.
 */
package com.quamevik.emirates.presentation.mytrips.predeparturequestions;

import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

public class PreDepartureQuestionsInfoController implements PreDepartureQuestionsInfoView.Listener {

    protected ITridionManager mTridionManager;
    private PreDepartureQuestionsInfoView mView;
    private Listener mListener;

    // URL resolved from the Tridion key
    private String mUrl;

    /**
     * The url argument is a lookup key, and its resolved value is what gets loaded. The view
     * listener is set before setContent so that page callbacks started by the load reach this
     * controller. An exception from loading is printed without stopping construction.
     */
    public PreDepartureQuestionsInfoController(ITridionManager tridionManager, PreDepartureQuestionsInfoView view, Listener listener, String url) {
        mView = view;
        mTridionManager = tridionManager;
        mUrl = tridionManager.getValueForTridionKey(url);
        mListener = listener;
        mView.setViewListener(this);

        try {
            mView.setContent(mUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * View Listener. Here we react on user actions from UI.
     */

    @Override
    public void onCloseButtonTouched() {
        // intentionally blank
    }

    @Override
    public void onAcceptButtonTouched() {
        mListener.onAcceptButtonTouched();
    }

    @Override
    public void onPageStarted() {
        // No description is passed; onPageFinished hides the notification again.
        showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
    }

    @Override
    public void onPageFinished() {
        hideGSR();
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Private methods section

    // GSR Section
    private void showGSR(GSRNotification.GSR_TYPE type, String message, String desc) {
        mListener.showGSR(type, message, desc);
    }

    private void hideGSR() {
        mListener.hideGSR();
    }

    public interface Listener {
        void showGSR(GSRNotification.GSR_TYPE type, String message, String desc);
        void hideGSR();
        void onAcceptButtonTouched();
    }
}
