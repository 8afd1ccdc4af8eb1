/*
 * Captures a profile response as a flat, storable snapshot. The constructor copies scalar values
 * and wraps the display name, membership number, country, tier type and tracking level in
 * EncryptedField. Optional parts of the response are copied only when present; otherwise they keep
 * their defaults. The no-argument constructor leaves every field at its default, so it can be
 * filled in field by field.
 */
package com.google.internal;

import com.dalrobex.base.model.EmailStatus;
import com.dalrobex.base.model.Passport;
import com.dalrobex.internal.data.notificationdb.EncryptedField;
import com.dalrobex.network.skywards.models.Ancillary;
import com.dalrobex.network.skywards.models.SWProfileResponse;
import com.dalrobex.network.skywards.models.tiertab.MilesCalculator;
import com.dalrobex.network.skywards.models.tiertab.MoreWithMiles;

import java.util.ArrayList;
import java.util.List;

public class ProfileSnapshot {
    public MilesCalculator milesCalculator;
    public EncryptedField country;
    public EncryptedField displayName;
    public List<Ancillary> ancillariesList;
    public List<com.dalrobex.network.skywards.models.tiertab.Group> groups;
    public EmailStatus emailsStatus;
    public String familyStatus;
    public EncryptedField skywardsNumber;
    public EncryptedField tierType;
    public EncryptedField trackingLevel;
    /**
     * Derived from a possibly null Boolean, so an absent value reads as false.
     */
    public boolean isTierStatusMissing;
    public int skywardsMiles;
    public int sortOrder;
    public int tierMiles;
    public List<Passport> passports;
    /**
     * Not set by the response constructor, so it stays 0 unless assigned afterwards; sortOrder and
     * tierMiles behave the same way.
     */
    public long timestamp;
    public MoreWithMiles moreWithMiles;

    public ProfileSnapshot() {
    }

    public ProfileSnapshot(SWProfileResponse response) {
        this.displayName = new EncryptedField(response.getDisplayName());
        this.skywardsMiles = response.getSkywardsMiles();
        this.skywardsNumber = new EncryptedField(response.getSkywardsNumber());
        this.country = new EncryptedField(response.getCountry());
        this.familyStatus = response.getFamilyStatus();
        this.moreWithMiles = response.getMoreWithMiles();
        this.milesCalculator = response.getMilesCalculator();
        this.passports = response.getPassports();
        // When the response has no email status, the field stays null.
        if (response.getEmailsStatus() != null) {
            this.emailsStatus = response.getEmailsStatus();
        }
        // Boolean.TRUE.equals maps null to false, so an absent flag never causes an unboxing
        // failure.
        this.isTierStatusMissing = Boolean.TRUE.equals(response.isTierStatusMissing());
        if (response.hasAncillariesList()) {
            this.ancillariesList = response.getAncillariesList();
        }
        // The tier type and tracking level are both read from the tier object, so both stay null
        // when it is missing.
        if (response.getTier() != null) {
            this.tierType = new EncryptedField(response.getTier().getTierType());
            this.trackingLevel = new EncryptedField(response.getTier().getTrackingLevel());
        }
        if (response.getGroups() != null) {
            // Copies the groups into a new ArrayList, so adding to or removing from this list does
            // not change the list held by the response.
            this.groups = new ArrayList<>(response.getGroups());
        }
    }
}
