/*
 * Fills the Skywards or Tier miles screen with content text looked up by key from ITridionManager
 * and, for a logged-in Skywards user, with the member's miles balance from IMyAccountService. All
 * work starts in the constructor: after injection it stores the collaborators and calls initData,
 * which picks a branch from the screen type and the guest flag. The service path shows a
 * please-wait notification through Listener, then on success writes both the content text and a
 * styled balance line to the view. On a failure or network error it falls back to the guest
 * Skywards text and shows a failure notification through Listener.
 */
package com.quamevik.emirates.presentation.myaccount.personalskywardsmiles;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.TierType;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.entity.SkywardsMilesDetails;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The MyAccountPersonalSkywardsMilesController class provides skywards miles information for the user.
 */
public class MyAccountPersonalSkywardsMilesController {

    private static final String TRIDION_KEY_WHAT_ARE_SKYWARD_MILES = "what_skywrd_miles";
    private static final String TRIDION_KEY_WHAT_ARE_SKYWARD_MILES_ANS = "what_skywrd_miles_answer";

    private static final String TRIDION_KEY_HOW_TO_USE_SKYWARD_MILES = "how_use_skyward_miles";
    private static final String TRIDION_KEY_HOW_TO_USE_SKYWARD_MILES_ANS = "how_use_skyward_miles_answer";

    private static final String TRIDION_KEY_WHAT_ARE_TIER_MILES = "what_tier_miles";
    private static final String TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS1 = "what_tier_miles_answer1";
    /**
     * Content key used instead of the Skywards miles answer when the member's tier is IO.
     */
    private static final String TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS1_IO  = "myaccount.myskywards.what_skywrd_miles_answer_IO";

    private static final String TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS2 = "what_tier_miles_answer2";
    private static final String TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS3 = "what_tier_miles_answer3";
    private static final String TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS4 = "what_tier_miles_answer4";

    public static final String EMPTY_SPACE = " ";
    public static final String EMPTY = "";

    public static final String  TRIDION_KEY_8TRGSC  = "8TRGSC";
    /**
     * Regex matching runs of @, %, . and & characters; every match is removed from the expiry text
     * after the date has been inserted.
     */
    public static final String EXPRESSION_FIX_UTF8 = "[@%.&]*";
    /**
     * Regex; every match in the 8TRGSC text is replaced by the expiry date.
     */
    public static final String yearFormat = "&%@&%@ &%@ &%@";

    private final MyAccountPersonalSkywardsMilesView mView;
    private final MyAccountPersonalSkywardsMilesFragment.Type mType;
    private ITridionManager mTridionManager;
    private ISessionHandler mSessionHandler;
    private Listener mListener;
    private IMyAccountService mMyAccountService;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    public MyAccountPersonalSkywardsMilesController(MyAccountPersonalSkywardsMilesView view, MyAccountPersonalSkywardsMilesFragment.Type type, ITridionManager tridionManager, ISessionHandler sessionHandler, Listener listener, IMyAccountService myAccountService) {
        // Injection runs before initData, so mGTMUtilities is set before any service callback can
        // use it.
        EmiratesModule.getInstance().inject(this);
        mView = view;
        mType = type;
        mTridionManager = tridionManager;
        mSessionHandler = sessionHandler;
        mListener = listener;
        mMyAccountService = myAccountService;
        // Runs from the constructor, so the view and the listener must be usable as soon as the
        // controller is built.
        initData();
    }

    /**
     * Displays Tridion details depending on the type and the session
     */
    private void initData() {

        // If type = SKYWARDS_MILES and guest user we are displaying Tridion details
        if (mType.equals(MyAccountPersonalSkywardsMilesFragment.Type.SKYWARDS_MILES) && mSessionHandler.isGuestUser()) {
            mView.updateContent(getAboutSkywardsDetails(false));
        }
        // If type = SKYWARDS_MILES and logged in user we are displaying Tridion details and service details
        else if (mType.equals(MyAccountPersonalSkywardsMilesFragment.Type.SKYWARDS_MILES) && !mSessionHandler.isGuestUser()) {
            getSkywardMiles();
        }
        // If type =TIER_MILES and guest user we are displaying Tridion details
        else if (mType.equals(MyAccountPersonalSkywardsMilesFragment.Type.TIER_MILES) && mSessionHandler.isGuestUser()) {
            // A TIER_MILES screen for a logged-in user matches no branch, so nothing is written to
            // the view.
            mView.updateContent(getAboutTierMilesDetails());
        }
    }

    /**
     * Get tridion details for Skywards Miles
     *
     * @return Skywards Miles tridion details
     */
    private String getAboutSkywardsDetails(boolean isIOMember) {

        // Builds the Skywards text by filling a four-argument format string from resources with
        // question, answer, question and answer, in that order.
        String whatQ = mTridionManager.getValueForTridionKey(TRIDION_KEY_WHAT_ARE_SKYWARD_MILES);
        String whatAns = EMPTY;

        if (isIOMember) {
            whatAns = mTridionManager.getValueForTridionKey(TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS1_IO);

        } else {
            whatAns = mTridionManager.getValueForTridionKey(TRIDION_KEY_WHAT_ARE_SKYWARD_MILES_ANS);
        }

        String howQ = mTridionManager.getValueForTridionKey(TRIDION_KEY_HOW_TO_USE_SKYWARD_MILES);
        String howAns = mTridionManager.getValueForTridionKey(TRIDION_KEY_HOW_TO_USE_SKYWARD_MILES_ANS);

        return String.format(mView.getResources().getString(R.string.myAccount_guest_what_isSkward_miles),
                whatQ, whatAns, howQ, howAns);
    }

