/*
 * Reports whether a non-guest session is active and builds a User from the current session data,
 * taking the account id from the global config rather than the session. The tier falls back to
 * "GUEST" when the user is not logged in or the session has no tier type. Clearing the user
 * forgets remembered credentials. It also removes a preference whose key joins a fixed prefix with
 * the current session id, so the removed entry belongs to that session.
 */
package com.dalrobex.base.globalnavigation;

import android.content.SharedPreferences;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.model.User;
import com.dalrobex.base.repository.UserRepository;
import com.dalrobex.base.utils.StringUtility;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.network.services.session.servermodel.SessionDataEntity;

import javax.inject.Inject;

public class UserRepositoryImpl implements UserRepository {

    /**
     * Prefix for a preference key; clearLoggedUser appends the current session id to it.
     */
    private static final String PREFIX_NATIONALITY = "nationality_passport";

    private final ISessionHandler sessionHandler;
    private final SharedPreferences sharedPreferences;
    private final IRememberMeService rememberMeService;
    private final GlobalAppConfig globalAppConfig;

    @Inject
    public UserRepositoryImpl(ISessionHandler sessionHandler,
                              SharedPreferences sharedPreferences,
                              IRememberMeService rememberMeService,
                              GlobalAppConfig globalAppConfig) {
        this.sessionHandler = sessionHandler;
        this.sharedPreferences = sharedPreferences;
        this.rememberMeService = rememberMeService;
        this.globalAppConfig = globalAppConfig;
    }

    @Override
    public boolean isUserLoggedIn() {
        // A valid session is not enough on its own, because a guest session also counts as logged
        // out.
        return sessionHandler.isSessionValid() && !sessionHandler.isGuestUser();
    }

    @Override
    public User getLoggedInUser() {
        // Dereferenced without the null check that clearLoggedUser uses, so session data must be
        // present when this is called.
        SessionDataEntity currentSessionData = sessionHandler.getCurrentSessionData();
        // Joins the first and last name with one space, e.g. "Ann" and "Lee" give "Ann Lee".
        String fullName = String.format("%s %s", currentSessionData.getFirstName(), currentSessionData.getLastName());
        // The id comes from the global config rather than the session data and passes through
        // StringUtility before use.
        String skywardsId = StringUtility.appendSpaceAfterThreeDigits(globalAppConfig.getSkywardsId(), true);
        return new User(fullName,
                skywardsId,
                currentSessionData.getFirstName(),
                currentSessionData.getSkywardsMiles(),
                currentSessionData.getPersonID());
    }

    @Override
    public String getAccountTier() {
        if (isUserLoggedIn()) {
            String tierType = sessionHandler.getCurrentSessionData().getTierType();
            if (tierType != null) {
                return tierType;
            }
        }
        // Reached both for logged-out users and for logged-in sessions whose tier type is null.
        return "GUEST";
    }

    @Override
    public void clearLoggedUser() {
        // Remembered credentials are cleared first, even when there is no session data.
        rememberMeService.forget(false);
        if (sessionHandler.getCurrentSessionData() != null) {
            String key = PREFIX_NATIONALITY + sessionHandler.getCurrentSessionData().getSessionId();
            // commit() writes synchronously, so the key is gone before this method returns.
            sharedPreferences.edit().remove(key).commit();
        }
    }
}
