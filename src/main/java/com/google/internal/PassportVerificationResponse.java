/*
 * Declares keyed lookup and storage operations for tier benefit records, left to subclasses, and
 * builds one conversion on top of them. deserialize turns each non-null benefit of a response into
 * a removeConsentEvent stamped with the given tier. It copies the benefit's optional category into
 * a nested onMoreClick and passes the whole list to FlightFilterComponentModel in one call.
 */
package com.google.internal;

import com.dalrobex.network.skywards.models.SWTierBenefitsCategoryModel;
import com.dalrobex.network.skywards.models.SWTierBenefitsModel;
import com.dalrobex.network.skywards.models.SWTierBenefitsResponse;

import java.util.ArrayList;
import java.util.List;

public abstract class PassportVerificationResponse {
    public abstract lambdanew1<removeConsentEvent> CrewCartRequestConstants(String key);

    public abstract void getMethod(String key);

    public abstract List<removeConsentEvent> getRequestPath(String key);

    public abstract lambdanew1<Long> getCrewCartRequestByType(String key);

    public abstract void FlightFilterComponentModel(List<removeConsentEvent> events);

    public abstract void updatePassengersAndClass();

    public void deserialize(SWTierBenefitsResponse sWTierBenefitsResponse, String tier) {
        List<SWTierBenefitsModel> list = sWTierBenefitsResponse.getBenefits();
        ArrayList arrayList = new ArrayList();
        // Null entries in the benefits list produce no record, so the output can be shorter than
        // the input.
        for (SWTierBenefitsModel sWTierBenefitsModel : list) {
            removeConsentEvent tierBenefitEvents = null;
            if (sWTierBenefitsModel != null) {
                tierBenefitEvents = new removeConsentEvent();
                tierBenefitEvents.id = String.valueOf(sWTierBenefitsModel.getId());
                tierBenefitEvents.tier = tier;
                tierBenefitEvents.title = sWTierBenefitsModel.getTitle();
                tierBenefitEvents.description = sWTierBenefitsModel.getDescription();
                tierBenefitEvents.typeParametersSerializers = sWTierBenefitsModel.getIcon();
                tierBenefitEvents.image = sWTierBenefitsModel.getImage();
                tierBenefitEvents.EndCompoundLayout2 = sWTierBenefitsModel.getAnalyticsValue();
                // Each non-null benefit needs a non-null order, since unboxing a null Integer
                // throws NullPointerException and aborts the whole conversion.
                tierBenefitEvents.order = sWTierBenefitsModel.getOrder().intValue();
                SWTierBenefitsCategoryModel category = sWTierBenefitsModel.getCategory();
                // Without a category, the record's EndCompoundLayout1 stays at its default.
                if (category != null) {
                    tierBenefitEvents.EndCompoundLayout1 = new onMoreClick();
                    tierBenefitEvents.EndCompoundLayout1.value = category.getValue();
                    tierBenefitEvents.EndCompoundLayout1.description = category.getDescription();
                    tierBenefitEvents.EndCompoundLayout1.order = category.getOrder();
                }
            }
            if (tierBenefitEvents != null) {
                arrayList.add(tierBenefitEvents);
            }
        }
        // Called even when no records were built, in which case it receives an empty list.
        FlightFilterComponentModel(arrayList);
    }
}