    /**
     * Get tridion for Tier Miles
     *
     * @return Tier miles tridion details
     */
    private String getAboutTierMilesDetails() {
        String whatQ = mTridionManager.getValueForTridionKey(TRIDION_KEY_WHAT_ARE_TIER_MILES);

        // The four answer parts are looked up separately and passed after the question as the five
        // arguments of the Tier format string.
        String tierMilesAns1 = mTridionManager.getValueForTridionKey(TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS1);
        String tierMilesAns2 = mTridionManager.getValueForTridionKey(TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS2);
        String tierMilesAns3 = mTridionManager.getValueForTridionKey(TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS3);
        String tierMilesAns4 = mTridionManager.getValueForTridionKey(TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS4);

        return String.format(mView.getResources().getString(R.string.myAccount_guest_what_isTier_miles),
                whatQ, tierMilesAns1, tierMilesAns2, tierMilesAns3, tierMilesAns4);
    }

    /**
     * Display SkywardMiles
     *
     * @param skywardsMiles Skywards Miles
     * @param expiredDate   Miles expired date
     * @return Styled Skywards Miles with expired date
     */
    private SpannedString getSkywardsUserSkywardMiles(String skywardsMiles, Spannable expiredDate) {

        // Trimmed so that padding such as " 12500 " does not reach the number formatting.
        String skyWardMiles = skywardsMiles.trim();
        // Insert the expiry date into the Tridion text and strip the remaining placeholder characters
        String tridionWithEpriredMiles = mTridionManager.getValueForTridionKey(TRIDION_KEY_8TRGSC).replaceAll(yearFormat, expiredDate.toString()).replaceAll(EXPRESSION_FIX_UTF8, EMPTY).trim();

        String convertableSkywardsMiles = EkUtility.convertIntegerIntoCommaFormat(skyWardMiles);

        String boldStyle = String.format(mView.getResources().getString(R.string.myAccount_skywards_title_text),
                convertableSkywardsMiles, tridionWithEpriredMiles);

        Spannable titleSpan = new SpannableString(boldStyle);
        // Colours the characters from 0 to the length of the formatted miles, which covers the
        // miles only when the resource format string begins with that first argument; if the
        // formatted miles are six characters long, characters 0 to 5 turn red.
        titleSpan.setSpan(new ForegroundColorSpan(mView.getResources().getColor(R.color.emirates_red_color)), 0, convertableSkywardsMiles.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return new SpannedString(titleSpan);
    }

    /**
    *   This method will trigger server call and get the Skywards miles details of the user.
    */
    private void getSkywardMiles() {
        // Shown before the request starts and hidden only in onSuccess; the failure paths replace
        // it with a failure notification instead.
        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);

        mMyAccountService.retrieveSkywardsMilesDetails(new IMyAccountService.MyAccountReceiveCallBack<SkywardsMilesDetails>() {

            @Override
            public void onSuccess(SkywardsMilesDetails details) {
                mListener.hideGSR();

                try {
                    // Tier IO switches the content answer; any other tier, including null, uses
                    // the standard Skywards answer.
                    mView.updateContent(getAboutSkywardsDetails(TierType.IO == details.getTierType()));
                    mView.updateSkywardsInfoForMember(getSkywardsUserSkywardMiles(details.getMilesToExpire(),
                            DateUtils.getPresentationFormattedDate(details.getExpireDate().toString(), Locale.getDefault(), false)));

                } catch (Exception e) {
                    // Any exception while building the text, such as a null expiry date, is routed
                    // to the same failure handling as a service error.
                    onFailure(e);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The guest Skywards text is shown here so that the screen keeps its content when
                // the balance cannot be loaded.
                mView.updateContent(getAboutSkywardsDetails(false));

                // display GSR with error message
                if (e != null && e.getMessage() != null && e.getMessage().length() > 0) {
                    // A non-empty exception message is itself used as a content key for the
                    // notification text; a null exception, null message or empty message falls
                    // back to key 001.detail.
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), null);
                } else {
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                }
                // Reports the failure to analytics with the raw message, or with null when there
                // is no exception.
                mGTMUtilities.onServerSiteError("My Account", e != null ? e.getMessage() : null);
            }

            @Override
            public void onNetworkFailure() {
                mView.updateContent(getAboutSkywardsDetails(false));

                // Network errors use the same fallback key and also report it as the analytics
                // message.
                mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                mGTMUtilities.onServerSiteError("My Account", "001.detail");
            }
        });

    }

    // Interface with methods to communicate with View and Fragment
    public interface Listener {

        /**
         * Implemented by the host fragment; the controller sends its user notifications through
         * these two calls.
         */
        public void showGSR(GSRNotification.GSR_TYPE type, String gsrMessage, String buttonTitle);

        public void hideGSR();
    }
}
