/*
 * Holds the stored form of a partner details screen: header images and titles, a call-to-action
 * button, share content, an ordered list of content components, an optional voucher, analytics
 * keys and a timestamp. It has only a default constructor and plain getters and setters. Values
 * therefore come either from PartnerDetailsDbModelBuilder or from direct setter calls, with no
 * checks or conversion on the way in or out.
 */
package com.dalrobex.internal.data.skywards.entity;

import com.dalrobex.network.skywards.models.ShareContent;

import java.util.List;

public class PartnerDetailsDbModel {

    /**
     * This is a String key, unlike the Integer id used by PartnerDetailsComponentDb.
     */
    private String id;

    private String backgroundImage;
    private String partnerLogo;
    private String title;
    private String contentTitle;
    private com.dalrobex.network.skywards.models.CtaButton ctaButton;
    private ShareContent shareContent;
    /**
     * The getter returns this list itself rather than a copy, so changes made through it show up
     * in this model.
     */
    private List<PartnerDetailsComponentDb> componentList;
    private String type;
    private String analyticsKey;
    private String categoryAnalyticsKey;
    /**
     * Starts at 0. PartnerDetailsDbModelBuilder.build does not set it, so only setTimestamp gives
     * it a value.
     */
    private long timestamp;

    /**
     * Stays null unless set through setVoucher or the builder's withVoucher.
     */
    private VoucherDb voucher;

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getCategoryAnalyticsKey() {
        return categoryAnalyticsKey;
    }

    public List<PartnerDetailsComponentDb> getComponentList() {
        return componentList;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public com.dalrobex.network.skywards.models.CtaButton getCtaButton() {
        return ctaButton;
    }

    public String getId() {
        return id;
    }

    public String getPartnerLogo() {
        return partnerLogo;
    }

    public ShareContent getShareContent() {
        return shareContent;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public VoucherDb getVoucher() {
        return voucher;
    }

    public void setAnalyticsKey(String analyticsKey) {
        this.analyticsKey = analyticsKey;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setCategoryAnalyticsKey(String categoryAnalyticsKey) {
        this.categoryAnalyticsKey = categoryAnalyticsKey;
    }

    public void setComponentList(List<PartnerDetailsComponentDb> componentList) {
        this.componentList = componentList;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setCtaButton(com.dalrobex.network.skywards.models.CtaButton ctaButton) {
        this.ctaButton = ctaButton;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPartnerLogo(String partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public void setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVoucher(VoucherDb voucher) {
        this.voucher = voucher;
    }
}
