/*
 * Builds the tier miles screen from a member's tier and the tilde-separated message codes in a
 * RetrieveMySkywardsDTO, filling templates from mTridionManager and string resources with miles,
 * dates and flight counts, then handing the strings to MyAccountTierMilesView. Creating the
 * controller injects mGTMUtilities and starts loadTierMilesDetails. Guests get general text only,
 * while members go through getMember, which sets mCurrentTierType, and then retrieveTierMiles,
 * whose success feeds updateTierMilesDetails. The qualifying flight part keeps its chosen key,
 * counts and date in fields shared by fillQualifyingFlightSection, fillQualifyingFlightData and
 * addQualifyingFlightContent.
 */
package com.quamevik.emirates.presentation.myaccount.tiermiles;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.SkywardsMemberEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO;
import com.quamevik.emirates.domain.TierType;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.quamevik.emirates.presentation.myaccount.MyAccountController;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Class for tier miles controller interaction.
 *
 */
public class MyAccountTierMilesController {
    /**
     * Keys passed to mTridionManager for the rolling-period texts used when no tier message code
     * applies: no miles with dates, no miles and no dates, and miles within the period.
     */
    private static final String TRIDION_KEY_TIER_MILES_MESSAGE_NO_MILES = "TierMilesMessageNoMiles";
    private static final String TRIDION_KEY_TIER_MILES_MESSAGE_NO_MILES_NO_DATES = "TierMilesMessageNoMilesNoDates";
    private static final String TRIDION_KEY_TIER_MILES_MESSAGE_BETWEEN_DATES = "TierMilesMessageBetweenDates";

    private static final String TRIDION_KEY_MYACCOUNT_MYSKYWARDS_QUALIFYING_FLIGHT_TITLE = "myaccount.myskywards.qualifying_flight_title";
    private static final String TRIDION_KEY_MYACCOUNT_MYSKYWARDS_QUALIFYING_FLIGHT_ANS = "myaccount.myskywards.qualifying_flight_ans";
    private static final String TRIDION_KEY_MYACCOUNT_MYSKYWARDS_QUALIFYING_FLIGHT_QUES = "myaccount.myskywards.qualifying_flight_ques";
    private static final String TRIDION_KEY_MY_SKYWARDS_QUALIFYING_DESC_2 = "myaccount.myskywards.qualifying_flight_desc2";
    private static final String TRIDION_KEY_MY_SKYWARDS_QUALIFYING_DESC_1 = "myaccount.myskywards.qualifying_flight_desc1";
    private static final String TRIDION_KEY_MYACCOUNT_MYSKYWARDS_QUALIFYING_FLIGHT_ACQUIRING_STATUS = "myaccount.myskywards.qualifying_flight_acquiring_status";
    private static final String TRIDION_KEY_MYACCOUNT_MYSKYWARDS_QUALIFYING_FLIGHT_RENEW_STATUS = "myaccount.myskywards.qualifying_flight_renew_status";
    private static final String TRIDION_KEY_WHAT_ARE_TIER_MILES = "what_tier_miles";
    private static final String TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS1 = "what_tier_miles_answer1";
    private static final String TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS2 = "what_tier_miles_answer2";
    private static final String TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS3 = "what_tier_miles_answer3";
    private static final String TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS4 = "what_tier_miles_answer4";
    private static final String TRIDION_KEY_MYACCOUNT_MYSKYWARDS_NEXT_TIER_OTHERS = "myaccount.myskywards.next_tier_others";
    private static final String TRIDION_KEY_MYACCOUNT_MYSKYWARDS_NEXT_TIER_OTHERS_ANS = "myaccount.myskywards.next_tier_others_ans";
    public final static String ERROR_OCCURRED = "Error occurred";
    private static String EMPTY_STRING = "";

