package com.dalrobex.mytrips.tripdetail.baggage;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.R;
import com.dalrobex.network.mytrips.models.BaggageInformationResponseModel;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class BaggageAllowanceUtility {
    private final TranslationProvider translationProvider;
    private static final String HYPHEN = "-";

    public BaggageAllowanceUtility(TranslationProvider translationProvider) {
        this.translationProvider = translationProvider;
    }

    /**
     * Builds and returns the baggage information text from the provided content object.
     *
     * @param baggageContent content object that comes with tridion key & arguments.
     * @return formatted string if any or the translated message for "tridionkey"
     */
    public String getBaggageInformationText(BaggageInformationResponseModel.TridionFormattedContentResponseModel baggageContent) {
        return getBaggageInformationText(baggageContent, false);
    }

    /**
     * Builds and returns the baggage information text from the provided content object.
     *
     * @param shouldHideZeroWeight - Returns a hyphen when the only argument is "0".
     * @param baggageContent       content object that comes with tridion key & arguments.
     * @return formatted string if any or the translated message for "tridionkey"
     */
    public String getBaggageInformationText(BaggageInformationResponseModel.TridionFormattedContentResponseModel baggageContent, boolean shouldHideZeroWeight) {
        // A null content object or an empty key falls back to the generic baggage card subtitle,
        // so callers never get null from this branch.
        if (baggageContent == null || StringUtils.isEmpty(baggageContent.key)) {
            return translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.tripOverview.baggage_info_card_subtitle");
        }
        // With arguments, the key is used as a format pattern. The list becomes a String array of
        // the same length and order.
        if (CollectionUtils.isNotEmpty(baggageContent.arguments)) {
            // Zero hiding is checked only when arguments exist. A key with no arguments is
            // translated as is, even when the flag is set.
            if (shouldHideZeroWeight && isArgumentsIsZeroValue(baggageContent.arguments)) {
                return HYPHEN;
            }
            return translationProvider.getFormattedValueForTridionKey(baggageContent.key, baggageContent.arguments.toArray(new String[0]));
        }
        return translationProvider.getValueForTridionKey(baggageContent.key);
    }

    /**
     * True only for exactly one argument equal to "0". ["0", "kg"] and ["0.0"] do not match and
     * are formatted normally.
     */
    private boolean isArgumentsIsZeroValue(List<String> arguments) {
        return arguments.size() == 1 && "0".equals(arguments.get(0));
    }

    /**
     * @return returns the current selected Baggage information unit be it Imperial or Metric.
     */
    public BaggageInformationResponseModel.TridionFormattedContentResponseModel getCurrentBaggageAllowanceUnit(BaggageInformationResponseModel.BaggageSummaryResponseModel baggageSummaryResponseModel) {
        // Always returns the metric model, because isMetric() is fixed to true. A null summary
        // throws NullPointerException.
        return isMetric() ? baggageSummaryResponseModel.metric : baggageSummaryResponseModel.imperial;
    }

    public String getCurrentBaggageAllowanceText(BaggageInformationResponseModel.BaggageSummaryResponseModel baggageSummary) {
        return getCurrentBaggageAllowanceText(baggageSummary, false);
    }

    public String getCurrentBaggageAllowanceText(BaggageInformationResponseModel.BaggageSummaryResponseModel baggageSummary, boolean shouldHideZeroWeight) {
        return getBaggageInformationText(getCurrentBaggageAllowanceUnit(baggageSummary), shouldHideZeroWeight);
    }

    public boolean isMetric() {
        // Metric units are always used.
        return true;
    }

    /**
     * Null and unrecognised types fall back to the male icon. CHILD shares the boy icon with
     * CHILD_MALE. PASSENGERS and ADULT_FEMALE take drawables from a different R class.
     */
    public int getPassengerAvatarDrawableId(String passengerType) {
        if (passengerType == null) {
            return R.drawable.icn_passenger_male;
        }

        switch (passengerType) {
            case "CHILD_MALE":
            case "CHILD":
                return R.drawable.icn_passenger_boy;
            case "CHILD_FEMALE":
                return R.drawable.icn_passenger_girl;
            case "INFANT":
                return R.drawable.icn_passenger_kid;
            case "PASSENGERS":
                return com.dalrobex.ek.android.R.drawable.icn_passenger_family;
            case "ADULT_FEMALE":
                return com.dalrobex.ek.android.R.drawable.icn_passenger_female;
            default:
                return R.drawable.icn_passenger_male;
        }

    }
}
