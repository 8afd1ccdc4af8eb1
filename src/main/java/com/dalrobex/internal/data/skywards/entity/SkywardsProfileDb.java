/*
 * Stores a loyalty profile locally, filled either field by field through setters or in one step
 * from an SWProfileResponse. The converting constructor wraps the display name, membership number,
 * country, tier type and tracking level in EncryptedField, copies other values across, and turns
 * the tier-missing flag into a plain boolean. Three derived checks read the stored state. Family
 * group membership and family card visibility compare familyStatus against fixed codes, and the
 * Skywards Plus check scans the ancillary list for one code.
 */
package com.dalrobex.internal.data.skywards.entity;

import com.dalrobex.base.model.EmailStatus;
import com.dalrobex.base.model.Passport;
import com.dalrobex.internal.data.notificationdb.EncryptedField;
import com.dalrobex.network.skywards.models.Ancillary;
import com.dalrobex.network.skywards.models.SWProfileResponse;
import com.dalrobex.network.skywards.models.tiertab.Group;
import com.dalrobex.network.skywards.models.tiertab.MilesCalculator;
import com.dalrobex.network.skywards.models.tiertab.MoreWithMiles;

import java.util.ArrayList;
import java.util.List;

public class SkywardsProfileDb {

    /**
     * isSkywardsPlusEnabled matches this case-insensitively, so "sp1" counts as well.
     */
    private static final String ANCILLARY_CODE_SKYWARDS_PLUS = "SP1";
    public static final String FAMILY_STATUS_NOT_A_MEMBER = "N";
    public static final String FAMILY_CARD_HIDDEN = "HIDDEN";

    /**
     * Not taken from the response; stays 0 until setProfileId is called.
     */
    private int profileId;
    private EncryptedField skywardsNumber;
    private EncryptedField displayName;
    private EncryptedField country;
    private MilesCalculator milesCalculator;
    private List<Passport> passports;

    private int skywardsMiles;
    /**
     * Like profileId and timestamp, the response constructor leaves this at 0; only setTierMiles
     * assigns it.
     */
    private int tierMiles;

    private EmailStatus emailsStatus;
    private MoreWithMiles moreWIthMiles;

    private long timestamp;

    private List<Group> componentGroups;
    private List<Ancillary> ancillariesList;

    private String familyStatus;
    private boolean isTierStatusMissing;
    private EncryptedField tierType;
    private EncryptedField trackingLevel;

    public long getTimestamp() {
        return timestamp;
    }

    public SkywardsProfileDb() {

    }

    /**
     * Each EncryptedField is created straight from the matching response getter's value. Fields
     * guarded by the null and presence checks below stay null when those checks fail.
     */
    public SkywardsProfileDb(SWProfileResponse profileResponse) {
        this.displayName = new EncryptedField(profileResponse.getDisplayName());
        this.skywardsMiles = profileResponse.getSkywardsMiles();
        this.skywardsNumber = new EncryptedField(profileResponse.getSkywardsNumber());
        this.country = new EncryptedField(profileResponse.getCountry());
        this.familyStatus = profileResponse.getFamilyStatus();
        this.moreWIthMiles = profileResponse.getMoreWithMiles();
        this.milesCalculator = profileResponse.getMilesCalculator();
        this.passports = profileResponse.getPassports();
        if (profileResponse.getEmailsStatus() != null) {
            this.emailsStatus = profileResponse.getEmailsStatus();
        }
        // Boolean.TRUE.equals yields true only for a true value; false or null both become false.
        this.isTierStatusMissing = Boolean.TRUE.equals(profileResponse.isTierStatusMissing());

        // When hasAncillariesList is false the list stays null, and isSkywardsPlusEnabled treats
        // that as not enabled.
        if (profileResponse.hasAncillariesList()) {
            this.ancillariesList = profileResponse.getAncillariesList();
        }

        // Both tier fields stay null when the response carries no tier object.
        if (profileResponse.getTier() != null) {
            this.tierType = new EncryptedField(profileResponse.getTier().getTierType());
            this.trackingLevel = new EncryptedField(profileResponse.getTier().getTrackingLevel());
        }
        if (profileResponse.getGroups() != null) {
            // Copied into a new ArrayList so that later changes to the response's list do not
            // reach this profile; the Group objects themselves are shared.
            this.componentGroups = new ArrayList<>(profileResponse.getGroups());
        }
    }

