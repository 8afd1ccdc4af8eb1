/*
 * Holds the logged-in session: startSession stores a SessionDataEntity, invalidateSession clears
 * it, the query methods read it, and remindMostRecentSession restores one by user name.
 */
package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.database.model.SessionDataEntity;

public interface ISessionHandler {

    public void startSession(SessionDataEntity sessionModel);

    public void invalidateSession();

    public boolean isSessionValid();

    public SessionDataEntity getCurrentSessionData();

    public void remindMostRecentSession(String encryptedUserName);

    public boolean isGuestUser();
}
