/*
 * Drives the statement screen: the constructor injects its services through EmiratesModule and
 * passes two Tridion label strings to the view, then initData fetches the statements. initData
 * shows a wait notice through the listener and asks the account service for tier-miles data. On
 * success the statement groups go to the analytics utility and to the view, and the notice is
 * hidden. Each failure path shows an error notice through the listener and reports a server-side
 * error to the analytics utility. The constructor must finish before initData runs, because the
 * injected fields are only set inside it.
 */
package com.quamevik.emirates.presentation.myaccount.statement;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class MyStatementController {

    @Inject protected IMyAccountService mMyAccountService;
    @Inject protected ITridionManager mTridionManager;
    @Inject protected IGTMUtilities mGTMUtilities;

    private static final String TRIDION_KEY_FLIGHT = "FSS_Flight";
    private static final String TRIDION_KEY_TIER_MILES = "myAccount.tiermonthly.tier";
    private static final String TRIDION_KEY_SKYWARD_MILES = "myAccount.tiermonthly.skywards";

    private final ControllerListener mListener;
    private final MyStatementView mView;

    public MyStatementController(MyStatementView view, ControllerListener listener) {
        mListener = listener;
        mView = view;
        // Injection must come before the Tridion lookups on the next line, since mTridionManager
        // is null until inject sets it.
        EmiratesModule.getInstance().inject(this);
        // Argument order matters: the skywards label comes first and the tier label second,
        // matching setTridionData(skywardsLabel, tierLabel).
        mView.setTridionData(
                mTridionManager.getValueForTridionKey(TRIDION_KEY_SKYWARD_MILES),
                mTridionManager.getValueForTridionKey(TRIDION_KEY_TIER_MILES));
    }

    public void initData() {
        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");
        mMyAccountService.retrieveTierMiles(new IMyAccountService.MyAccountReceiveCallBack<RetrieveMySkywardsDTO>() {
            @Override
            public void onSuccess(RetrieveMySkywardsDTO response) {

                // Only a null array is rejected here; an empty array still reaches the view, which
                // then shows its no-statement layout.
                if(response.response.skywardsDomainObject.statementGroups != null ) {
                    mGTMUtilities.setBaseDatalayer_StatementMyAccount(response.response.skywardsDomainObject.statementGroups);
                    mView.loadMyStatements(response.response.skywardsDomainObject.statementGroups);
                }
                else{
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                    // Returning here skips hideGSR, so the error notice stays on screen instead of
                    // being cleared.
                    return;
                }

                mListener.hideGSR();
            }

            @Override
            public void onFailure(Exception e) {
                // A non-empty exception message is itself used as the Tridion key for the error
                // text. A null exception, a null message or an empty message all fall back to the
                // "001.detail" key.
                if (e != null && e.getMessage() != null && e.getMessage().length() > 0) {
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), null);
                } else {
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                }
                mGTMUtilities.onServerSiteError("My Account", e != null ? e.getMessage() : null);
            }

            @Override
            public void onNetworkFailure() {
                mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), "");
                mGTMUtilities.onServerSiteError("My Account","001.detail");
            }
        });
    }

    /**
     * The host of the screen implements this so the controller can show and hide notices without
     * knowing about the activity.
     */
    public interface ControllerListener {
        public void showGSR(GSRNotification.GSR_TYPE type, String main, String subtitle);
        public void hideGSR();
    }

}
