/*
 * Holds the content of one card as plain public fields: titles, images, a call-to-action button, a
 * maybe-later option, analytics keys, share content and an ordered list of partner-detail
 * components.
 */
package com.google.internal;

import com.dalrobex.network.skywards.models.CtaButton;
import com.dalrobex.network.skywards.models.ShareContent;

import java.util.List;

public final class ProfileBiometricViewModel {
    public String title;
    public String type;
    public String id;
    public String contentTitle;
    public String backgroundImage;
    public CtaButton ctaButton;
    public maybeLaterEvent maybeLater;
    public String partnerLogo;
    public String analyticsKey;
    public String categoryAnalyticsKey;
    public ShareContent shareContent;
    public List<PartnerDetailsComponent> componentList;
}
