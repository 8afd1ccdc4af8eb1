/*
 * Builds the feedback screen in code and wires it to a FeedBackController. It prefills the email
 * field from the host activity's intent. It serves as the controller's listener, passing notice
 * requests on to the host FeedBackActivity. After a successful send it shows a thank-you notice
 * and closes the activity after a fixed delay.
 */
package com.quamevik.emirates.presentation.myaccount.feedback;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class FeedBackFragment extends BaseFragment implements FeedBackController.Listener {

    private FeedBackView mFeedBackView;

    private FeedBackController mFeedBackController;

    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    protected IMyAccountService mMyAccountService;

    public static final int SEND_FEED_BACK_SUCCESS_CODE = 4343;

    private static final String TRIDION_THANKS_FOR_FEEDBACK = "myAccount.SendFeedbackVC.success";

    private static final String TRIDION_KEY_CHOOSE_FFP_TITLE = "choose_ffp_title";

    private static final int ACTIVITY_FINISH_DELAY = 2000;

    /**
     * Checks getActivity first, because after the delay the fragment may already be detached and
     * there is no activity left to close.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
            getActivity().overridePendingTransition(0, R.anim.out_to_right);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before the controller is built, because its constructor is handed
        // the injected manager and service.
        EmiratesModule.getInstance().inject(this);
        mFeedBackView = new FeedBackView(getActivity());
        // The address comes from the intent extra under KEY_MEMBER_EMAIL; a missing extra passes
        // null.
        String mEmail = getActivity().getIntent().getStringExtra(FeedBackActivity.KEY_MEMBER_EMAIL);
        mFeedBackView.setMemberEmailAddress(mEmail);
        mFeedBackController = new FeedBackController(mFeedBackView, this, mTridionManager,
                mMyAccountService);
        mFeedBackController.setControllerListener(this);
        return mFeedBackView;
    }

    @Override
    public void onFeedBackSendSuccess() {
        showGSR(GSRNotification.GSR_TYPE.GSR_SUCCESS,
                mTridionManager.getValueForTridionKey(TRIDION_THANKS_FOR_FEEDBACK), null);
        // The success notice appears first. The screen closes ACTIVITY_FINISH_DELAY ms (2 s)
        // later, leaving the notice visible meanwhile.
        finishActivity();

    }

    /**
     * Forwards to the host activity, so this fragment must be hosted by FeedBackActivity or the
     * cast fails.
     */
    @Override
    public void
            showGSR(GSRNotification.GSR_TYPE gSR_SUCCESS, String mTridionKey, String addInfo) {
        ((FeedBackActivity) getActivity()).showGsrNotification(gSR_SUCCESS, mTridionKey, addInfo);
    }

    @Override
    public void hideGSR() {
        ((FeedBackActivity) getActivity()).hideGSRNotification();
    }

    /**
     * finish feed back activity
     */
    public void finishActivity() {
        // new Handler() posts to the looper of the thread that calls finishActivity.
        new Handler().postDelayed(runnable, ACTIVITY_FINISH_DELAY);

    }
}
