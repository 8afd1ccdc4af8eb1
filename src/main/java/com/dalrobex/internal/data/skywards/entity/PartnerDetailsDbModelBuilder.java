/*
 * Gathers the values for a PartnerDetailsDbModel through chained with* calls and copies them into
 * a new model in build. Each with* method only stores its argument and returns this builder. The
 * order of calls therefore does not matter, and a later call on the same field replaces an earlier
 * one. Fields that are never set reach the model as null.
 */
package com.dalrobex.internal.data.skywards.entity;

import com.dalrobex.network.skywards.models.ShareContent;

import java.util.List;

public final class PartnerDetailsDbModelBuilder {
    private String id;
    private String backgroundImage;
    private String partnerLogo;
    private String title;
    private String contentTitle;
    private com.dalrobex.network.skywards.models.CtaButton ctaButton;
    private ShareContent shareContent;
    private List<PartnerDetailsComponentDb> componentList;
    private String type;
    private String analyticsKey;
    private String categoryAnalyticsKey;
    /**
     * Named voucherDb here but handed to the model's setVoucher in build.
     */
    private VoucherDb voucherDb;

    /**
     * The constructor is private, so instances come only from aSWPartnerDetailsDbModel.
     */
    private PartnerDetailsDbModelBuilder() {
    }

    public static PartnerDetailsDbModelBuilder aSWPartnerDetailsDbModel() {
        return new PartnerDetailsDbModelBuilder();
    }

    /**
     * Builds a fresh model on every call by running its setters with the current builder values.
     * The model's timestamp is not among them and stays 0 until setTimestamp is called on the
     * result. Calling build twice gives two distinct models that hold the same component list,
     * voucher, button and share content references.
     */
    public PartnerDetailsDbModel build() {
        PartnerDetailsDbModel partnerDetailsDbModel = new PartnerDetailsDbModel();
        partnerDetailsDbModel.setId(id);
        partnerDetailsDbModel.setBackgroundImage(backgroundImage);
        partnerDetailsDbModel.setPartnerLogo(partnerLogo);
        partnerDetailsDbModel.setTitle(title);
        partnerDetailsDbModel.setContentTitle(contentTitle);
        partnerDetailsDbModel.setCtaButton(ctaButton);
        partnerDetailsDbModel.setShareContent(shareContent);
        partnerDetailsDbModel.setComponentList(componentList);
        partnerDetailsDbModel.setType(type);
        partnerDetailsDbModel.setVoucher(voucherDb);
        partnerDetailsDbModel.setAnalyticsKey(analyticsKey);
        partnerDetailsDbModel.setCategoryAnalyticsKey(categoryAnalyticsKey);
        return partnerDetailsDbModel;
    }

    public PartnerDetailsDbModelBuilder withAnalyticsKey(String analyticsKey) {
        this.analyticsKey = analyticsKey;
        return this;
    }

    public PartnerDetailsDbModelBuilder withBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
        return this;
    }

    public PartnerDetailsDbModelBuilder withCategoryAnalyticsKey(String categoryAnalyticsKey) {
        this.categoryAnalyticsKey = categoryAnalyticsKey;
        return this;
    }

    /**
     * Stores the list reference as given. Later changes the caller makes to that list are visible
     * both in models built afterwards and in models already built.
     */
    public PartnerDetailsDbModelBuilder withComponentList(List<PartnerDetailsComponentDb> componentList) {
        this.componentList = componentList;
        return this;
    }

    public PartnerDetailsDbModelBuilder withContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public PartnerDetailsDbModelBuilder withCtaButton(com.dalrobex.network.skywards.models.CtaButton ctaButton) {
        this.ctaButton = ctaButton;
        return this;
    }

    public PartnerDetailsDbModelBuilder withId(String id) {
        this.id = id;
        return this;
    }

    public PartnerDetailsDbModelBuilder withPartnerLogo(String partnerLogo) {
        this.partnerLogo = partnerLogo;
        return this;
    }

    public PartnerDetailsDbModelBuilder withShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
        return this;
    }

    public PartnerDetailsDbModelBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public PartnerDetailsDbModelBuilder withType(String type) {
        this.type = type;
        return this;
    }

    public PartnerDetailsDbModelBuilder withVoucher(VoucherDb voucherDb) {
        this.voucherDb = voucherDb;
        return this;
    }
}
