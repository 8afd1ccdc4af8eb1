/*
 * Contract for storing, querying and clearing remembered sign-in state for account holders and
 * guests.
 */
package com.dalrobex.base.common;

public interface IRememberMeService {
    void forget(boolean force);

    void rememberSSO(String personId, String memberId, String secureToken);

    boolean isRemember();

    void rememberGuest();

    boolean wasLoggedInAsGuest();

    String rememberedRefreshToken();

    String rememberedSkywardsId();
}
