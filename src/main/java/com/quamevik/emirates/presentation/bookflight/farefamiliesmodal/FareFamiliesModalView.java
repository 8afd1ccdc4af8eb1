/*
 * Builds a fare-family comparison modal for one selected flight, with one row for each applicable
 * brand showing refunds, changes, miles earned and upgrades. buildFareModal reads the flight's
 * branded fare rules (Cat16 entries) and its miles quote, and buildFor turns each cabin/brand pair
 * into a row through FareFamiliesModalRowView's builder. Rows go into an economy, business or
 * first-class section; each section stays hidden until its first row arrives. Call order matters:
 * the view must be inflated so onFinishInflate has found the child views and created
 * mDecimalFormat, then setSelectedFlight, then buildFareModal. The footnote counter mNumOfVaried
 * and the two note TextViews are shared across all rows, so footnote text and asterisk counts
 * build up in row order.
 */
package com.quamevik.emirates.presentation.bookflight.farefamiliesmodal;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Every child view is looked up by id in onFinishInflate, so this class works only when inflated
 * from a layout that contains those ids.
 */
public class FareFamiliesModalView extends LinearLayout {

    /**
     * Holds the same suffix as NA_SUFFIX. buildFor tests the whole applicable-brand entry against
     * NA to mark the row not available, while buildFareModal strips NA_SUFFIX from the brand code.
     */
    public static final String NA = "_NA";
    public static final String NA_SUFFIX = "_NA";
    private static final String COMMA = ", ";
    /**
     * These are the penalty-application codes on Cat16 entries. hasMultipleCAT16Entries counts
     * them, and setRefundAndChanges picks its output from which of them are present.
     */
    private static final String PAT = "PAT";
    private static final String PBD = "PBD";
    private static final String PAD = "PAD";
    /**
     * Commas in the selected flight number become this separator so it can be compared with
     * miles-quote flight numbers, e.g. "A1,B2" becomes "A1-B2".
     */
    private static final String FLIGHT_NUMBER_SEPARATOR = "-";
    /**
     * In buildFor, a miles-quote flight number ending in these digits is accepted even when it
     * differs from the selected flight number.
     */
    public static final String TRIPLE_ZEROS = "000";
    /**
     * CHANGES and REFUNDS are the Cat16 type values that filterCat16ByType matches exactly, so
     * each selects its own list of fare rules.
     */
    private static final String CHANGES = "CHANGES";
    private static final String REFUNDS = "REFUNDS";

    /**
     * close is called when the action bar's close button is touched, and when buildFareModal runs
     * with no selected flight.
     */
    public interface Listener {
        void close();
    }
    private Listener mListener;
    public void setViewListener(Listener listener) {
        mListener = listener;
    }

    private TextView mTxtRefunds;
    private TextView mTxtChanges;
    private TextView mTxtMilesEarned;
    private TextView mTxtUpgrade;
    private TextView mTxtEconomy;
    private TextView mTxtBusiness;
    private TextView mTxtFirstclass;
    private TextView mOnlyEkFlightNote;
    private TextView mVariedNote;
    private ActionBarAcceptClose mActionBar;
    private LinearLayout mFareLayoutBusiness;
    private LinearLayout mFareLayoutBusinessHolder;
    private LinearLayout mFareLayoutEconomy;
    private LinearLayout mFareLayoutEconomyHolder;
    private LinearLayout mFareLayoutFirstClass;
    private LinearLayout mFareLayoutFirstClassHolder;

    private EmiratesCache mCache;

    /**
     * Must be set before buildFareModal; if it is null, buildFareModal only asks the listener to
     * close.
     */
    private SelectedFlightVO mSelectedFlight;
    /**
     * Created in onFinishInflate from the default locale with its grouping. Because the decimal
     * separator is not forced, whole numbers print without it, e.g. 12500 gives "12,500" in a
     * locale that groups with commas.
     */
    private DecimalFormat mDecimalFormat;
    public void setSelectedFlight(SelectedFlightVO selectedFlightVO) {
        mSelectedFlight = selectedFlightVO;
    }

    /**
     * These labels are resolved once, when the class loads. setTextFromTridion reloads six of them
     * on each inflation; the rest keep their class-load values.
     */
    private static String PBD_DESCRIPTION = TridionHelper.getTridionString("FL_SearchResult.FareRulesBeforeDeparture.Text");
    private static String PAD_DESCRIPTION = TridionHelper.getTridionString("FL_SearchResult.FareRulesAfterDeparture.Text");
    private static String MILES = TridionHelper.getTridionString("FL_Miles.Text");
    private static String NO_CHARGE = TridionHelper.getTridionString("FL_Comparison.NoCharge.Text");
    private static String NOT_PERMITTED = TridionHelper.getTridionString("FL_FareCondtions.NotPermittedFareRules.Text");
    private static String NOT_AVAILABLE = TridionHelper.getTridionString("FL_SearchResults.NotAvailable.Text");
    private static String NOT_APPLICABLE = TridionHelper.getTridionString("FL_SearchResults.NotApplicable.Text");
    private static String CHECK_FARE_RULES = TridionHelper.getTridionString("FL_SearchResult.FareRulesCheckFareRules.Text");
    private static String EK_FLIGHT_ONLY = TridionHelper.getTridionString("FL_Comparison.UpgradeDisclaimerMessage.Text");
    private static final int ZERO = 0;
    private static final int ONE = 1;
    /**
     * Holds the last row added to any section, so it carries across economy, business and first
     * class.
     */
    private FareFamiliesModalRowView mPreviousView = null;
    /**
     * Counts footnotes in mVariedNote, and each footnote marker has mNumOfVaried + 1 asterisks.
     * checkUpgradeMessageEKOnly and the partial-Emirates upgrade path raise it from 0 to 1, so the
     * first varied footnote then gets "**" instead of "*".
     */
    private int mNumOfVaried = 0;

