/*
 * Turns a passenger's baggage sections into the checked and cabin parts of a baggage overview UI
 * model. map walks each section and sorts its items by card type into flight cards and one
 * disclaimer. Then, going by the section type, it fills either the checked or the cabin header,
 * item list and disclaimer. buildItems turns each flight, train or bus card into a segment item
 * with route, fare text, allowance, comment, fins and a numbered breakdown, using the injected
 * string provider for text. buildDisclaimer and getMetricValue read nested metric values, falling
 * back to null or an empty string.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel.BaggageSection;
import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel.BaggageSectionItem;
import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel.BaggageSectionItemTotalAllowance;
import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel.BaggageSummaryResponseModel;
import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel.PassengerResponseModel;
import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel.TridionFormattedContentResponseModel;
import com.dalrobex.network.services.mytrips.servermodel.BaggagePassenger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class BaggageSectionMapper implements BaggageOverviewMapper {
    /**
     * Used for breakdown titles and route text; set once in the constructor and checked non-null
     * there.
     */
    private final StringProvider resources;

    public BaggageSectionMapper(StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "");
        this.resources = stringProvider;
    }

    @Override
    public final void map(BaggageOverviewUiModel uiModel, BaggagePassenger baggagePassenger) {
        Intrinsics.checkNotNullParameter(uiModel, "");
        Intrinsics.checkNotNullParameter(baggagePassenger, "");
        // The passenger is cast to the response model, so any other BaggagePassenger
        // implementation fails here with a ClassCastException.
        final List<BaggageSection> sections = ((PassengerResponseModel) baggagePassenger).getSections();
        // A null or empty section list leaves the UI model untouched.
        if (CollectionChecks.isNotNullOrEmpty((Collection) sections)) {
            Intrinsics.checkNotNull(sections);
            // Sections are applied in order, so a later section of the same type overwrites the
            // header, items and disclaimer set by an earlier one.
            for (BaggageSection baggageSection : sections) {
                BaggageSectionHeader sectionHeader = new BaggageSectionHeader(baggageSection.getTitle());
                List<BaggageSectionItem> baggageItems = baggageSection.getItems();
                String sectionType = baggageSection.getSectionType();
                // A section with no items is skipped entirely, so even its header is not set.
                if (CollectionChecks.isNotNullOrEmpty((Collection) baggageItems)) {
                    Intrinsics.checkNotNull(baggageItems);
                    ArrayList flightItems = new ArrayList();
                    BaggageSectionItem disclaimerItem = null;
                    // Card types match ignoring case; cards of any other type are dropped, and
                    // when several disclaimers exist the last one wins.
                    for (BaggageSectionItem baggageSectionItem : baggageItems) {
                        if (StringChecks.equals("FLIGHT_INFO", baggageSectionItem.getCardType(), true)) {
                            flightItems.add(baggageSectionItem);
                        } else if (StringChecks.equals("DISCLAIMER", baggageSectionItem.getCardType(), true)) {
                            disclaimerItem = baggageSectionItem;
                        }
                    }
                    // Section types other than CHECKED or CABIN (ignoring case) are ignored. The
                    // literal passed to buildItems is always upper case, so its exact CABIN
                    // comparison works even when the section type arrived in lower case.
                    if (StringChecks.equals("CHECKED", sectionType, true)) {
                        uiModel.checkedHeader = sectionHeader;
                        uiModel.checkedItems = buildItems(flightItems, "CHECKED");
                        uiModel.checkedDisclaimer = buildDisclaimer(disclaimerItem);
                    } else if (StringChecks.equals("CABIN", sectionType, true)) {
                        uiModel.cabinHeader = sectionHeader;
                        uiModel.cabinItems = buildItems(flightItems, "CABIN");
                        uiModel.cabinDisclaimer = buildDisclaimer(disclaimerItem);
                    }
                }
            }
        }
    }

    /**
     * Returns null when there are no flight cards, but an empty list when cards exist and none has
     * a mapped segment.
     */
    private final List<BaggageListItem> buildItems(List<BaggageSectionItem> list, String sectionType) {
        ArrayList arrayList;
        if (CollectionChecks.isNotNullOrEmpty((Collection) list)) {
            arrayList = new ArrayList(list.size());
            for (BaggageSectionItem baggageSectionItem : list) {
                CharSequence segment = baggageSectionItem.getSegment();
                // Cards with no segment produce no item; the segment check below is case
                // sensitive, unlike the card and section type checks.
                if (!(segment == null || segment.length() == 0)) {
                    String segment2 = baggageSectionItem.getSegment();
                    // Only flight, train and bus segments are mapped
                    if (segment2 != null && (segment2.equals("FLIGHT") || segment2.equals("TRAIN") || segment2.equals("BUS"))) {
                        String segmentType = baggageSectionItem.getSegment();
                        BaggageSectionItemTotalAllowance totalAllowance = baggageSectionItem.getTotalAllowance();
                        TridionFormattedContentResponseModel metric;
                        String value;
                        // A missing allowance, metric or value leaves the allowance text empty
                        // rather than null.
                        if (totalAllowance == null || (metric = totalAllowance.getMetric()) == null || (value = metric.getValue()) == null) {
                            value = "";
                        }
                        List<BaggageSummaryResponseModel> baggageBreakdown = baggageSectionItem.getBaggageBreakdown();
                        ArrayList breakdownItems = new ArrayList();
                        if (CollectionChecks.isNotNullOrEmpty((Collection) baggageBreakdown) && baggageBreakdown != null) {
                            String subTitleText = "";
                            int index = 0;
                            for (BaggageSummaryResponseModel baggageSummaryResponseModel : baggageBreakdown) {
                                CharSequence subTitle = baggageSummaryResponseModel.getSubTitle();
                                if (!(subTitle == null || subTitle.length() == 0)) {
                                    StringCompanion stringCompanion = StringCompanion.INSTANCE;
                                    // A subtitle such as Extra becomes (Extra).
                                    subTitleText = String.format("(%s)", Arrays.copyOf(new Object[]{baggageSummaryResponseModel.getSubTitle()}, 1));
                                    Intrinsics.checkNotNullExpressionValue(subTitleText, "");
                                }
                                StringProvider stringProvider = this.resources;
                                String title = baggageSummaryResponseModel.getTitle();
                                if (title == null) {
                                    title = "";
                                }
                                // Incremented before use, so the position passed with the title is
                                // 1-based: the first entry gets 1, the third gets 3.
                                index++;
                                String formattedTitle = stringProvider.getFormattedString(title, new String[]{String.valueOf(index)});
                                // getMetricValue yields an empty string when the entry has no
                                // metric or value.
                                String metricValue = getMetricValue(baggageSummaryResponseModel);
                                breakdownItems.add(new BaggageBreakdownItem(formattedTitle, metricValue, subTitleText));
                            }
                        }
                        List breakdownList = (List) breakdownItems;
                        String comment;
                        // Flight comments come from the comment's metric value, others from its
                        // message. A missing comment object leaves the comment null, while a
                        // present one with no text gives an empty string.
                        if (Intrinsics.areEqual(segmentType, "FLIGHT")) {
                            BaggageSummaryResponseModel baggageComment = baggageSectionItem.getBaggageComment();
                            comment = baggageComment != null ? getMetricValue(baggageComment) : null;
                        } else {
                            BaggageSummaryResponseModel baggageComment = baggageSectionItem.getBaggageComment();
                            if (baggageComment != null) {
                                comment = baggageComment.getMessage();
                                if (comment == null) {
                                    comment = "";
                                }
                            } else {
                                comment = null;
                            }
                        }
                        String commentTitle;
                        // Flight items never show a comment title; train and bus items take the
                        // comment's own title, null when there is no comment.
                        if (Intrinsics.areEqual(segmentType, "FLIGHT")) {
                            commentTitle = "";
                        } else {
                            BaggageSummaryResponseModel baggageComment = baggageSectionItem.getBaggageComment();
                            commentTitle = baggageComment != null ? baggageComment.getTitle() : null;
                        }
                        BaggageSegmentItem.Builder builder = new BaggageSegmentItem.Builder();
                        builder.flightInfo = baggageSectionItem.getFlightInfo();
                        builder.departureDate = baggageSectionItem.getDate();
                        String deptDestination = baggageSectionItem.getDeptDestination();
                        String arrivalDestination = baggageSectionItem.getArrivalDestination();
                        String route = "";
                        // The route is built only when both endpoints are non-empty; otherwise it
                        // stays an empty string.
                        CharSequence charSequence = deptDestination;
                        if (!(charSequence == null || charSequence.length() == 0)) {
                            CharSequence charSequence2 = arrivalDestination;
                            if (!(charSequence2 == null || charSequence2.length() == 0)) {
                                String[] destinations = {TripsUtilsHolder.tridionTripsUtils.formatDestination(deptDestination),
                                        TripsUtilsHolder.tridionTripsUtils.formatDestination(arrivalDestination)};
                                // If either formatted endpoint is null, the plain itinerary string
                                // is used instead of the two-argument form.
                                if (ArrayChecks.allNotNull(destinations)) {
                                    route = this.resources.getFormattedString("mytripsRewrite.tripDetails.itinerary.to", Arrays.copyOf(destinations, 2));
                                } else {
                                    route = this.resources.getString("mytripsRewrite.tripDetails.itinerary.to");
                                }
                            }
                        }
                        builder.route = route;
                        BaggageSectionItemTotalAllowance totalAllowance2 = baggageSectionItem.getTotalAllowance();
                        builder.allowanceTitle = totalAllowance2 != null ? totalAllowance2.getTitle() : null;
                        BaggageSectionItemTotalAllowance totalAllowance3 = baggageSectionItem.getTotalAllowance();
                        String fareText;
                        // Fare text joins cabin class and fare brand with one space, keeping empty
                        // parts as empty strings. Cabin class Economy with no brand gives Economy
                        // followed by a space, and an allowance with neither gives a single space.
                        if (totalAllowance3 == null) {
                            fareText = "";
                        } else {
                            CharSequence cabinClass = totalAllowance3.getCabinClass();
                            String cabinClass2;
                            if (!(cabinClass == null || cabinClass.length() == 0)) {
                                cabinClass2 = totalAllowance3.getCabinClass();
                                Intrinsics.checkNotNull(cabinClass2);
                            } else {
                                cabinClass2 = "";
                            }
                            CharSequence fareBrand = totalAllowance3.getFareBrand();
                            String fareBrand2;
                            if (!(fareBrand == null || fareBrand.length() == 0)) {
                                fareBrand2 = totalAllowance3.getFareBrand();
                                Intrinsics.checkNotNull(fareBrand2);
                            } else {
                                fareBrand2 = "";
                            }
                            StringCompanion stringCompanion2 = StringCompanion.INSTANCE;
                            fareText = String.format("%s %s", Arrays.copyOf(new Object[]{cabinClass2, fareBrand2}, 2));
                            Intrinsics.checkNotNullExpressionValue(fareText, "");
                        }
                        builder.fareBrand = fareText;
                        builder.allowanceValue = value;
                        builder.comment = comment;
                        // Only flight items carry fins; train and bus items get an empty list.
                        builder.fins = Intrinsics.areEqual(segmentType, "FLIGHT") ? baggageSectionItem.getFins() : ListUtils.emptyList();
                        builder.commentTitle = commentTitle;
                        builder.excessBaggage = baggageSectionItem.getExcessBaggage();
                        builder.breakdown = breakdownList;
                        // In a cabin list an item stays cabin only while its comment is empty
                        String itemSectionType;
                        // A null comment leaves the item type null; outside a cabin list, any
                        // non-null comment, even an empty one, marks the item checked.
                        if (comment != null) {
                            itemSectionType = "CABIN";
                            if (Intrinsics.areEqual("CABIN", sectionType)) {
                                if (comment.length() != 0) {
                                    itemSectionType = "CHECKED";
                                }
                            } else {
                                itemSectionType = "CHECKED";
                            }
                        } else {
                            itemSectionType = null;
                        }
                        builder.sectionType = itemSectionType;
                        BaggageSegmentItem segmentItem = new BaggageSegmentItem(builder, (byte) 0);
                        Intrinsics.checkNotNullExpressionValue(segmentItem, "");
                        arrayList.add(segmentItem);
                    }
                }
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    /**
     * Yields a disclaimer only when the card has a comment whose metric value is non-empty. A
     * missing card, comment, metric or value gives null, which map then stores, replacing any
     * earlier disclaimer.
     */
    private static BaggageDisclaimer buildDisclaimer(BaggageSectionItem baggageSectionItem) {
        if (baggageSectionItem != null) {
            BaggageSummaryResponseModel baggageComment = baggageSectionItem.getBaggageComment();
            if (baggageComment != null) {
                String value;
                if (baggageComment.getMetric() != null) {
                    TridionFormattedContentResponseModel metric = baggageComment.getMetric();
                    Intrinsics.checkNotNull(metric);
                    value = metric.getValue();
                } else {
                    value = "";
                }
                CharSequence charSequence = value;
                if (!(charSequence == null || charSequence.length() == 0)) {
                    return new BaggageDisclaimer(value);
                }
            }
        }
        return null;
    }

    /**
     * Null-safe read of the entry's metric value, giving an empty string when the entry, its
     * metric or the value is null.
     */
    private static String getMetricValue(BaggageSummaryResponseModel baggageSummaryResponseModel) {
        TridionFormattedContentResponseModel metric;
        String value;
        return (baggageSummaryResponseModel == null || (metric = baggageSummaryResponseModel.getMetric()) == null || (value = metric.getValue()) == null) ? "" : value;
    }
}