    /**
     * Positions of tokens after a message code is split on the tilde, where token 0 is the content
     * key. For a downgrade code, token 1 is the review date and token 3 the renew date, and both
     * are passed to the four-argument formTierMilesStatusMessage.
     */
    public final static int DOWNGRADE_MSG_REVIEW_DATE_INDEX = 1;
    public final static int DOWNGRADE_MSG_RENEW_DATE_INDEX = 3;
    /**
     * For retain and achieve codes, token 1 holds the miles and token 2 the date, so a code like
     * K~12,500~D yields 12500 and D.
     */
    public final static int RETAIN_MSG_DATE_INDEX = 2;
    private static final int ACHIEVE_TIER_MILES_INDEX = 1;
    /**
     * Token text that fillQualifyingFlightSection checks to choose between two codes with the same
     * number of tokens.
     */
    private static final String MSG_INTERNAL_CODE = "OND";
    /**
     * A code carries qualifying flight data only when it splits into exactly six tokens; token 4
     * is the number of flights required and token 5 the date.
     */
    private static final int MSG_QUALIFYING_FLIGHT_DATE_INDEX = 5;
    private static final int MSG_QUALIFYING_FLIGHT_INDEX = 4;
    private static final int MSG_QUALIFYING_FLIGHT_LENGTH = 6;
    private static final int MSG_TRIDION_KEY_INDEX = 0;
    private static final String ADDITIONAL_STRING = " additional";
    private static final String MILES_STRING = " Miles";
    private static final String TIER_STRING = " Tier";
    /**
     * Placeholders inside content templates: each %@ Miles, %@ additional or %@ Tier marker is
     * replaced by the formatted miles followed by the same word.
     */
    private static final String TO_TIER_MILES_3 = "%@ Tier";
    private static final String TO_TIER_MILES_2 = "%@ additional";
    private static final String TO_TIER_MILES_1 = "%@ Miles";
    /**
     * Single-date and date-range placeholders. The range contains the single pattern twice, so
     * formTierMilesStatusMessage replaces the range before the single form.
     */
    private static final String TO_REPLACE_DATE_1 = "%@%@ %@ %@";
    /**
     * Markers in the qualifying flight templates, replaced in addQualifyingFlightContent.
     */
    private static final String FLIGHTS_COUNT = "{flights count}";
    private static final String SKYWARDS_TYPE = "{skywardType}";
    private static final String RENEW_DATE = "{renewdate}";
    /**
     * Threshold figures matched as literal text in content messages and wrapped in bold and color
     * tags. They are the same values that getTierTypeMilesLeft subtracts from.
     */
    private static final String TO_TIER_MILES_PLATINUM = "150,000";
    private static final String TO_TIER_MILES_GOLD = "50,000";
    private static final String HIPHEN = "-";
    private static final String HTML_FONT_END_TAG = "</font>";
    private static final String HTML_BOLD_END_TAG = "</b>";
    private static final String HTML_BOLD_START_TAG = "<b>";
    private static final String HTML_FONT_START_TAG = "<font color=\"#d71921\">";
    private static final String TO_TIER_MILES_SILVER = "25,000";
    private final static String TO_REPLACE_DATE_RANGE = "%@%@ %@ %@ - %@%@ %@ %@";
    /**
     * Total tier miles computed in updateTierMilesDetails; addTierMilesContent reads it for the
     * zero checks and the miles-left values.
     */
    private int mTotalTierMiles;
    /**
     * Set by fillQualifyingFlightData when the chosen code has no usable flight data. Both flags
     * are reset at the start of addQualifyingFlightContent.
     */
    private boolean mNotShowQualifying;
    /**
     * True when tierOverview carries a non-empty downgrade code. It makes an achieve code describe
     * renewing the current tier instead of acquiring the next one.
     */
    private boolean mDowngradedAccount;
    private final MyAccountTierMilesView mView;
    private IMyAccountService mMyAccountService = null;
    private ITridionManager mTridionManager = null;
    private ISkywardsMemberService mSkywardsMemberService = null;
    private ISessionHandler mSessionHandler = null;
    /**
     * Set from the member profile in the getMember callback. The add methods call equals on it, so
     * updateTierMilesDetails must run only after it is set.
     */
    private TierType mCurrentTierType;
    /**
     * Qualifying flight values chosen by fillQualifyingFlightData: maximum flights for the tier,
     * tier name, flights required, date and content key. Only the two flags are reset on each
     * load, so these fields keep earlier values until they are overwritten.
     */
    private String mQualifyingFlights;
    private String mQualifyingFlightsTierType;
    private String mQualifyingFlightsRequired;
    private String mQualifyingFlightsDate;
    private String mQualifyingFlightsKey;
    /**
     * Number of parts a rolling period must split into around the hyphen.
     */
    private static int DATE_MAX_INDEX = 2;
    /**
     * Filled by the EmiratesModule injection in the constructor and used to report server errors.
     */
    @Inject protected IGTMUtilities mGTMUtilities;

    /**
     * Constructor.
     *
     * @param view view
     */
    public MyAccountTierMilesController(final MyAccountTierMilesView view, final IMyAccountService myAccountService, final ISkywardsMemberService skywardsMemberService, ISessionHandler sessionHandler, ITridionManager tridionManager) {
        // Injection runs first so that mGTMUtilities is ready before any callback from the load
        // started below can use it.
        EmiratesModule.getInstance().inject(this);
        mView = view;
        mMyAccountService = myAccountService;
        mSkywardsMemberService = skywardsMemberService;
        mSessionHandler = sessionHandler;
        mTridionManager = tridionManager;
        // The qualifying flight panel stays hidden until addQualifyingFlightContent finds flight
        // data to show.
        mView.setEnableQualifyFlightPanel(false);
        // Building the controller starts the load at once, so the view must already accept calls.
        loadTierMilesDetails();
    }

