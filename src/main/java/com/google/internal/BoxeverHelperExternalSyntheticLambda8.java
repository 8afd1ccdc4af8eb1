/*
 * Keeps the signed-in session in memory and persists it as Gson JSON in sessionStore, under a key
 * that keyResolver derives from the Skywards id. deserialize is the save path: it writes the id
 * into the session, hands the secure token to tokenStore, then updates the stored record if one
 * exists and inserts it otherwise. The tier and title setters re-save through it. Reads that find
 * memory empty reload from the store, trying the derived key first and then the raw id from
 * userProvider. validatePromotionalCodelambda11 drops the session, passes null to tokenStore and
 * clears the user provider and the store. Only the save and clear methods lock on this; the lazy
 * reads do not.
 */
package com.google.internal;

import com.dalrobex.network.services.session.servermodel.SessionDataEntity;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;

import org.joda.time.DateTime;

public final class BoxeverHelperExternalSyntheticLambda8 implements BoxeverHelperExternalSyntheticLambda6 {
    private final BoxeverHelperExternalSyntheticLambda7 tokenStore;
    private final registerUpdateListener keyResolver;
    /**
     * Null until a save or a successful reload, and reset to null by
     * validatePromotionalCodelambda11.
     */
    private SessionDataEntity session;
    private final callGetBrowserId userProvider;
    private final OlciPassengerOverViewActivity_GeneratedInjector sessionStore;
    private final Gson gson;

    public BoxeverHelperExternalSyntheticLambda8(OlciPassengerOverViewActivity_GeneratedInjector sessionStore, BoxeverHelperExternalSyntheticLambda7 tokenStore, registerUpdateListener keyResolver, callGetBrowserId userProvider) {
        this.tokenStore = tokenStore;
        this.userProvider = userProvider;
        // A null store is rejected here with NullPointerException; the other three collaborators
        // are not checked.
        this.sessionStore = Preconditions.checkNotNull(sessionStore);
        this.keyResolver = keyResolver;
        this.gson = new Gson();
    }

    /**
     * Makes the given session current and persists it. Any exception from key resolution or the
     * store is logged under startSession and swallowed, so memory and the token stay updated even
     * when persistence fails.
     */
    @Override
    public final void deserialize(SessionDataEntity session, String skywardsId) {
        synchronized (this) {
            Preconditions.checkNotNull(session);
            this.session = session;
            session.setSkywardsId(skywardsId);
            this.tokenStore.AdvertisementItem(session.getSecureToken());
            // Serialized after setSkywardsId so the stored JSON carries the id.
            String json = this.gson.toJson(session);
            try {
                String key = this.keyResolver.setAdLoggedListener(skywardsId);
                // Updates when a record already exists under the key and inserts otherwise; both
                // paths stamp the current time.
                if (this.sessionStore.unsubscribeSettingEvent(key) != null) {
                    this.sessionStore.Aircraft(key, json, DateTime.now());
                } else {
                    this.sessionStore.deserialize(key, json, "", DateTime.now());
                }
            } catch (Exception e) {
                retrieveFoodBeverageFlights.e(e, "startSession");
            }
        }
    }

    /**
     * Clears the in-memory session and the token first, then the user provider's data and the
     * stored record, all under the lock.
     */
    @Override
    public final void validatePromotionalCodelambda11() {
        synchronized (this) {
            this.tokenStore.AdEventType(null);
            this.session = null;
            if (this.sessionStore != null) {
                this.userProvider.createAdditionalInputFields();
                this.userProvider.setupAdditionalFieldInputDelayPublisherlambda30();
                this.sessionStore.ClearableEditTextWIthInfo();
            }
        }
    }

    /**
     * True when a session is in memory or can be reloaded. A successful reload is kept in memory;
     * a failed one is tried again on the next call.
     */
    @Override
    public final boolean validatePromotionalCodelambda12() {
        if (this.session == null) {
            this.session = loadStoredSession();
        }
        return this.session != null;
    }

    /**
     * Same lazy reload as above, but returns the session itself, or null.
     */
    @Override
    public final SessionDataEntity validateEmailOrDomain() {
        if (this.session == null) {
            this.session = loadStoredSession();
        }
        return this.session;
    }

    // Looks the stored session up by the resolved key first, then by the raw Skywards id.
    private SessionDataEntity loadStoredSession() {
        OlciPassengerOverViewActivity_MembersInjector record;
        SessionDataEntity sessionDataEntity = null;
        if (this.sessionStore == null) {
            return null;
        }
        try {
            OlciPassengerOverViewActivity_MembersInjector keyedRecord = this.sessionStore.unsubscribeSettingEvent(this.keyResolver.setAdLoggedListener(this.userProvider.getSkywardsId()));
            // The raw-id lookup runs only when the keyed lookup found nothing; when both miss,
            // record ends up null.
            if (keyedRecord != null || (record = this.sessionStore.unsubscribeSettingEvent(this.userProvider.getSkywardsId())) == null) {
                record = keyedRecord;
            }
            if (record != null) {
                // Any failure here, including a JSON parse error, is logged and yields null.
                sessionDataEntity = this.gson.fromJson(record.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception, SessionDataEntity.class);
            }
        } catch (Exception e) {
            retrieveFoodBeverageFlights.e(e, "getSessionIdInCaseOfFailure");
        }
        return sessionDataEntity;
    }

    /**
     * Checks memory only, with no reload, so it is false whenever no session is held.
     */
    @Override
    public final boolean validateField() {
        SessionDataEntity sessionDataEntity = this.session;
        return sessionDataEntity != null && sessionDataEntity.isGuest();
    }

    /**
     * Negation of validateField: true when no session is held or the session is not a guest.
     */
    @Override
    public final boolean validatePromotionalCodelambda8() {
        SessionDataEntity sessionDataEntity = this.session;
        if (!(sessionDataEntity != null && sessionDataEntity.isGuest())) {
            return true;
        }
        return false;
    }

    @Override
    public final void onAdLogged(String tierType) {
        // Reloads from the store when memory is empty; with no session at all the tier is
        // dropped.
        SessionDataEntity sessionDataEntity = validateEmailOrDomain();
        if (sessionDataEntity != null) {
            sessionDataEntity.setTierType(tierType);
            // Re-saving writes the new tier into the stored JSON as well.
            deserialize(sessionDataEntity, sessionDataEntity.getSkywardsId());
        }
    }

    /**
     * Unlike onAdLogged, reads memory only, so the title is dropped when no session is loaded.
     */
    @Override
    public final void getDestinationName(String title) {
        SessionDataEntity sessionDataEntity = this.session;
        if (sessionDataEntity != null) {
            sessionDataEntity.setTitle(title);
            SessionDataEntity sessionDataEntity2 = this.session;
            deserialize(sessionDataEntity2, sessionDataEntity2.getSkywardsId());
        }
    }

    /**
     * Memory-only check, unlike validatePromotionalCodelambda12, which would reload.
     */
    @Override
    public final boolean validatePromotionalCodedefault() {
        return this.session != null;
    }
}
