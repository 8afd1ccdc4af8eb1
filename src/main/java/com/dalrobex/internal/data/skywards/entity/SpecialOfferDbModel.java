/*
 * Stores one special offer locally, built either empty and filled through setters or from a
 * network Offer plus the member's tier. The converting constructor copies most values across,
 * replaces a missing end date with an empty string and flattens the category types into one
 * comma-separated string. isNew and isExpiring compare the stored state against SpecialOfferState
 * constants without regard to case.
 */
package com.dalrobex.internal.data.skywards.entity;

import com.dalrobex.network.skywards.models.ShareContent;
import com.dalrobex.network.skywards.models.specialoffers.Offer;

import org.apache.commons.lang3.StringUtils;

public class SpecialOfferDbModel {
    private String id;
    private String partnerId;
    private String category;
    private String endDate;
    private String endDateDisplay;
    private String title;
    private String summary;
    private String categoryDisplay;
    private ShareContent shareContent;
    private String thumbnail;
    private String state;
    /**
     * Supplied by the caller of the converting constructor rather than read from the offer.
     */
    private String tier;
    /**
     * Neither constructor sets this; it stays 0 until setTimestamp is called.
     */
    private long timestamp;
    private String url;

    /**
     * The comma-joined form of the offer's category types; for example, a and b become "a,b".
     */
    private String categoryTypes;
    private com.dalrobex.network.skywards.models.CtaButton ctaButton;

    public SpecialOfferDbModel() {
    }

    public SpecialOfferDbModel(Offer offer, String tier) {
        this.id = offer.getId();
        this.partnerId = offer.getPartnerId();
        this.category = offer.getCategory();
        // Keeps the end date only when it is non-null and non-empty; otherwise it stores an empty
        // string, so a null end date becomes "".
        this.endDate = !(offer.getEndDate() != null && !offer.getEndDate().isEmpty())
                ? ""
                : offer.getEndDate();
        // Unlike endDate, the display text is copied as it is, null included.
        this.endDateDisplay = offer.getEndDateDisplay();
        this.title = offer.getTitle();
        this.summary = offer.getSummary();
        this.categoryDisplay = offer.getCategoryDisplay();
        this.shareContent = offer.getShareContent();
        this.thumbnail = offer.getThumbnail();
        this.state = offer.getState();
        this.tier = tier;
        this.url = offer.getUrl();
        // StringUtils.join returns null for a null input, so categoryTypes is null when the offer
        // has no category types; an empty collection gives an empty string.
        this.categoryTypes = StringUtils.join(offer.getCategoryTypes(), ',');
        this.ctaButton = offer.getCtaButton();
    }

    /**
     * True for "new", "NEW" and any other casing. A null state gives false, as does every other
     * value, including STATE_DEFAULT.
     */
    public boolean isNew() {
        return SpecialOfferState.STATE_NEW.equalsIgnoreCase(state);
    }

    /**
     * Matches only "expiring" in any case, so an offer is never reported as both new and expiring.
     */
    public boolean isExpiring() {
        return SpecialOfferState.STATE_EXPIRE.equalsIgnoreCase(state);
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryDisplay() {
        return categoryDisplay;
    }

    public String getCategoryTypes() {
        return categoryTypes;
    }

    public com.dalrobex.network.skywards.models.CtaButton getCtaButton() {
        return ctaButton;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndDateDisplay() {
        return endDateDisplay;
    }

    public String getId() {
        return id;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public ShareContent getShareContent() {
        return shareContent;
    }

    public String getState() {
        return state;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTier() {
        return tier;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryDisplay(String categoryDisplay) {
        this.categoryDisplay = categoryDisplay;
    }

    public void setCategoryTypes(String categoryTypes) {
        this.categoryTypes = categoryTypes;
    }

    public void setCtaButton(com.dalrobex.network.skywards.models.CtaButton ctaButton) {
        this.ctaButton = ctaButton;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDateDisplay(String endDateDisplay) {
        this.endDateDisplay = endDateDisplay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