    /**
     * Load the tier miles details.
     */
    public void loadTierMilesDetails() {
        // Guests get only the general tier miles text and no service calls.
        if(mSessionHandler.isGuestUser()){
            mView.setTierMilesStatus(getAboutTierMilesDetails());
        }
        else {
            // Member data loads in two steps: getMember supplies the tier, then retrieveTierMiles
            // supplies the message codes, so the tier is known before the details are built.
            mView.showProgressBar();
            mSkywardsMemberService.getMember(new ISkywardsMemberService.DataCallback<SkywardsMemberEntity>() {
                @Override
                public void onResult(final SkywardsMemberEntity memberEntity, Exception exception) {
                    // On success the profile's tier name is mapped with TierType.valueOf, which
                    // throws IllegalArgumentException for a name with no matching constant.
                    if (exception == null) {
                        //set the retrieved tier as the current tier
                        mCurrentTierType = TierType.valueOf(memberEntity.skywardsProfile.member.tier);
                        mMyAccountService.retrieveTierMiles(new IMyAccountService.MyAccountReceiveCallBack<RetrieveMySkywardsDTO>() {
                            @Override
                            public void onSuccess(RetrieveMySkywardsDTO response) {
                                // The finally block dismisses the progress bar even when building
                                // the content throws.
                                try {
                                    updateTierMilesDetails(response);
                                } finally {
                                    mView.dismissProgressBar();
                                }
                            }

                            @Override
                            public void onFailure(Exception exception) {
                                mView.dismissProgressBar();
                                // A non-empty exception message is itself used as a content key;
                                // otherwise the general key 001.detail is shown. The message, or
                                // 001.detail when it is null, is reported to mGTMUtilities, and
                                // the general tier miles text is still shown.
                                String message = exception != null ? exception.getMessage() : null;
                                if (message != null && message.length() > 0) {
                                    mView.showError(mTridionManager.getValueForTridionKey(message));
                                } else {
                                    mView.showError(mTridionManager.getValueForTridionKey("001.detail"));
                                }
                                mView.setTierMilesStatus(getAboutTierMilesDetails());
                                mGTMUtilities.onServerSiteError("My Account", message != null ? message : "001.detail");
                            }

                            @Override
                            public void onNetworkFailure() {
                                // A network failure uses the general error key, the same fallback
                                // text and the same error report.
                                mView.dismissProgressBar();
                                mView.showError(mTridionManager.getValueForTridionKey("001.detail"));
                                mView.setTierMilesStatus(getAboutTierMilesDetails());
                                mGTMUtilities.onServerSiteError("My Account","001.detail");
                            }
                        });
                    } else {
                        // A failed member lookup shows the exception text directly and leaves the
                        // tier miles text unset.
                        mView.dismissProgressBar();
                        mView.showError(exception.toString());
                    }
                }
            });
        }
    }


    /**
     * Bind the data to the tier miles UI.
     *
     * @param tierMiles tier miles obtained from retrieve tier miles web service.
     */
    public void updateTierMilesDetails(RetrieveMySkywardsDTO tierMiles) {

            // When the overview carries miles since review,
            // MyAccountController.calculateTotalTierMiles combines them with
            // memberDetailsVO.totalTierMiles; otherwise the member total is cast to int. This must
            // run first, because addTierMilesContent reads mTotalTierMiles.
            if (tierMiles.response.skywardsDomainObject.tierOverview != null && tierMiles.response.skywardsDomainObject.tierOverview.sinceReviewMiles != null) {
                mTotalTierMiles = MyAccountController.calculateTotalTierMiles(tierMiles.response.skywardsDomainObject.tierOverview.sinceReviewMiles, (int) tierMiles.response.skywardsDomainObject.memberDetailsVO.totalTierMiles);
            } else {
                mTotalTierMiles = (int) tierMiles.response.skywardsDomainObject.memberDetailsVO.totalTierMiles;
            }

            // Tier miles status and info are filled first, then the qualifying flight status,
            // rules and description, which appear only for the SKYWARDS, SILVER and GOLD tiers.
            addTierMilesContent(tierMiles);
            addTierMilesInfoContent();
            addQualifyingFlightContent(tierMiles);
            addQualifyingFlightInfoContent();
            addQualifyingFlightsInformation();

    }

