/*
 * Holds the server's reply to a key request: a key, guest credentials, a modUpgradeRequired
 * string, an ssoLoginUrl and four boolean switches, each with a plain getter and setter. The
 * BaseResponse validity hook accepts the reply only when key, guestUsername and guestPassword are
 * non-empty and, while androidLoginUsingSSO is on, ssoLoginUrl is present too. Equality and
 * hashing both cover the same nine fields declared here.
 */
package com.dalrobex.network.services.encryption;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import org.apache.commons.lang3.StringUtils;

/**
 * Response model for Get Key Request.
 */
public class GetKeyResponse extends BaseResponse {


    private String key;
    private String guestUsername;
    private String guestPassword;
    private String modUpgradeRequired;
    /**
     * All four flags start true, so a reply that never sets androidLoginUsingSSO still needs a
     * non-empty ssoLoginUrl to pass isResponseValid.
     */
    private boolean isAkamaiBotManagerEnabled = true;
    private boolean upgradeCacheMileHybrid = true;
    private boolean changeDataTimeHybrid = true;
    private boolean androidLoginUsingSSO = true;

    private String ssoLoginUrl;

    public final String getKey() {
        return key;
    }

    public final void setKey(String value) {
        key = value;
    }

    public final String getGuestUsername() {
        return guestUsername;
    }

    public final void setGuestUsername(String value) {
        guestUsername = value;
    }

    public final String getGuestPassword() {
        return guestPassword;
    }

    public final void setGuestPassword(String value) {
        guestPassword = value;
    }

    public final String getModUpgradeRequired() {
        return modUpgradeRequired;
    }

    public final void setModUpgradeRequired(String value) {
        modUpgradeRequired = value;
    }

    public final boolean isAkamaiBotManagerEnabled() {
        return isAkamaiBotManagerEnabled;
    }

    public final void setAkamaiBotManagerEnabled(boolean value) {
        isAkamaiBotManagerEnabled = value;
    }

    public final boolean getUpgradeCacheMileHybrid() {
        return upgradeCacheMileHybrid;
    }

    public final void setUpgradeCacheMileHybrid(boolean value) {
        upgradeCacheMileHybrid = value;
    }

    public final boolean getChangeDataTimeHybrid() {
        return changeDataTimeHybrid;
    }

    public final void setChangeDataTimeHybrid(boolean value) {
        changeDataTimeHybrid = value;
    }

    public void setAndroidLoginUsingSSO(boolean value){
        androidLoginUsingSSO = value;
    }

    public boolean getAndroidLoginUsingSSO(){
        return androidLoginUsingSSO;
    }

    public final String getSsoLoginUrl() {
        return ssoLoginUrl;
    }

    public final void setSsoLoginUrl(String value) {
        ssoLoginUrl = value;
    }

    @Override // com.dalrobex.network.services.common.servermodel.BaseResponse
    public boolean isResponseValid() {
        // StringUtils.isEmpty treats null and the empty string alike. The last clause is an
        // implication: with androidLoginUsingSSO false and ssoLoginUrl null the reply passes if
        // the three credentials are set, while the same reply with the flag true fails.
        return !StringUtils.isEmpty(key) && !StringUtils.isEmpty(guestUsername) && !StringUtils.isEmpty(guestPassword)
                && (!getAndroidLoginUsingSSO() || !StringUtils.isEmpty(ssoLoginUrl));
    }

    /**
     * Compares exact runtime classes, so a subclass instance never equals a GetKeyResponse; fields
     * inherited from BaseResponse take no part, since super.equals is not called.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Intrinsics.areEqual is null-safe equality: two nulls match, a null and a non-null do
        // not.
        if (other == null || !Intrinsics.areEqual(getClass(), other.getClass())) {
            return false;
        }
        GetKeyResponse getKeyResponse = (GetKeyResponse) other;
        return ((isAkamaiBotManagerEnabled == getKeyResponse.isAkamaiBotManagerEnabled) &&
                (getAndroidLoginUsingSSO() == getKeyResponse.getAndroidLoginUsingSSO()) && Intrinsics.areEqual(key, getKeyResponse.key) &&
                Intrinsics.areEqual(guestUsername, getKeyResponse.guestUsername) &&
                Intrinsics.areEqual(guestPassword, getKeyResponse.guestPassword) &&
                Intrinsics.areEqual(modUpgradeRequired,
                        getKeyResponse.modUpgradeRequired)
                && Intrinsics.areEqual(ssoLoginUrl, getKeyResponse.ssoLoginUrl) &&
                (upgradeCacheMileHybrid == getKeyResponse.upgradeCacheMileHybrid && changeDataTimeHybrid == getKeyResponse.changeDataTimeHybrid));
    }

    /**
     * Hashes the same nine fields that equals compares, so equal objects get equal hash codes; the
     * booleans are boxed by Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                key, guestUsername, guestPassword, modUpgradeRequired,
                isAkamaiBotManagerEnabled,
                getAndroidLoginUsingSSO(),
                ssoLoginUrl,
                upgradeCacheMileHybrid,
                changeDataTimeHybrid);
    }
}
