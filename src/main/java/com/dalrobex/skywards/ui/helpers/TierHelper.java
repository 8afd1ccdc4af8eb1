/*
 * Decides whether a CTA button carries the data its type needs.
 */
package com.dalrobex.skywards.ui.helpers;

import com.dalrobex.network.skywards.models.CtaButton;

import org.apache.commons.lang3.StringUtils;

public final class TierHelper {

    private TierHelper() {

    }

    public static boolean isValidCta(CtaButton ctaButton) {
        // A null button or a null type is invalid.
        if (ctaButton == null || ctaButton.getType() == null) {
            return false;
        }

        // Types match exactly and case-sensitively; any type not listed falls through to false.
        switch (ctaButton.getType()) {
            case "external_app":
                // Any one of package name, store URL or URI is enough; for example, a store URL
                // alone passes.
                return StringUtils.isNotEmpty(ctaButton.getAppPackageName()) || StringUtils.isNotEmpty(ctaButton.getStoreUrl()) || StringUtils.isNotEmpty(ctaButton.getUri());
            case "external_link":
            case "internal_link_authenticated":
                return StringUtils.isNotEmpty(ctaButton.getUrl()) || StringUtils.isNotEmpty(ctaButton.getUri()) || StringUtils.isNotEmpty(ctaButton.getStoreUrl());
            case "external_link_authenticated":
            case "external_authenticated":
            case "secure_webview":
                // With a single argument, isNoneEmpty behaves like isNotEmpty.
                return StringUtils.isNoneEmpty(ctaButton.getUrl());
            case "internal_app":
                return StringUtils.isNotEmpty(ctaButton.getUri());
            case "voucher":
                return ctaButton.getVoucher() != null;
            case "donation":
                return ctaButton.getDonation() != null;
        }

        return false;
    }
}