    /**
     * Fill tier miles details.
     *
     * @param tierMiles loaded data
     */
    private void addTierMilesContent(RetrieveMySkywardsDTO tierMiles) {

        // Chooses one status message from the tier and from the message codes the response
        // carries. The first matching code in each tier's order wins, and the view gets an empty
        // string when nothing matches.
        String strUIString = null;
        String rollingPeriodStartAndEndDate = null;
        // The rolling period is reformatted only when tierOverview exists. It stays null otherwise
        // and becomes empty when it is malformed.
        if (tierMiles.response.skywardsDomainObject.tierOverview != null) {
            rollingPeriodStartAndEndDate = convertExp(tierMiles.response.skywardsDomainObject.tierOverview.rollingPeriod);
        }

        //show message
        if (mCurrentTierType != null && mCurrentTierType.equals(TierType.SKYWARDS) && rollingPeriodStartAndEndDate != null && !rollingPeriodStartAndEndDate.isEmpty()) {
            // SKYWARDS members need a non-empty rolling period. With zero or fewer miles, the
            // no-miles text is filled with the period as its date; otherwise an achieve code
            // supplies the miles at token 1 and the date at token 2.
            if (mTotalTierMiles <= 0) {
                strUIString = formTierMilesStatusMessage(mTridionManager.getValueForTridionKey(TRIDION_KEY_TIER_MILES_MESSAGE_NO_MILES), null,rollingPeriodStartAndEndDate);
            } else if (tierMiles.response.skywardsDomainObject.tierSummary != null && tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode != null && !tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode.isEmpty()) {
                strUIString = formTierMilesStatusMessage(mTridionManager.getValueForTridionKey(getTridionKeyFromMessage(tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode, MSG_TRIDION_KEY_INDEX)), String.valueOf(getMilesFromMessage(tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode, ACHIEVE_TIER_MILES_INDEX)), getDateFromMessage(tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode, RETAIN_MSG_DATE_INDEX));
            }
        }
        else if ((mCurrentTierType != null && mCurrentTierType.equals(TierType.SILVER)) || (mCurrentTierType != null && mCurrentTierType.equals(TierType.GOLD))) {
            // SILVER and GOLD check the downgrade code, then retain, then achieve. A downgrade
            // message shows the miles left to the tier threshold, for example GOLD with 30000
            // total miles gives 50000 - 30000 = 20000, plus the review and renew dates at tokens 1
            // and 3.
            if (tierMiles.response.skywardsDomainObject.tierOverview != null && tierMiles.response.skywardsDomainObject.tierOverview.downgradeMsgCode != null && !tierMiles.response.skywardsDomainObject.tierOverview.downgradeMsgCode.isEmpty()){
                strUIString =
                        formTierMilesStatusMessage(mTridionManager.getValueForTridionKey(getTridionKeyFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.downgradeMsgCode, MSG_TRIDION_KEY_INDEX)), String.valueOf(getTierTypeMilesLeft(mCurrentTierType, mTotalTierMiles)), getDateFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.downgradeMsgCode, DOWNGRADE_MSG_REVIEW_DATE_INDEX),getDateFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.downgradeMsgCode, DOWNGRADE_MSG_RENEW_DATE_INDEX));
            }else if(tierMiles.response.skywardsDomainObject.tierOverview != null && tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode != null && !tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode.isEmpty()){
                // A retain code flagged Y for congratulations shows only the date at token 1 and
                // no miles. Otherwise the miles come from token 1 and the date from token 2.
                if (tierMiles.response.skywardsDomainObject.tierOverview.isCongratulations != null && tierMiles.response.skywardsDomainObject.tierOverview.isCongratulations.equalsIgnoreCase("Y")) {
                    strUIString = formTierMilesStatusMessage(mTridionManager.getValueForTridionKey(getTridionKeyFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode,MSG_TRIDION_KEY_INDEX)), null, getDateFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode, 1));
                }else {
                    strUIString = formTierMilesStatusMessage(mTridionManager.getValueForTridionKey(getTridionKeyFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode,MSG_TRIDION_KEY_INDEX)), String.valueOf(getMilesFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode, ACHIEVE_TIER_MILES_INDEX)), getDateFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode,RETAIN_MSG_DATE_INDEX));
                }
            }else if(tierMiles.response.skywardsDomainObject.tierSummary != null && tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode != null && !tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode.isEmpty()){
                strUIString = formTierMilesStatusMessage(mTridionManager.getValueForTridionKey(getTridionKeyFromMessage(tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode,MSG_TRIDION_KEY_INDEX)), String.valueOf(getMilesFromMessage(tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode, ACHIEVE_TIER_MILES_INDEX)), getDateFromMessage(tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode,RETAIN_MSG_DATE_INDEX));
            }

        }else if(mCurrentTierType != null && mCurrentTierType.equals(TierType.IO)){
            // IO members check only retain and then achieve codes; downgrade codes are not read
            // for this tier.
            if (tierMiles.response.skywardsDomainObject.tierOverview != null && tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode != null && !tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode.isEmpty()){
                strUIString = formTierMilesStatusMessage(mTridionManager.getValueForTridionKey(getTridionKeyFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode,MSG_TRIDION_KEY_INDEX)), String.valueOf(getMilesFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode, ACHIEVE_TIER_MILES_INDEX)), getDateFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode,RETAIN_MSG_DATE_INDEX));
            }else if(tierMiles.response.skywardsDomainObject.tierSummary != null && tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode != null && !tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode.isEmpty()){
                strUIString = formTierMilesStatusMessage(mTridionManager.getValueForTridionKey(getTridionKeyFromMessage(tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode,MSG_TRIDION_KEY_INDEX)), String.valueOf(getMilesFromMessage(tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode, ACHIEVE_TIER_MILES_INDEX)), getDateFromMessage(tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode,RETAIN_MSG_DATE_INDEX));
            }
        }

        else if(mCurrentTierType != null && mCurrentTierType.equals(TierType.PLATINUM)){
            // PLATINUM checks downgrade, retain and achieve codes in turn, then falls back to the
            // rolling-period texts. It shows no miles or miles between dates when a period exists,
            // and the no-dates key only when the period came back empty and miles are zero or
            // less.
            if (tierMiles.response.skywardsDomainObject.tierOverview != null && tierMiles.response.skywardsDomainObject.tierOverview.downgradeMsgCode != null && !tierMiles.response.skywardsDomainObject.tierOverview.downgradeMsgCode.isEmpty()){
                strUIString = formTierMilesStatusMessage(mTridionManager.getValueForTridionKey(getTridionKeyFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.downgradeMsgCode, MSG_TRIDION_KEY_INDEX)), String.valueOf(getTierTypeMilesLeft(mCurrentTierType, mTotalTierMiles)), getDateFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.downgradeMsgCode, DOWNGRADE_MSG_REVIEW_DATE_INDEX),getDateFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.downgradeMsgCode, DOWNGRADE_MSG_RENEW_DATE_INDEX));
            }else if(tierMiles.response.skywardsDomainObject.tierOverview != null && tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode != null && !tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode.isEmpty()){
                strUIString = formTierMilesStatusMessage(mTridionManager.getValueForTridionKey(getTridionKeyFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode,MSG_TRIDION_KEY_INDEX)), String.valueOf(getMilesFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode, ACHIEVE_TIER_MILES_INDEX)), getDateFromMessage(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode,RETAIN_MSG_DATE_INDEX));
            }else if(tierMiles.response.skywardsDomainObject.tierSummary != null && tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode != null && !tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode.isEmpty()){
                strUIString = formTierMilesStatusMessage(mTridionManager.getValueForTridionKey(getTridionKeyFromMessage(tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode,MSG_TRIDION_KEY_INDEX)), String.valueOf(getMilesFromMessage(tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode, ACHIEVE_TIER_MILES_INDEX)), getDateFromMessage(tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode,RETAIN_MSG_DATE_INDEX));
            }else if (rollingPeriodStartAndEndDate != null && !rollingPeriodStartAndEndDate.isEmpty()){
                if (mTotalTierMiles <= 0) {
                    strUIString = formTierMilesStatusMessage(mTridionManager.getValueForTridionKey(TRIDION_KEY_TIER_MILES_MESSAGE_NO_MILES), null, rollingPeriodStartAndEndDate);
                } else {
                    strUIString = formTierMilesStatusMessage(mTridionManager.getValueForTridionKey(TRIDION_KEY_TIER_MILES_MESSAGE_BETWEEN_DATES), null, rollingPeriodStartAndEndDate);
                }
            }else if(rollingPeriodStartAndEndDate != null && rollingPeriodStartAndEndDate.isEmpty() && mTotalTierMiles <= 0){
                strUIString = mTridionManager.getValueForTridionKey(TRIDION_KEY_TIER_MILES_MESSAGE_NO_MILES_NO_DATES);
            }
        }
        // Any other tier, or a tier with no matching code, gets an empty string, which clears the
        // status.
        mView.setTierMilesStatus(strUIString != null ? strUIString.toString() : EMPTY_STRING);
    }

    /**
     * Splits a start-end period on the hyphen and reformats both halves. A null value, or one that
     * does not split into exactly two parts, gives an empty string; a half that fails to parse is
     * kept as received.
     */
    private String convertExp(String str) {
        if(str != null){
            String[] startAndEndDate = str.split(HIPHEN);
            if(startAndEndDate != null && startAndEndDate.length == DATE_MAX_INDEX){
                String startDate = startAndEndDate[0];
                String endDate = startAndEndDate[1];
                try {
                    startDate = convertDateFormat(startDate);
                    endDate = convertDateFormat(endDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return startDate + HIPHEN + endDate;
            }
        }
        return EMPTY_STRING;
    }

    /**
     * Parses dd MMM yyyy with US month names and prints the same pattern in the device locale, so
     * month names follow the user's language. On any parse failure the input is returned
     * unchanged, including its surrounding spaces.
     */
    private String convertDateFormat(String startDate) {
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            Date expDate = sdf1.parse(startDate.trim());
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            startDate = sdf2.format(expDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startDate;
    }

    /**
     * The general tier miles text is always set; the next-tier text is set only for SKYWARDS,
     * SILVER and GOLD.
     */
    private void addTierMilesInfoContent() {
        mView.setTierMilesInfo(getAboutTierMilesDetails());
        if (mCurrentTierType.equals(TierType.SKYWARDS) || mCurrentTierType.equals(TierType.SILVER) || mCurrentTierType.equals(TierType.GOLD)) {
            mView.setNextTierMilesInfo(getAboutNextTierMilesDetails());
        }
    }

    /**
     * Sets the qualifying flights heading with the maximum count, and is skipped when no count is
     * set.
     */
    private void addQualifyingFlightTitle(String qualifyingFlights) {
       if(qualifyingFlights != null){
           mView.setQualifyingFlight(getQualifyingFlightDetails(qualifyingFlights));
       }
    }

    /**
     * Shows the qualifying flight status for SKYWARDS, SILVER and GOLD only. The flags are reset
     * before fillQualifyingFlightSection picks a code. The panel is enabled and filled only when
     * mQualifyingFlights is set and the chosen code had six tokens without a dollar sign.
     */
    private void addQualifyingFlightContent(RetrieveMySkywardsDTO tierMiles) {
        String strUIString = null;
        mDowngradedAccount = false;
        mNotShowQualifying = false;
        if (mCurrentTierType.equals(TierType.SKYWARDS) || mCurrentTierType.equals(TierType.SILVER) || mCurrentTierType.equals(TierType.GOLD)) {
            fillQualifyingFlightSection(tierMiles);

            if(!mNotShowQualifying){
                if(mQualifyingFlights != null){
                    mView.setEnableQualifyFlightPanel(true);
                    addQualifyingFlightTitle(mQualifyingFlights);
                    // The chosen template gets the required flight count in bold red, the tier
                    // name in bold and the reformatted date in bold.
                    strUIString = mTridionManager.getValueForTridionKey(mQualifyingFlightsKey)
                            .replace(FLIGHTS_COUNT, returnBoldAndColoredString(mQualifyingFlightsRequired))
                            .replace(SKYWARDS_TYPE, returnBoldString(mQualifyingFlightsTierType))
                            .replace(RENEW_DATE,returnBoldString(convertDateFormat(mQualifyingFlightsDate)));
                    mView.setQualifyingFlightStatus(strUIString != null ? strUIString.toString() : EMPTY_STRING);
                }
            }
        }
    }

    private void addQualifyingFlightInfoContent() {
        // Qualifying flight rules are set for the same three tiers.
        if (mCurrentTierType.equals(TierType.SKYWARDS) || mCurrentTierType.equals(TierType.SILVER) || mCurrentTierType.equals(TierType.GOLD)) {
            mView.setQualifyingFlightRules(getQualifyingFlightsRules());
        }
    }

    /**
     * Maps SKYWARDS to SILVER, SILVER to GOLD and GOLD to PLATINUM; every other tier gives null.
     */
    private TierType getNextTierType(TierType currentTier) {
        TierType nextTier = null;
        switch (currentTier) {
            case SKYWARDS:
                nextTier = TierType.SILVER;
                break;
            case SILVER:
                nextTier = TierType.GOLD;
                break;
            case GOLD:
                nextTier = TierType.PLATINUM;
                break;
            default:
                nextTier = null;
                break;
        }
        return nextTier;
    }

    /**
     * Miles still needed to reach the current tier's threshold of 25000, 50000 or 150000. Other
     * tiers give 0, and a total above the threshold gives a negative value, for example SILVER
     * with 30000 gives -5000.
     */
    private long getTierTypeMilesLeft(TierType currentTier, long totalMilesCount) {
        long milesLeft = 0;
        switch (currentTier) {
            case SILVER:
                milesLeft = 25000 - totalMilesCount;
                break;
            case GOLD:
                milesLeft = 50000 - totalMilesCount;
                break;

            case PLATINUM:
                milesLeft = 150000 - totalMilesCount;
                break;

        }
        return milesLeft;
    }

    /**
     * Splits the code on the tilde and parses the token at the given index after removing commas,
     * so K~12,500~D at index 1 gives 12500. An index past the last token, or text that does not
     * parse, gives 0.
     */
    private int getMilesFromMessage(String message, int index) {
        String[] msgSplit = message.split("~");
        int milesIntValue = 0;
        try {
            if (index <= msgSplit.length - 1) {
                if (msgSplit[index].contains(",")) {
                    milesIntValue = Integer.parseInt(msgSplit[index].replace(",", ""));
                } else {
                    milesIntValue = Integer.parseInt(msgSplit[index]);
                }

            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return milesIntValue;
    }

    /**
     * Returns the raw token at the given index, or an empty string when the code has fewer tokens;
     * for K~12,500~D, index 2 gives D.
     */
    private String getDateFromMessage(String skywardsReviewDateMsg, int index) {
        String[] msgSplit = skywardsReviewDateMsg.split("~");
        String reviewDate = "";
        if (index <= msgSplit.length - 1) {
            reviewDate = msgSplit[index];
        }
        return reviewDate;
    }

    /**
     * Returns the token at the given index, which callers always set to 0, so the result is the
     * content key before the first tilde.
     */
    private String getTridionKeyFromMessage(String message, int index) {
        String[] msgSplit = message.split("~");
        return msgSplit[index];
    }

    /**
     * Maximum qualifying flights for a tier, as text: 25 for SKYWARDS and SILVER, 50 for GOLD and
     * 0 for any other tier. Asking for GOLD's next tier, PLATINUM, therefore yields 0.
     */
    public String getMaxQualifyingFlights(TierType currentTier) {
        int maxFight = 25;
        switch (currentTier) {
            case SKYWARDS:
                maxFight = 25;
                break;
            case SILVER:
                maxFight = 25;
                break;
            case GOLD:
                maxFight = 50;
                break;
            default:
                maxFight = 0;
                break;
        }
        return String.valueOf(maxFight);
    }

    /**
     * Fills the guest tier miles string resource with the question and four answers from
     * mTridionManager. It is also the fallback text after load failures.
     */
    private String getAboutTierMilesDetails() {

        String strWhatTierMiles = mTridionManager.getValueForTridionKey(TRIDION_KEY_WHAT_ARE_TIER_MILES);
        String strWhatTierMilesAns1 = mTridionManager.getValueForTridionKey(TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS1);
        String strWhatTierMilesAns2 = mTridionManager.getValueForTridionKey(TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS2);
        String strWhatTierMilesAns3 = mTridionManager.getValueForTridionKey(TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS3);
        String strWhatTierMilesAns4 = mTridionManager.getValueForTridionKey(TRIDION_KEY_WHAT_ARE_TIER_MILES_ANS4);
        return String.format(mView.getViewContext().getResources().getString(R.string.myAccount_guest_what_isTier_miles), strWhatTierMiles, strWhatTierMilesAns1, strWhatTierMilesAns2, strWhatTierMilesAns3, strWhatTierMilesAns4);
    }

    /**
     * Formats the next-tier question and answer into the myAccount_tier_miles template, which
     * getQualifyingFlightsRules also uses.
     */
    private String getAboutNextTierMilesDetails() {

        String strNextTier = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_MYSKYWARDS_NEXT_TIER_OTHERS);
        String strNextTierAns = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_MYSKYWARDS_NEXT_TIER_OTHERS_ANS);
        return String.format(mView.getViewContext().getResources().getString(R.string.myAccount_tier_miles), strNextTier, strNextTierAns);
    }

    /**
     * Heading built from the title text and the maximum flight count.
     */
    private String getQualifyingFlightDetails(String maxFightString) {
        String qualifyingFlight = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_MYSKYWARDS_QUALIFYING_FLIGHT_TITLE);
        return String.format(mView.getViewContext().getResources().getString(R.string.myAccount_qualifying_flights), qualifyingFlight, maxFightString);
    }

    private String getQualifyingFlightsRules() {
        String qualifyingFlight = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_MYSKYWARDS_QUALIFYING_FLIGHT_QUES);
        String qualifyingFlightAns = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_MYSKYWARDS_QUALIFYING_FLIGHT_ANS);
        return String.format(mView.getViewContext().getResources().getString(R.string.myAccount_tier_miles), qualifyingFlight, qualifyingFlightAns);
    }

    /**
     * Fills a content template that has a single date or a date range. Ampersands are stripped,
     * the threshold figures are highlighted and the three miles markers get the highlighted miles.
     * The date replaces the full range placeholder before the single one, because the single
     * pattern also occurs inside the range and would otherwise leave half of it behind.
     */
    private String formTierMilesStatusMessage(String tridionMessage, String miles, String date) {
        date = returnBoldString(date);
        miles = EkUtility.convertIntegerIntoCommaFormat(miles);
        miles = returnBoldAndColoredString(miles);
        tridionMessage = tridionMessage.replace("&", "");
        tridionMessage = tridionMessage.replace(TO_TIER_MILES_PLATINUM, returnBoldAndColoredString(TO_TIER_MILES_PLATINUM));
        tridionMessage = tridionMessage.replace(TO_TIER_MILES_GOLD, returnBoldAndColoredString(TO_TIER_MILES_GOLD));
        tridionMessage = tridionMessage.replace(TO_TIER_MILES_SILVER, returnBoldAndColoredString(TO_TIER_MILES_SILVER));
        if (miles != null) {
            tridionMessage = tridionMessage.replace(TO_TIER_MILES_1, miles + MILES_STRING);
            tridionMessage = tridionMessage.replace(TO_TIER_MILES_2, miles + ADDITIONAL_STRING);
            tridionMessage = tridionMessage.replace(TO_TIER_MILES_3, miles + TIER_STRING);
        }
        if (date != null) {
            tridionMessage = tridionMessage.replace(TO_REPLACE_DATE_RANGE, date);
            tridionMessage = tridionMessage.replace(TO_REPLACE_DATE_1, date);
        }
        return tridionMessage;
    }

    /**
     * Variant for downgrade messages with two dates. If the template holds the whole range
     * placeholder, startDate replaces it. Otherwise replaceFirst puts startDate into the first
     * single placeholder and endDate into the next, giving the review date and then the renew date
     * in template order.
     */
    private String formTierMilesStatusMessage(String tridionMessage, String miles, String startDate, String endDate) {
        startDate = returnBoldString(startDate);
        endDate = returnBoldString(endDate);
        miles = EkUtility.convertIntegerIntoCommaFormat(miles);
        miles = returnBoldAndColoredString(miles);
        tridionMessage = tridionMessage.replace("&", "");
        tridionMessage = tridionMessage.replace(TO_TIER_MILES_PLATINUM, returnBoldAndColoredString(TO_TIER_MILES_PLATINUM));
        tridionMessage = tridionMessage.replace(TO_TIER_MILES_GOLD, returnBoldAndColoredString(TO_TIER_MILES_GOLD));
        tridionMessage = tridionMessage.replace(TO_TIER_MILES_SILVER, returnBoldAndColoredString(TO_TIER_MILES_SILVER));
        if (miles != null) {
            tridionMessage = tridionMessage.replace(TO_TIER_MILES_1, miles + MILES_STRING);
            tridionMessage = tridionMessage.replace(TO_TIER_MILES_2, miles + ADDITIONAL_STRING);
            tridionMessage = tridionMessage.replace(TO_TIER_MILES_3, miles + TIER_STRING);
        }
        if (startDate != null) {
            tridionMessage = tridionMessage.replace(TO_REPLACE_DATE_RANGE,startDate);
            tridionMessage = tridionMessage.replaceFirst(TO_REPLACE_DATE_1,startDate);
        }
        if (endDate != null) {
            tridionMessage = tridionMessage.replace(TO_REPLACE_DATE_RANGE,endDate);
            tridionMessage = tridionMessage.replaceFirst(TO_REPLACE_DATE_1,endDate);
        }
        return tridionMessage;
    }

    private String returnBoldString(String stringValue) {
        stringValue = HTML_BOLD_START_TAG + stringValue + HTML_BOLD_END_TAG;
        return stringValue;
    }

    /**
     * Wraps the value in bold tags and the font color tag from HTML_FONT_START_TAG. It is used for
     * miles, flight counts and the threshold figures.
     */
    private String returnBoldAndColoredString(String stringValue) {
        stringValue = HTML_BOLD_START_TAG + HTML_FONT_START_TAG + stringValue + HTML_FONT_END_TAG + HTML_BOLD_END_TAG;
        return stringValue;
    }


    /**
     * Chooses which code supplies the qualifying flight data. When retain and achieve codes have
     * the same token count, a code containing a dollar sign gives way to the other; then a retain
     * code containing MSG_INTERNAL_CODE wins, then an achieve code containing it, and otherwise
     * the retain code. With unequal counts the longer code wins, for example six retain tokens
     * against three achieve tokens picks retain.
     */
    private void fillQualifyingFlightSection(RetrieveMySkywardsDTO tierMiles) {
        if (tierMiles.response.skywardsDomainObject.tierOverview != null) {
            // Downgrade state is recorded first, so fillQualifyingFlightData can switch an achieve
            // code to renewing the current tier.
            if (tierMiles.response.skywardsDomainObject.tierOverview.downgradeMsgCode != null && !tierMiles.response.skywardsDomainObject.tierOverview.downgradeMsgCode.isEmpty()) {
                mDowngradedAccount = true;
            }
            if (tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode != null && tierMiles.response.skywardsDomainObject.tierSummary != null && tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode != null) {
                if (tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode.split("~").length == tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode.split("~").length) {
                    if (tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode.contains("$")) {
                        fillQualifyingFlightData(null, tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode);
                    } else if (tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode.contains("$")) {
                        fillQualifyingFlightData(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode, null);
                    } else if (tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode.contains(MSG_INTERNAL_CODE)) {
                        fillQualifyingFlightData(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode, null);
                    } else if (tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode.contains(MSG_INTERNAL_CODE)) {
                        fillQualifyingFlightData(null, tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode);
                    } else {
                        fillQualifyingFlightData(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode, null);
                    }

                } else if (tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode.split("~").length > tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode.split("~").length) {
                    fillQualifyingFlightData(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode, null);
                } else if (tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode.split("~").length < tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode.split("~").length) {
                    fillQualifyingFlightData(null, tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode);
                }

            } else if (tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode != null) {
                fillQualifyingFlightData(tierMiles.response.skywardsDomainObject.tierOverview.retainMsgCode, null);
            }
        } else if (tierMiles.response.skywardsDomainObject.tierSummary != null && tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode != null) {
            fillQualifyingFlightData(null, tierMiles.response.skywardsDomainObject.tierSummary.achieveMsgCode);
        }
    }


    /**
     * Callers pass exactly one non-null code. A retain code describes renewing the current tier.
     * An achieve code describes renewing when the account has a downgrade code, and otherwise
     * acquiring the next tier with that tier's maximum flights.
     */
    private void fillQualifyingFlightData(String retainCode, String achieveCode) {
        if (retainCode != null) {
            mQualifyingFlightsKey = TRIDION_KEY_MYACCOUNT_MYSKYWARDS_QUALIFYING_FLIGHT_RENEW_STATUS;
            mQualifyingFlights = getMaxQualifyingFlights(mCurrentTierType);
            mQualifyingFlightsTierType = mCurrentTierType.name();
            String[] arrayStrings = retainCode.split("~");
            // The code must have exactly six tokens and no dollar sign; for a~b~c~d~12~D, 12
            // flights are required and the date is D. Any other code hides the section through
            // mNotShowQualifying.
            if (!retainCode.contains("$") && arrayStrings.length == MSG_QUALIFYING_FLIGHT_LENGTH) {
                mQualifyingFlightsRequired = arrayStrings[MSG_QUALIFYING_FLIGHT_INDEX];
                mQualifyingFlightsDate = arrayStrings[MSG_QUALIFYING_FLIGHT_DATE_INDEX];
            } else {
                mNotShowQualifying = true;
            }
        } else if (achieveCode != null) {
            if (mDowngradedAccount) {
                mQualifyingFlights = getMaxQualifyingFlights(mCurrentTierType);
                mQualifyingFlightsTierType = mCurrentTierType.name();
                mQualifyingFlightsKey = TRIDION_KEY_MYACCOUNT_MYSKYWARDS_QUALIFYING_FLIGHT_RENEW_STATUS;
            } else {
                // This branch is reached only for SKYWARDS, SILVER and GOLD, which all have a next
                // tier, so getNextTierType returns a value here.
                mQualifyingFlights = getMaxQualifyingFlights(getNextTierType(mCurrentTierType));
                mQualifyingFlightsTierType = getNextTierType(mCurrentTierType).name();
                mQualifyingFlightsKey = TRIDION_KEY_MYACCOUNT_MYSKYWARDS_QUALIFYING_FLIGHT_ACQUIRING_STATUS;
            }
            String[] arrayStrings = achieveCode.split("~");
            if (!achieveCode.contains("$") && arrayStrings.length == MSG_QUALIFYING_FLIGHT_LENGTH) {
                mQualifyingFlightsRequired = arrayStrings[MSG_QUALIFYING_FLIGHT_INDEX];
                mQualifyingFlightsDate = arrayStrings[MSG_QUALIFYING_FLIGHT_DATE_INDEX];
            } else {
                mNotShowQualifying = true;
            }
        }
    }

    /**
     * For SKYWARDS, SILVER and GOLD, sets the rules text and fills the qualifying flights
     * information resource with the two description texts. It is public, so it can also be called
     * outside updateTierMilesDetails.
     */
    public void addQualifyingFlightsInformation() {
        if (mCurrentTierType.equals(TierType.SKYWARDS) || mCurrentTierType.equals(TierType.SILVER) || mCurrentTierType.equals(TierType.GOLD)) {
            mView.setQualifyingFlightRules(getQualifyingFlightsRules());
            String qualifyingDesc1 = mTridionManager.getValueForTridionKey(TRIDION_KEY_MY_SKYWARDS_QUALIFYING_DESC_1);
            String qualifyingDesc2 = mTridionManager.getValueForTridionKey(TRIDION_KEY_MY_SKYWARDS_QUALIFYING_DESC_2);
            mView.setQualifyingFlightInformation(String.format(mView.getViewContext().getResources().getString(R.string.myAccount_qualifying_flights_information),qualifyingDesc1,qualifyingDesc2));
        }
    }
}
