/*
 * Controller between the passport list view and its host. It fetches the account's passports and
 * reports progress and errors through the Listener. The constructor injects its dependencies and
 * registers itself as the view's listener. displayPassports shows a please-wait notification and
 * calls retrieveAccountBasicsDetails. On success with passport data, it fills the view, passing
 * along the previously chosen sequence number, and hides the notification. Every failure path
 * shows a localized fail notification. A selection made in the view is passed up as a sequence
 * number.
 */
package com.quamevik.emirates.presentation.mytrips.api.mypassports;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class MyPassportsController implements MyPassportsView.Listener {

    @Inject
    protected IMyAccountService mMyAccountService;
    @Inject
    protected ITridionManager mTridionManager;
    private MyPassportsView mView;
    private Listener mListener;
    /**
     * Sequence number of the passport chosen earlier, passed to the view so that entry can be
     * marked.
     */
    private int mPassportSequenceNumber;

    public interface Listener {
        public void showGSRNotification(GSR_TYPE type, String title, String buttonText);

        public void hideGsrNotification();

        void sendSelectedPassportDetail(int selectedPassportSequenceNumber);
    }


    public MyPassportsController(MyPassportsView myPassportsView, Listener listener, int passportSequenceNumber) {
        EmiratesModule.getInstance().inject(this);
        mView = myPassportsView;
        mListener = listener;
        // Registering here routes the view's selections to setSelectedPassportDetails.
        mView.setListener(this);
        mPassportSequenceNumber = passportSequenceNumber;
    }

    public void displayPassports() {
        // The empty button text keeps the wait notice free of any action.
        mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");
        mMyAccountService.retrieveAccountBasicsDetails(new IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalDetails>() {
            @Override
            public void onSuccess(MyAccountPersonalDetails response) {
                // A null response or a null passport array is treated as a failure and shows the
                // generic "001.detail" text.
                if (response != null && response.getPassportDetail() != null) {
                    mView.setMyPassportList(response.getPassportDetail(), mPassportSequenceNumber);
                    mListener.hideGsrNotification();
                } else {
                    mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                }

            }

            @Override
            public void onFailure(Exception error) {
                // A non-empty error message is itself used as the content key for the text shown.
                // A null or empty message falls back to "001.detail".
                if (error.getMessage() != null && error.getMessage().length() > 0) {
                    mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(error.getMessage()), null);
                } else {
                    mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                }
            }

            @Override
            public void onNetworkFailure() {
                // Network failures always show the generic "001.detail" text.
                mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
            }
        });

    }

    @Override
    public void setSelectedPassportDetails(SkywardsProfileDTO.PassportDetails.PassportDetail passportDetail) {
        // Only the sequence number is passed up, so the host identifies the chosen passport by
        // that number alone.
        mListener.sendSelectedPassportDetail(passportDetail.sequenceNumber);
    }
}
