/*
 * Contract for keeping login details across launches: remembering a member or a guest, checking
 * and reading what is remembered, and forgetting it.
 */
package com.quamevik.emirates.application.service;

public interface IRememberMeService {

    void remember(String username);

    void remember(String username, String password, String skywardsId);

    void rememberGuest();

    boolean isRemember();

    boolean wasLoggedInAsGuest();

    void forget(boolean rememberGuest);

    String rememberedUsername();

    String rememberedPassword();

    String rememberedSkywardsId();

}
