/*
 * One benefit item for a tier benefits list. Only the nested Builder can create it: the message
 * goes to BaseTierBenefitsModel and every other value is stored here, with getters and no setters.
 */
package com.dalrobex.skywards.ui.helpers;

import com.dalrobex.skywards.data.tiers.TierTypeContent;

public final class TierBenefitsContentModel extends BaseTierBenefitsModel {
    private TierTypeContent tier;
    private String itemId;
    private String title;
    private String imageUrl;
    private String iconUrl;
    private String analyticsValue;
    /**
     * order and categoryOrder stay 0 when the Builder never sets them.
     */
    private int order;
    private int categoryOrder;

    /**
     * Copies each Builder field once, so reassigning a Builder field afterwards does not affect a
     * model already built.
     */
    private TierBenefitsContentModel(Builder builder) {
        super(builder.message);
        tier = builder.tier;
        itemId = builder.itemId;
        title = builder.title;
        imageUrl = builder.imageUrl;
        iconUrl = builder.iconUrl;
        analyticsValue = builder.analyticsValue;
        order = builder.order;
        categoryOrder = builder.categoryOrder;
    }

    public String getAnalyticsValue() {
        return analyticsValue;
    }

    public int getCategoryOrder() {
        return categoryOrder;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public int getOrder() {
        return order;
    }

    @Override
    public int getViewType() {
        // Every instance reports the constant view type 1, whatever its content.
        return 1;
    }
    public TierTypeContent getTier() {
        return tier;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each setter returns the same Builder so calls can chain; unset fields stay null or 0, and
     * build performs no checks.
     */
    public static final class Builder {
        private TierTypeContent tier;
        private String itemId;
        private String title;
        private String imageUrl;
        private String iconUrl;
        private String analyticsValue;
        private String message;
        private int order;
        private int categoryOrder;

        public Builder() {
        }

        /**
         * Can be called more than once, each time making a new model from the current values.
         */
        public TierBenefitsContentModel build() {
            return new TierBenefitsContentModel(this);
        }

        public Builder analyticsValue(String val) {
            analyticsValue = val;
            return this;
        }

        public Builder categoryOrder(int val) {
            categoryOrder = val;
            return this;
        }

        public Builder iconUrl(String val) {
            iconUrl = val;
            return this;
        }

        public Builder imageUrl(String val) {
            imageUrl = val;
            return this;
        }

        public Builder itemId(String val) {
            itemId = val;
            return this;
        }

        public Builder message(String val) {
            message = val;
            return this;
        }

        public Builder order(int val) {
            order = val;
            return this;
        }

        public Builder tier(TierTypeContent val) {
            tier = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }
    }
}
