/*
 * Mediates between FeedBackView and the account service. On construction it registers itself as
 * the view's listener and fills in the view's texts. It answers email validation requests by
 * showing or clearing the field error. It answers send requests by showing a wait notice and
 * calling the service. Service results go to a Listener: success is reported as is, and failures
 * are shown as fail notices with content-managed text.
 */
package com.quamevik.emirates.presentation.myaccount.feedback;

import com.quamevik.emirates.validation.EmailValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

public class FeedBackController implements FeedBackView.Listener {
    public interface Listener {
        void showGSR(GSRNotification.GSR_TYPE type, String value, String addInfo);

        void hideGSR();

        void onFeedBackSendSuccess();
    }

    private FeedBackView mView;

    private Listener mControllerListener;

    private IMyAccountService mMyAccountService;

    private ITridionManager mTridionManager;

    public FeedBackController(FeedBackView feedBackView, Listener controllerListener,
            ITridionManager tridionManager, IMyAccountService accountService) {
        this.mControllerListener = controllerListener;
        this.mView = feedBackView;
        this.mTridionManager = tridionManager;
        this.mMyAccountService = accountService;
        // With this registration, validation and send requests from the view arrive in the two
        // methods below.
        mView.setListener(this);
        mView.renderWithTridion(tridionManager);
    }

    @Override
    public boolean validateEmailAddress(String email) {
        boolean validate;

        // check for email address is empty
        if (email.isEmpty()) {
            mView.showEmailValidationError(mTridionManager
                    .getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
            validate = false;
        } else {
            ValidationContext context = new ValidationContext();
            boolean isvalidFormat = EmailValidator.isValid(email);

            if (!isvalidFormat) {
                mView.showEmailValidationError(mTridionManager
                        .getValueForTridionKey("myAccount.join.skyward.proper.email"));
                validate = false;

            } else {
                mView.hideEmailValidationError();
                validate = true;

            }

        }
        return validate;
    }

    /*
     * send user feed back to Emirates
     */
    @Override
    public void
            onSendFeedBackClicked(String messageBody, String email) {
        // The wait notice is shown before the request starts and is not hidden here; the success
        // or failure path shows the next notice.
        mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        // Arguments go to the service as callback, email, message body, which differs from this
        // method's parameter order.
        mMyAccountService.sendFeedBacktoEmirates(new IMyAccountService.MyAccountReceiveCallBack<BaseResponseDTO>() {

            @Override
            public void onSuccess(BaseResponseDTO mResponse) {
                mControllerListener.onFeedBackSendSuccess();

            }

            @Override
            public void onFailure(Exception error) {
                // The exception's message is used as a content key, so the text shown is the value
                // looked up for it.
                mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                        mTridionManager.getValueForTridionKey(error.getMessage()), null);

            }

            @Override
            public void onNetworkFailure() {
                // Network failures use a fixed key instead of the error text.
                mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                        mTridionManager.getValueForTridionKey("001.detail"), null);

            }
        }, email, messageBody);
    }

    /**
     * @param controllerListener the mControllerListener to set
     */
    public void setControllerListener(Listener controllerListener) {
        // The service callbacks read this field when they fire, so a listener set here also
        // receives results of requests already sent.
        this.mControllerListener = controllerListener;
    }

}