    public FareFamiliesModalView(Context context) {
        super(context);
    }

    public FareFamiliesModalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FareFamiliesModalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The cache supplies the search-result flight type that buildFareModal uses to pick a
        // miles-quote itinerary.
        mCache = EmiratesCache.instance();

        // Each section starts GONE and is shown by checkVisibleAndAddView when its first row is
        // added. The holder is looked up inside its section, and rows are added to the holder.
        mFareLayoutBusiness = (LinearLayout)this.findViewById(R.id.fare_layout_business);
        mFareLayoutBusinessHolder = (LinearLayout)mFareLayoutBusiness.findViewById(R.id.fare_layout_business_holder);
        mFareLayoutBusiness.setVisibility(View.GONE);

        mFareLayoutEconomy = (LinearLayout)this.findViewById(R.id.fare_layout_economy);
        mFareLayoutEconomyHolder = (LinearLayout)mFareLayoutEconomy.findViewById(R.id.fare_layout_economy_holder);
        mFareLayoutEconomy.setVisibility(View.GONE);

        mFareLayoutFirstClass = (LinearLayout)this.findViewById(R.id.fare_layout_firstclass);
        mFareLayoutFirstClassHolder = (LinearLayout)mFareLayoutFirstClass.findViewById(R.id.fare_layout_firstclass_holder);
        mFareLayoutFirstClass.setVisibility(View.GONE);

        mActionBar = (ActionBarAcceptClose)findViewById(R.id.airport_action_header);
        // Only closing is used: the accept button is hidden and its callback does nothing.
        mActionBar.setAcceptButtonVisibility(false);
        mActionBar.setListener(new ActionBarAcceptClose.Listener() {
            @Override
            public void onCloseButtonTouched(ActionBarAcceptClose view) {
                // The listener may not be set yet when the user taps close, hence the null check.
                if (mListener != null)
                    FareFamiliesModalView.this.mListener.close();
            }

            @Override
            public void onAcceptButtonTouched(ActionBarAcceptClose view) {}
        });

        mTxtRefunds = (TextView)findViewById(R.id.txtRefunds);
        mTxtChanges = (TextView)findViewById(R.id.txtChanges);
        mTxtMilesEarned = (TextView)findViewById(R.id.txtMilesEarned);
        mTxtUpgrade = (TextView)findViewById(R.id.txtUpgrade);
        mTxtEconomy = (TextView)findViewById(R.id.txtEconomy);
        mTxtBusiness = (TextView)findViewById(R.id.txtBusiness);
        mTxtFirstclass = (TextView)findViewById(R.id.txtFirstclass);
        mOnlyEkFlightNote = (TextView)findViewById(R.id.fare_only_ek_flight_note);
        mVariedNote = (TextView)findViewById(R.id.fare_varied_note);

