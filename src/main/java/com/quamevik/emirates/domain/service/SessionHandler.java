package com.quamevik.emirates.domain.service;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.database.model.SessionDataEntity;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.io.IOException;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.joda.time.DateTime;

/**
 * This holds one session in memory and persists it to the cache keyed by the user's id.
 */
public final class SessionHandler implements ISessionHandler {

    private ICacheDAO cacheDAO;
    private SecurityEncryptionService mSecurityEncrytionService;
    SessionDataEntity currentSessionData;

    @Inject
    public SessionHandler(ICacheDAO cacheDAO) {
        Preconditions.checkNotNull(cacheDAO);
        this.cacheDAO = cacheDAO;
        mSecurityEncrytionService = new SecurityEncryptionService();
    }

    /**
     * This method will set the session information for the user.
     *
     * @see ISessionHandler#startSession(SessionDataEntity)
     */

    @Override
    public final synchronized void startSession(SessionDataEntity sessionData) {
        Preconditions.checkNotNull(sessionData);
        Preconditions.checkNotNull(sessionData.skywardsId);

        // The in-memory session is set before any cache work, so it stays valid even if storing
        // fails below.
        currentSessionData = sessionData;

        String encryptedUserName = sessionData.skywardsId;
        try {
            encryptedUserName = SecurityEncryptionService.encrypt(sessionData.skywardsId);
        } catch (Exception e) {
            // keep the plain id as the cache key
        }

        // The DAO is opened before every lookup in this class.
        cacheDAO.open();

        // Check the cache table entity status
        CacheEntity cacheEntity = cacheDAO.getCacheEntity(encryptedUserName);

        // If serialization throws, this stays null and the cache row is still written with it.
        String serializeSessionData = null;
        try {
            serializeSessionData = new ObjectMapper()
                    .writeValueAsString(sessionData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Insert and update use the same key, which keeps one cache row per user.
        if (cacheEntity == null) {
            // Store the entity if not present
            cacheDAO.createAndInsertCacheEntity(
                    encryptedUserName, serializeSessionData, "", DateTime.now());

        } else {
            // Update the entity if present already
            cacheDAO.updateCacheEntity(encryptedUserName,
                    serializeSessionData, DateTime.now());
        }
    }

    @Override
    public final synchronized void remindMostRecentSession(String userName) {
        // Unlike startSession, a failure to encrypt here ends the lookup. The exception is
        // swallowed and currentSessionData is left as it was.
        Preconditions.checkNotNull(userName);
        try {
            String encryptedUserName = SecurityEncryptionService.encrypt(userName);

            cacheDAO.open();
            CacheEntity cacheEntity = cacheDAO.getCacheEntity(encryptedUserName);
            ObjectMapper mapper = new ObjectMapper();

            if (cacheEntity != null) {
                // The current session is replaced only when a cached row exists; a missing row
                // leaves it unchanged.
                // startSession stores the plain id in the row, so it is read back as is.
                currentSessionData = mapper.readValue(cacheEntity.getContent(),
                        new TypeReference<SessionDataEntity>() {
                        });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final synchronized void invalidateSession() {
        // This only clears memory. The cached row remains, so remindMostRecentSession can restore
        // it later.
        currentSessionData = null;
    }

    @Override
    public final boolean isSessionValid() {
        // Validity means only that session data is present in memory; no expiry is checked.
        return currentSessionData != null;
    }

    @Override
    public final SessionDataEntity getCurrentSessionData() {
        return currentSessionData;
    }

    /**
     * This method will check whether the user is guest or logged in
     *
     * @see ISessionHandler#isGuestUser()
     */

    @Override
    public final boolean isGuestUser() {
        // With no session, the user counts as not a guest.
        return currentSessionData != null ? currentSessionData.isGuest : false;
    }
}