    /**
     * Returns true for any status other than "N" in any case, including null, because
     * equalsIgnoreCase(null) is false. For example, "n" gives false, while "Y" or null gives true.
     */
    public boolean belongsToFamilyGroup() {
        return !FAMILY_STATUS_NOT_A_MEMBER.equalsIgnoreCase(familyStatus);
    }

    /**
     * Follows the same pattern as belongsToFamilyGroup: only "HIDDEN" in any case hides the card,
     * and a null status counts as visible.
     */
    public boolean isFamilyCardVisible() {
        return !FAMILY_CARD_HIDDEN.equalsIgnoreCase(familyStatus);
    }

    /**
     * Returns on the first matching code. A null or empty list, or entries whose code is null,
     * give false.
     */
    public boolean isSkywardsPlusEnabled() {
        if (ancillariesList != null && !ancillariesList.isEmpty()) {
            for (Ancillary ancillary : ancillariesList) {
                if (ANCILLARY_CODE_SKYWARDS_PLUS.equalsIgnoreCase(ancillary.getCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<Ancillary> getAncillariesList() {
        return ancillariesList;
    }

    public List<Group> getComponentGroups() {
        return componentGroups;
    }

    public EncryptedField getCountry() {
        return country;
    }

    public EncryptedField getDisplayName() {
        return displayName;
    }

    public EmailStatus getEmailsStatus() {
        return emailsStatus;
    }

    public String getFamilyStatus() {
        return familyStatus;
    }

    public MilesCalculator getMilesCalculator() {
        return milesCalculator;
    }

    public MoreWithMiles getMoreWIthMiles() {
        return moreWIthMiles;
    }

    public List<Passport> getPassports() {
        return passports;
    }

    public int getProfileId() {
        return profileId;
    }

    public int getSkywardsMiles() {
        return skywardsMiles;
    }

    public EncryptedField getSkywardsNumber() {
        return skywardsNumber;
    }

    public int getTierMiles() {
        return tierMiles;
    }

    public EncryptedField getTierType() {
        return tierType;
    }

    public EncryptedField getTrackingLevel() {
        return trackingLevel;
    }

    public boolean isTierStatusMissing() {
        return isTierStatusMissing;
    }

    public void setAncillariesList(List<Ancillary> ancillariesList) {
        this.ancillariesList = ancillariesList;
    }

    public void setComponentGroups(List<Group> componentGroups) {
        this.componentGroups = componentGroups;
    }

    public void setCountry(EncryptedField country) {
        this.country = country;
    }

    public void setDisplayName(EncryptedField displayName) {
        this.displayName = displayName;
    }

    public void setEmailsStatus(EmailStatus emailsStatus) {
        this.emailsStatus = emailsStatus;
    }

    public void setFamilyStatus(String familyStatus) {
        this.familyStatus = familyStatus;
    }

    public void setMilesCalculator(MilesCalculator milesCalculator) {
        this.milesCalculator = milesCalculator;
    }

    public void setMoreWIthMiles(MoreWithMiles moreWIthMiles) {
        this.moreWIthMiles = moreWIthMiles;
    }

    public void setPassports(List<Passport> passports) {
        this.passports = passports;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public void setSkywardsMiles(int skywardsMiles) {
        this.skywardsMiles = skywardsMiles;
    }

    public void setSkywardsNumber(EncryptedField skywardsNumber) {
        this.skywardsNumber = skywardsNumber;
    }

    public void setTierMiles(int tierMiles) {
        this.tierMiles = tierMiles;
    }

    public void setTierStatusMissing(boolean tierStatusMissing) {
        isTierStatusMissing = tierStatusMissing;
    }

    public void setTierType(EncryptedField tierType) {
        this.tierType = tierType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTrackingLevel(EncryptedField trackingLevel) {
        this.trackingLevel = trackingLevel;
    }
}