        // Must run after the TextViews and action bar are found above, because it writes into
        // them.
        setTextFromTridion();
        // Must exist before buildFareModal, which formats miles and amounts with it.
        mDecimalFormat = new DecimalFormat();
        mDecimalFormat.setDecimalSeparatorAlwaysShown(false);
    }

    /**
     * Sets the static labels on screen and reloads six of the static strings. NOT_PERMITTED is
     * reloaded from a different key than its static initializer uses, so after the first inflation
     * every instance shows this key's text.
     */
    private void setTextFromTridion() {
        mActionBar.setTitle(TridionHelper.getTridionString("FL_Comparison.WhatsDifference.Title"));
        mTxtRefunds.setText(TridionHelper.getTridionString("FL_Comparison.Refunds.Text"));
        mTxtChanges.setText(TridionHelper.getTridionString("FL_Comparison.Changes.Text"));
        mTxtMilesEarned.setText(TridionHelper.getTridionString("FL_Comparison.MilesEarned.Text"));
        mTxtUpgrade.setText(TridionHelper.getTridionString("FL_Comparison.Upgrades.Text"));
        mTxtEconomy.setText(TridionHelper.getTridionString("FL_Class.Economy"));
        mTxtBusiness.setText(TridionHelper.getTridionString("FL_Class.Business"));
        mTxtFirstclass.setText(TridionHelper.getTridionString("FL_Class.First"));
        MILES = TridionHelper.getTridionString("FL_Miles.Text");
        PBD_DESCRIPTION = TridionHelper.getTridionString("FL_SearchResult.FareRulesBeforeDeparture.Text");
        PAD_DESCRIPTION = TridionHelper.getTridionString("FL_SearchResult.FareRulesAfterDeparture.Text");
        NO_CHARGE = TridionHelper.getTridionString("FL_Comparison.NoCharge.Text");
        NOT_PERMITTED = TridionHelper.getTridionString("FL_SearchResults.FareBranding.notpermitted");
        CHECK_FARE_RULES = TridionHelper.getTridionString("FL_SearchResult.FareRulesCheckFareRules.Text");
    }

    /**
     * For each applicable brand this builds a row and files it under its cabin section. The
     * miles-quote itinerary is chosen once and shared by all rows. Rows are built in list order,
     * which fixes the order of footnotes in mVariedNote.
     */
    public void buildFareModal() {
        if (mSelectedFlight != null) {
            // No null check here: the selected flight's brandedPowResDTO and its sfrs must be
            // present, and filterCat16ByType later iterates the cat16 array.
            BrandedPowResDTO.Sfrs.Cat16[] cats = mSelectedFlight.brandedPowResDTO.sfrs.cat16;
            GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary[] itinararies;
            // A missing miles quote or itinerary list becomes an empty array. The search loop then
            // finds nothing and milesQuoteItenarary stays null.
            if (isMilesQuoteAvailable()) {
                if (mSelectedFlight.getMilesQuoteDTO.response.flyDomainObject.milesQuoteRes.itenarary != null) {
                    itinararies = mSelectedFlight.getMilesQuoteDTO.response.flyDomainObject.milesQuoteRes.itenarary;
                } else {
                    itinararies = new GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary[0];
                }
            } else {
                itinararies = new GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary[0];
            }
            String flightNumber = mSelectedFlight.flightNumber.replace(",", FLIGHT_NUMBER_SEPARATOR);
            GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary milesQuoteItenarary = null;
            // When the cache has no flight type, itineraries of type "OT" are matched.
            String selectedFlightType = mCache.getSearchResultFlightType() == null ? "OT" : mCache.getSearchResultFlightType();
            // Takes the first itinerary whose type equals the selected type; later matches are
            // ignored.
            for (int i = 0 ; i < itinararies.length; i++) {
                if (itinararies[i].type != null && itinararies[i].type.equals(selectedFlightType)) {
                    milesQuoteItenarary = itinararies[i];
                    break;
                }
            }
            // Each entry is "cabin, brand" and must contain a comma, or pair[1] is out of bounds.
            // For example, "J, SAVER_NA" splits to "J" and "SAVER_NA", and the brand code is
            // trimmed to "SAVER".
            for (int i = 0; i < mSelectedFlight.applicableBrandsList.size(); i++) {
                String classCodePair = mSelectedFlight.applicableBrandsList.get(i);
                String[] pair = classCodePair.split(",");
                pair[0] = pair[0].trim(); //cabin class
                pair[1] = pair[1].trim(); //brand indicator code
                if (pair[1].endsWith(NA_SUFFIX)) {
                    pair[1] = pair[1].replace(NA_SUFFIX, "").trim();
                }

                // The untouched entry is passed as classCode so buildFor can still see the NA
                // suffix that was stripped from pair[1].
                FareFamiliesModalRowView row = this.buildFor(classCodePair, pair[0], pair[1], cats, milesQuoteItenarary, flightNumber
                        , mSelectedFlight.isEmirates, mSelectedFlight.isPartialEmirates);
                // A null row is skipped. A row that reports none of the three cabins is also not
                // added anywhere.
                if (row != null) {
                    if (row.isEconomy()) {
                        checkVisibleAndAddView(mFareLayoutEconomy, mFareLayoutEconomyHolder, row);
                    } else if (row.isBusiness()) {
                        checkVisibleAndAddView(mFareLayoutBusiness, mFareLayoutBusinessHolder, row);
                    } else if (row.isFirstClass()) {
                        checkVisibleAndAddView(mFareLayoutFirstClass, mFareLayoutFirstClassHolder, row);
                    }
                }
            }
        } else if (mListener != null) {
            mListener.close();
        }
    }

    /**
     * Checks each link of the chain down to milesQuoteRes so buildFareModal can read the itinerary
     * list without a null dereference.
     */
    private boolean isMilesQuoteAvailable() {
        return mSelectedFlight != null && mSelectedFlight.getMilesQuoteDTO != null &&
                mSelectedFlight.getMilesQuoteDTO.response != null && mSelectedFlight.getMilesQuoteDTO.response.flyDomainObject != null &&
                mSelectedFlight.getMilesQuoteDTO.response.flyDomainObject.milesQuoteRes != null;
    }

    /**
     * Shows the section on its first row, appends the row to the section's holder, then records
     * the row as mPreviousView for the next call.
     */
    private void checkVisibleAndAddView(LinearLayout layout, LinearLayout holder, FareFamiliesModalRowView row) {
        if (layout.getVisibility() != View.VISIBLE) {
            layout.setVisibility(View.VISIBLE);
        }
        holder.addView(row);
        if (mPreviousView != null) {
            this.removeMarginBottom(mPreviousView);
        }
        mPreviousView = row;
    }

    private void removeMarginBottom(FareFamiliesModalRowView row) {
        findViewById(R.id.refunds_layout);
    }

    /**
     * Fills one builder with the four cells and returns builder.build(). Miles and upgrades come
     * from the miles-quote brand info for this flight, and refunds and changes come from the
     * matching Cat16 entries. As a side effect it may show mOnlyEkFlightNote, update mVariedNote
     * and advance mNumOfVaried.
     */
    private FareFamiliesModalRowView buildFor(String classCode, String cabinClass, String brandCode, BrandedPowResDTO.Sfrs.Cat16[] cats
            , GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary milesQuoteItenarary, String flightNumber
            , boolean isEmirates, boolean isPartialEmirates) {
        FareFamiliesModalRowView.FareFamiliesModalBuilder builder = new FareFamiliesModalRowView.FareFamiliesModalBuilder(this.getContext(), this);
        // The builder's brand code and cabin class set here are what getSkywardMiles later matches
        // against.
        builder.setCabinClassAndBrandCode(cabinClass, brandCode);
        // An entry ending in the NA suffix shows "not available" in all four cells and skips both
        // the miles lookup and the Cat16 lookup.
        if (classCode != null && classCode.endsWith(NA)) {
            builder.setOtherCondition(Cat16Type.REFUNDS, false, NOT_AVAILABLE);
            builder.setOtherCondition(Cat16Type.CHANGES, false, NOT_AVAILABLE);
            builder.setOtherCondition(Cat16Type.MILES_EARNED, false, NOT_AVAILABLE);
            builder.setOtherCondition(Cat16Type.UPGRADES, false, NOT_AVAILABLE);
        } else {
            // Defaults to an empty array. With no flight numbers the search loop finds no brand
            // info, so miles show "not applicable" and upgrades show "permitted".
            GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos[] flights = new GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos[ZERO];
            if (milesQuoteItenarary != null && milesQuoteItenarary.flightNos != null) {
                flights = milesQuoteItenarary.flightNos;
            }

            // Set true only when a non-first-class, partial-Emirates upgrade is reached; it is
            // passed to both setRefundAndChanges calls.
            boolean UpgradePartialEK = false;
            if (flights != null) {
                GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos.BrandInfo[] brandInfo = null;
                for (int i = 0; i < flights.length; i++) {
                    String no = flights[i].flightNo;
                    if (no != null) {
                        // Uses the brand info of the first flight number that ends in TRIPLE_ZEROS
                        // or equals the hyphen-joined selected number, ignoring case.
                        if (no.endsWith(TRIPLE_ZEROS) || no.equalsIgnoreCase(flightNumber)) {
                            brandInfo = flights[i].brandInfo;
                            break;
                        }
                    }
                }

                if (brandInfo == null) {
                    builder.setOtherCondition(Cat16Type.MILES_EARNED, false, NOT_APPLICABLE);
                    builder.setOtherCondition(Cat16Type.UPGRADES, false, TridionHelper.getTridionString("FL_SearchResults.FareBranding.permitted"));
                    checkUpgradeMessageEKOnly(isPartialEmirates);
                } else {
                    // Falls back from an exact brand and cabin match to a brand-only and then a
                    // cabin-only match. If nothing matches, it returns null and both cells show
                    // "not available".
                    GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos.BrandInfo.MilesQuoteInfo skywardMiles = this.getSkywardMiles(brandInfo, builder.getBrandCode(), builder.getCabinClass());
                    if (skywardMiles == null) {
                        builder.setOtherCondition(Cat16Type.MILES_EARNED, false, NOT_AVAILABLE);
                        builder.setOtherCondition(Cat16Type.UPGRADES, false, NOT_AVAILABLE);
                    } else {
                        // Miles are shown only when the search is not by miles. Everyone gets base
                        // plus class bonus, and Skywards members also get tier, flight, online and
                        // promo miles. For example, base 1000 and class bonus 500 give 1500; a
                        // member with a 250 tier bonus and no other bonuses gets 1750, shown as
                        // "1,750" followed by the miles label.
                        if (!FareBrandingUtils.isSearchByMiles()) {
                            long totalMiles = ReviewItineraryUtils.parseLong(skywardMiles.baseMiles) + ReviewItineraryUtils.parseLong(skywardMiles.classBonusMiles);
                            if (FareBrandingUtils.isSkywardMember()) {
                                totalMiles += ReviewItineraryUtils.parseLong(skywardMiles.tierBonusMiles) +
                                        ReviewItineraryUtils.parseLong(skywardMiles.flightBonusMiles) +
                                        ReviewItineraryUtils.parseLong(skywardMiles.onlineBonusMiles) +
                                        ReviewItineraryUtils.parseLong(skywardMiles.totalPromoMiles);
                            }

                            // A total of zero or less shows "not applicable" instead of a number.
                            if (totalMiles > 0) {
                                builder.setFare(Cat16Type.MILES_EARNED, mDecimalFormat.format(totalMiles), MILES, "");
                            } else {
                                builder.setOtherCondition(Cat16Type.MILES_EARNED, false, NOT_APPLICABLE);
                            }
                        } else {
                            builder.setOtherCondition(Cat16Type.MILES_EARNED, false, NOT_APPLICABLE);
                        }

                        // Without an upgrade-miles value the upgrade cell is "not applicable", and
                        // the EK-only note may still be shown.
                        if (skywardMiles.upgradeMiles == null) {
                            builder.setOtherCondition(Cat16Type.UPGRADES, false, NOT_APPLICABLE);
                            checkUpgradeMessageEKOnly(isPartialEmirates);
                        } else {
                            // Upgrades are priced only on Emirates or partly-Emirates itineraries.
                            // In the else branch both flags are false, so the inner test always
                            // passes and the cell becomes "not applicable".
                            if(isEmirates || isPartialEmirates) {
                                // First class has no upgrade, so the cell is "not applicable"
                                // whatever the miles value.
                                if ("F".equalsIgnoreCase(cabinClass)) {
                                    builder.setOtherCondition(Cat16Type.UPGRADES, false, NOT_APPLICABLE);
                                    checkUpgradeMessageEKOnly(isPartialEmirates);
                                } else {
                                    long upgradeMiles = ReviewItineraryUtils.parseLong(skywardMiles.upgradeMiles);
                                    // For a partly-Emirates itinerary the EK-only disclaimer is
                                    // shown. If a varied footnote is already visible and this note
                                    // was not yet shown, one extra asterisk is put in front of the
                                    // existing varied text.
                                    if (isPartialEmirates) {
                                        UpgradePartialEK = true;
                                        if (mNumOfVaried == ZERO) {
                                            mNumOfVaried = ONE;
                                        }
                                        if (mVariedNote.getVisibility() == View.VISIBLE
                                                && mOnlyEkFlightNote.getVisibility() != View.VISIBLE) {
                                            mVariedNote.setText("*" + mVariedNote.getText());
                                        }
                                        mOnlyEkFlightNote.setText(EK_FLIGHT_ONLY);
                                        mOnlyEkFlightNote.setVisibility(View.VISIBLE);
                                    }
                                    // The brand decides the upgrade cell. SPECIAL is not
                                    // permitted. SAVER shows its miles with a cabin-dependent
                                    // label, or a check-in or permitted message when miles are
                                    // zero. Other brands show miles, or "permitted", with a
                                    // trailing asterisk.
                                    if ("SPECIAL".equalsIgnoreCase(brandCode)) {
                                        builder.setOtherCondition(Cat16Type.UPGRADES, false, NOT_PERMITTED);
                                    }  else if ("SAVER".equalsIgnoreCase(brandCode)) {
                                        if (upgradeMiles > 0) {
                                            if(!"J".equalsIgnoreCase(cabinClass)) {
                                                builder.setFare(Cat16Type.UPGRADES, mDecimalFormat.format(upgradeMiles)
                                                        , TridionHelper.getTridionString("FL_SearchResult.MilesAtCheckOnly.Text")+"*", "");
                                            } else {
                                                builder.setFare(Cat16Type.UPGRADES, mDecimalFormat.format(upgradeMiles)
                                                        , TridionHelper.getTridionString("FL_Miles.Text")+"*", "");
                                            }
                                        } else {
                                            if(!"J".equalsIgnoreCase(cabinClass)) {
                                                builder.setOtherCondition(Cat16Type.UPGRADES, false, TridionHelper.getTridionString("FL_SearchResult.CheckInOnly.Text"));
                                            } else {
                                                builder.setOtherCondition(Cat16Type.UPGRADES, false, TridionHelper.getTridionString("FL_SearchResults.FareBranding.permitted"));
                                            }
                                        }
                                    } else {
                                        if (upgradeMiles > 0) {
                                            builder.setFare(Cat16Type.UPGRADES, mDecimalFormat.format(upgradeMiles)
                                                        , TridionHelper.getTridionString("FL_Miles.Text") + "*", "");
                                        } else {
                                            builder.setOtherCondition(Cat16Type.UPGRADES, false, TridionHelper.getTridionString("FL_SearchResults.FareBranding.permitted") + "*");
                                        }
                                    }
                                }
                            } else {
                                if (!isPartialEmirates) {
                                    builder.setOtherCondition(Cat16Type.UPGRADES, false, NOT_APPLICABLE);
                                }
                            }
                        }
                    }
                }
            } else {
                builder.setOtherCondition(Cat16Type.MILES_EARNED, false, TridionHelper.getTridionString(NOT_AVAILABLE));
                builder.setOtherCondition(Cat16Type.UPGRADES, false, TridionHelper.getTridionString(NOT_AVAILABLE));
            }

            ArrayList<BrandedPowResDTO.Sfrs.Cat16> refundsList = this.filterCat16ByType(cats, REFUNDS, cabinClass, brandCode);
            this.setRefundAndChanges(Cat16Type.REFUNDS, refundsList, builder, brandCode, UpgradePartialEK);

            ArrayList<BrandedPowResDTO.Sfrs.Cat16> changesList = this.filterCat16ByType(cats, CHANGES, cabinClass, brandCode);
            this.setRefundAndChanges(Cat16Type.CHANGES, changesList, builder, brandCode, UpgradePartialEK);
        }
        return builder.build();
    }

    /**
     * Shows the EK-only disclaimer only when the search is not by miles, the user is a Skywards
     * member and the itinerary is partly Emirates. It also sets mNumOfVaried to 1 if it was 0, so
     * the next varied footnote starts at two asterisks.
     */
    private void checkUpgradeMessageEKOnly(boolean isPartialEmirates) {
        if(!FareBrandingUtils.isSearchByMiles() && FareBrandingUtils.isSkywardMember() && isPartialEmirates) {
            if (mNumOfVaried == ZERO) {
                mNumOfVaried = ONE;
            }
            mOnlyEkFlightNote.setText(EK_FLIGHT_ONLY);
            mOnlyEkFlightNote.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps entries whose cabin class, brand code and type all equal the arguments,
     * case-sensitively and in array order. The array and those three fields must be non-null.
     */
    private ArrayList<BrandedPowResDTO.Sfrs.Cat16> filterCat16ByType(BrandedPowResDTO.Sfrs.Cat16[] cat16List, String type, String cabinCode, String _brandingCode) {
        ArrayList<BrandedPowResDTO.Sfrs.Cat16> list = new ArrayList<BrandedPowResDTO.Sfrs.Cat16>();
        for (BrandedPowResDTO.Sfrs.Cat16 cat : cat16List) {
            if (cat.cclass.equals(cabinCode)
                    && cat.brandCode.equals(_brandingCode)
                    && cat.type.equals(type)) {
                list.add(cat);
            }
        }
        return list;
    }


    /**
     * Keeps, in order, the entries whose penalty application equals the given code; every entry's
     * code must be non-null.
     */
    private ArrayList<BrandedPowResDTO.Sfrs.Cat16> filterCat16ByPenaltyApplication(ArrayList<BrandedPowResDTO.Sfrs.Cat16> arrCats, String penaltyApplication) {
        ArrayList<BrandedPowResDTO.Sfrs.Cat16> list = new ArrayList<BrandedPowResDTO.Sfrs.Cat16>();
        for (BrandedPowResDTO.Sfrs.Cat16 cat : arrCats) {
            if (cat.penaltyApplication.equals(penaltyApplication)) {
                list.add(cat);
            }
        }
        return list;
    }

    /**
     * Returns true when PAT, PBD or PAD occurs more than once, and other codes are ignored. For
     * example, PAT, PBD, PBD gives true, while PAT, PBD, PAD gives false.
     */
    private boolean hasMultipleCAT16Entries(ArrayList<BrandedPowResDTO.Sfrs.Cat16> arrCats) {
        boolean isMultiple = false;
        int padCount = 0;
        int pbdCount = 0;
        int patCount = 0;

        for (int i = ZERO; i < arrCats.size(); i++) {
            if (arrCats.get(i).penaltyApplication.equals(PAT)) {
                patCount++;
            } else if (arrCats.get(i).penaltyApplication.equals(PBD)) {
                pbdCount++;
            } else if (arrCats.get(i).penaltyApplication.equals(PAD)) {
                padCount++;
            }
        }

        if (patCount > ONE || pbdCount > ONE || padCount > ONE) {
            isMultiple = true;
        }

        return isMultiple;
    }

    /**
     * Scans in order and stops at the first entry with the given penalty application; an empty
     * list gives false.
     */
    private boolean hasPenaltyApplication(ArrayList<BrandedPowResDTO.Sfrs.Cat16> arrCats, String penaltyApplication) {
        boolean found = false;
        int i = ZERO;
        while (!found && i < arrCats.size()) {
            if (arrCats.get(i).penaltyApplication.equals(penaltyApplication)) {
                found = true;
                break;
            }
            i++;
        }
        return found;
    }

    /**
     * Returns true only for two or more entries whose amounts all match, with nulls compared
     * safely by TextUtils.equals; a single entry gives false. setRefundAndChanges calls it only
     * with a non-empty list, since an empty one would fail on get(ZERO).
     */
    private boolean isAllAmountSame(ArrayList<BrandedPowResDTO.Sfrs.Cat16> arrCats) {
        boolean isTheSame = true;
        if (arrCats.size() != ONE) {
            String value = arrCats.get(ZERO).amount;
            int i = ONE;
            while (isTheSame && i < arrCats.size()) {
                if (!TextUtils.equals(arrCats.get(i).amount, value)) {
                    isTheSame = false;
                    break;
                }
                i++;
            }
        } else {
            isTheSame = false;
        }
        return isTheSame;
    }

    /**
     * Fills the refunds or changes cell from the Cat16 entries for this cabin and brand. With no
     * entries, FLEXPLUS gets "no charge" and other brands "check fare rules"; repeated codes also
     * give "check fare rules". Otherwise the output depends on which of PAT, PBD and PAD are
     * present, and several blocks below can set the same cell in sequence.
     */
    private void setRefundAndChanges(Cat16Type type,ArrayList<BrandedPowResDTO.Sfrs.Cat16>categories,FareFamiliesModalRowView.FareFamiliesModalBuilder builder,String brandingCode,boolean UpgradePartialEK){
        if(categories.size()>0){
            if (!this.hasMultipleCAT16Entries(categories)) {
                boolean isPAT = this.hasPenaltyApplication(categories, PAT);
                boolean isPBD = this.hasPenaltyApplication(categories, PBD);
                boolean isPAD = this.hasPenaltyApplication(categories, PAD);
                boolean isAllSameAmount = this.isAllAmountSame(categories);
                BrandedPowResDTO.Sfrs.Cat16 cat16Data;
                double dblAmount;


                // The last entry stands for the whole list, and a null or empty amount counts as
                // 0. A non-numeric amount makes Double.parseDouble throw.
                cat16Data = categories.get(categories.size() - 1);
                dblAmount = (cat16Data.amount == null || cat16Data.amount.equals("")) ? 0 : Double.parseDouble(cat16Data.amount);
                // With all three codes, one shared amount is shown as a fare; differing amounts
                // mean "check fare rules".
                if (isPAT && isPBD && isPAD) {
                    if (isAllSameAmount) {
                        builder.setFare(type, mDecimalFormat.format(dblAmount), cat16Data.currCode, "");
                    } else {
                        builder.setOtherCondition(type, false, CHECK_FARE_RULES);
                    }
                } else {
                    // When not all three codes are present, FLEXPLUS starts at "no charge" and
                    // other brands at "check fare rules" before the more specific blocks below
                    // run.
                    if (brandingCode.equals("FLEXPLUS")) {
                        builder.setFare(type, NO_CHARGE, "", "");
                    } else {
                        builder.setOtherCondition(type, false, CHECK_FARE_RULES);
                    }
                }
                /*
                PAT & PAD = Check Fare Rules
                PAT & PBD = Check Fare Rules
                 */
                if ((isPAT && !isPAD && isPBD) || (isPAT && isPAD && !isPBD)) {
                    builder.setOtherCondition(type, false, CHECK_FARE_RULES);
                }
                // PBD and PAD without PAT, so both lists are non-empty and the list holds at least
                // two entries. One shared amount is shown as a fare, "not permitted" or "no
                // charge"; differing amounts produce a restricted cell plus a footnote.
                if (!isPAT && isPAD && isPBD) {
                    if (isAllSameAmount) {
                        if (dblAmount > 0) {
                            builder.setFare(type, mDecimalFormat.format(dblAmount), cat16Data.currCode, "");
                        } else {
                            if (cat16Data.notPermittedInd) {
                                builder.setOtherCondition(type, false, NOT_PERMITTED);
                            } else {
                                if (dblAmount == 0) {
                                    builder.setFare(type, NO_CHARGE, "", "");
                                }
                            }
                        }
                    } else {
                        // Composes the footnote from the last PBD entry and, if present, the last
                        // PAD entry. Not-permitted overrides a zero or positive amount. For
                        // example, PBD 0 and PAD 150 in USD give the no-charge label with the
                        // before-departure text, the localized "and", then "USD 150" with the
                        // after-departure text.
                        String strPBDText = "";
                        ArrayList<BrandedPowResDTO.Sfrs.Cat16> PBD_Categories = this.filterCat16ByPenaltyApplication(categories, PBD);
                        BrandedPowResDTO.Sfrs.Cat16 PBDCat16 = PBD_Categories.get(PBD_Categories.size() - 1);
                        double PBDAmount = (PBDCat16.amount == null || PBDCat16.amount.equals("")) ? 0 : Double.parseDouble(PBDCat16.amount);
                        if (PBDAmount == 0) {
                            strPBDText = NO_CHARGE + " " + PBD_DESCRIPTION;
                        }
                        if (PBDCat16.notPermittedInd) {
                            strPBDText = NOT_PERMITTED + " " + PBD_DESCRIPTION;
                        } else {
                            if (PBDAmount > 0) {
                                strPBDText = PBDCat16.currCode + " " + mDecimalFormat.format(PBDAmount) + " " + PBD_DESCRIPTION;
                            }

                        }

                        String strPADText = "";
                        ArrayList<BrandedPowResDTO.Sfrs.Cat16> PAD_Categories = this.filterCat16ByPenaltyApplication(categories, PAD);
                        if(PAD_Categories.size() > 0) {
                            BrandedPowResDTO.Sfrs.Cat16 PADCat16 = PAD_Categories.get(PAD_Categories.size() - 1);
                            double PADAmount = (PADCat16.amount == null || PADCat16.amount.equals("")) ? 0 : Double.parseDouble(PADCat16.amount);
                            if (PADAmount == 0) {
                                strPADText = NO_CHARGE + " " + PAD_DESCRIPTION;
                            }
                            if (PADCat16.notPermittedInd) {
                                strPADText = NOT_PERMITTED + " " + PAD_DESCRIPTION;
                            } else {
                                if (PADAmount > 0) {
                                    strPADText = PADCat16.currCode + " " + mDecimalFormat.format(PADAmount) + " " + PAD_DESCRIPTION;
                                }
                            }
                        }
                        String finalCombined;
                        if(!strPBDText.equals("") && !strPADText.equals("")) {
                            finalCombined = strPBDText + " " + TridionHelper.getTridionString("and") + " " + strPADText;
                        } else {
                            finalCombined = strPBDText + strPADText;
                        }

                        // The marker has mNumOfVaried + 1 asterisks, e.g. "*" when the counter is
                        // 0 and "**" when it is 1.
                        String strAsterisk = "*";
                        for (int i = ZERO; i < mNumOfVaried; i++) {
                            strAsterisk += "*";
                        }

                        // The cell shows the restricted label with the marker. When earlier
                        // footnotes exist, the new one goes on a new line after the current note
                        // text; otherwise it replaces the text.
                        builder.setOtherCondition(type, true, TridionHelper.getTridionString("FL_SearchResult.Restricted") + strAsterisk);
                        if(mNumOfVaried > ZERO) {
                            finalCombined = mVariedNote.getText().toString() + "\r\n" + strAsterisk + finalCombined;
                            mVariedNote.setText(finalCombined);
                        } else {
                            finalCombined = strAsterisk+finalCombined;
                            mVariedNote.setText(finalCombined);
                        }
                        mVariedNote.setVisibility(VISIBLE);
                        // Increment Asterisk
                        mNumOfVaried++;
                    }
                }

                /*
                Only one of PAT, PAD or PBD present
                */
                if ((!isPAT && isPAD && !isPBD)
                        || (!isPAT && !isPAD && isPBD)
                        || (isPAT && !isPAD && !isPBD)) {

                    if (dblAmount == 0) {
                        builder.setFare(type, NO_CHARGE, "", "");
                    }

                    if (cat16Data.notPermittedInd) {
                        builder.setOtherCondition(type, false, NOT_PERMITTED);
                    } else {
                        if (dblAmount > 0) {
                            String description = "";
                            if (isPAD) {
                                description = PAD_DESCRIPTION;
                            } else if (isPBD) {
                                description = PBD_DESCRIPTION;
                            }
                           builder.setFare(type, mDecimalFormat.format(dblAmount), cat16Data.currCode, description);
                        }
                    }
                }
            } else {
                // A repeated PAT, PBD or PAD cannot be shown as a single value, so the cell points
                // to the fare rules.
                builder.setOtherCondition(type, false, CHECK_FARE_RULES);
            }
        }else{
            // FLEXPLUS with no matching entries is shown as "no charge"; every other brand asks
            // the user to check the fare rules.
            if(brandingCode.equals("FLEXPLUS")){
                builder.setFare(type,NO_CHARGE,"","") ;
            }else{
                builder.setOtherCondition(type, false, CHECK_FARE_RULES);
            }
        }
    }

    /**
     * Tries three passes, each case-insensitive and returning the first match in array order:
     * brand and cabin, then brand only, then cabin only. For example, brand "SAVER" and cabin "F"
     * against entries (FLEXPLUS, F) and (SAVER, J) find nothing in the first pass and return the
     * second entry's info in the second pass. It returns null when no pass matches.
     */
    private GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos.BrandInfo.MilesQuoteInfo getSkywardMiles(GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos.BrandInfo[] brandInfo, String brandCode, String cabinCode) {
        for(int i = 0;i < brandInfo.length; i++) {
            if (brandCode.equalsIgnoreCase(brandInfo[i].fareBrandIndicator) && cabinCode.equalsIgnoreCase(brandInfo[i].cabinclass)) {
                return brandInfo[i].milesQuoteInfo;
            }
        }

        for(int i = 0;i < brandInfo.length; i++) {
            if (brandCode.equalsIgnoreCase(brandInfo[i].fareBrandIndicator)) {
                return brandInfo[i].milesQuoteInfo;
            }
        }

        for(int i = 0;i < brandInfo.length; i++) {
            if (cabinCode.equalsIgnoreCase(brandInfo[i].cabinclass)) {
                return brandInfo[i].milesQuoteInfo;
            }
        }

        return null;
    }

}
