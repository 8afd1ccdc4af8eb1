/*
 * Fills the guest screen once, in its constructor. It reads seven text values by key from the
 * injected manager, merges five of them into an HTML template string resource, and hands the
 * result, the bar title and the join label to the view. After that it only relays the view's close
 * and join touches to its own listener, which is the fragment. It also passes the fragment's
 * re-enable request for the join button back to the view.
 */
package com.quamevik.emirates.presentation.myaccount.guestmore;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.ViewUtils;
import com.quamevik.emirates.tridion.ITridionManager;

public class MyAccountGuestMoreController implements MyAccountGuestMoreView.Listener {

    interface Listener {
        void onCloseButtonProcess();

        void onJoinButtonProcess();
	}

    private final MyAccountGuestMoreView mRootView;
    private final Listener mControllerListener;

    private ITridionManager mTridionManager;

    private static final String GUEST_MORE_TITLE = "Myaccount.guestSignUp.titleText";
    private static final String GUEST_MORE_CONTENT_1 = "login.skywardsmembership.sideText1";
    /**
     * CONTENT_2 reads sideText3 and CONTENT_3 reads sideText2, so the template gets these two in
     * that order.
     */
    private static final String GUEST_MORE_CONTENT_2 = "login.skywardsmembership.sideText3";
    private static final String GUEST_MORE_CONTENT_3 = "login.skywardsmembership.sideText2";
    private static final String GUEST_MORE_CONTENT_4 = "login.skywardsmembership.sideText4";
    private static final String GUEST_MORE_HEADER_TEXT_INFO = "login.skywardsmembership.headerTextInfo";

    private static final String GUEST_MORE_JOIN_BTN_LABEL = "sign_up_button_title";

    public MyAccountGuestMoreController(MyAccountGuestMoreView rootView,
                                        Listener listener, ITridionManager tridionManager) {
		mControllerListener = listener;
        mRootView = rootView;

        mTridionManager = tridionManager;
        // The first template value comes from the header-info key; the action bar title is read
        // separately from GUEST_MORE_TITLE.
        String title = mTridionManager.getValueForTridionKey(GUEST_MORE_HEADER_TEXT_INFO);
        String content_1 = mTridionManager.getValueForTridionKey(GUEST_MORE_CONTENT_1);
        String content_2 = mTridionManager.getValueForTridionKey(GUEST_MORE_CONTENT_2);
        String content_3 = mTridionManager.getValueForTridionKey(GUEST_MORE_CONTENT_3);
        String content_4 = mTridionManager.getValueForTridionKey(GUEST_MORE_CONTENT_4);

        String btn_join_label = mTridionManager.getValueForTridionKey(GUEST_MORE_JOIN_BTN_LABEL);
        String actionBarTitle= mTridionManager.getValueForTridionKey(GUEST_MORE_TITLE);


        // The template's specifiers receive header text, then contents 1 to 4, in this order.
        // String.format ignores extra arguments but throws if the template asks for more than
        // five.
        String content = String.format(ViewUtils.getStringBy(R.string.my_account_guest_more_content,
                rootView.getContext()), title, content_1, content_2, content_3, content_4);
        // The merged string still holds markup; the view renders it as HTML.
        mRootView.updateContentAs(content);

        mRootView.initActionTitleBar(actionBarTitle);
        mRootView.initHandleJoinButton(btn_join_label);

	}

    @Override
    public void onCloseButtonTouched() {
        mControllerListener.onCloseButtonProcess();
	}

    @Override
    public void onJoinButtonTouched() {
        mControllerListener.onJoinButtonProcess();
	}

    /**
     * Called from the fragment's onResume so the join button responds to touches again.
     */
    public void enableClickForJoin() {
        this.mRootView.enableClickForJoin();
    }
}
