/*
 * Keeps the current session entity in memory and mirrors it as JSON to a cache row keyed by the
 * encrypted Skywards id, so a later read can restore it when memory is empty. Starting a session
 * stores the entity, pushes its secure token into session storage, writes the cache row and
 * reports the session to observability. Invalidation clears the tokens, cookie, web view data,
 * saved id and every cache entry. startSession, invalidateSession and getCurrentSessionData are
 * synchronized on the handler, and both update methods rerun startSession to persist their
 * changes.
 */
package com.dalrobex.network.services.session;

import com.dalrobex.network.services.common.DeviceTokenService;
import com.dalrobex.network.services.common.SecurityEncryptionService;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.servermodel.SessionDataEntity;
import com.dalrobex.observability.ObservabilityFacade;
import com.dalrobex.observability.model.SessionAttributes;
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;
import com.dalrobex.storagelayer.database.sql.model.CacheEntity;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;

import org.joda.time.DateTime;

import timber.log.Timber;

public final class SessionHandler implements ISessionHandler {

	public SessionHandler(
			ICacheDAO cacheDAO,
			SessionStorage sessionStorage,
			SecurityEncryptionService securityEncryptionService,
			GlobalAppConfig globalAppConfig,
			ObservabilityFacade observabilityFacade,
			DeviceTokenService deviceTokenService) {
		this.sessionStorage = sessionStorage;
		this.globalAppConfig = globalAppConfig;
		this.observabilityFacade = observabilityFacade;
		this.deviceTokenService = deviceTokenService;
		// The cache is required; construction fails with a NullPointerException when it is
		// missing.
		Preconditions.checkNotNull(cacheDAO);
		this.cacheDAO = cacheDAO;
		this.securityEncryptionService = securityEncryptionService;
		gson = new Gson();
	}

	private final SessionStorage sessionStorage;
	private final SecurityEncryptionService securityEncryptionService;
	private final GlobalAppConfig globalAppConfig;
	private final ObservabilityFacade observabilityFacade;
	private final DeviceTokenService deviceTokenService;
	private final Gson gson;
	private final ICacheDAO cacheDAO;

	private SessionDataEntity currentSessionData;

	@Override
	public synchronized void startSession(SessionDataEntity currentSessionData, String skywardsId) {
		Preconditions.checkNotNull(currentSessionData);
		this.currentSessionData = currentSessionData;
		// Writes the id onto the passed entity itself, so the caller's object and the cached JSON
		// both carry it.
		this.currentSessionData.setSkywardsId(skywardsId);
		sessionStorage.setToken(this.currentSessionData.getSecureToken());

		final String serializedSessionData = gson.toJson(this.currentSessionData);
		// Encryption or cache failures are logged and swallowed, leaving the session live in
		// memory but not restorable later.
		try {
			final String encryptedSkywardsId = securityEncryptionService.encrypt(skywardsId);
			final CacheEntity cacheEntity = cacheDAO.getCacheEntity(encryptedSkywardsId);
			// An existing row for the encrypted id is updated, otherwise a new row is created;
			// both are stamped with the current time.
			if (cacheEntity != null) {
				cacheDAO.updateCacheEntity(encryptedSkywardsId, serializedSessionData, DateTime.now());
			} else {
				cacheDAO.createAndInsertCacheEntity(encryptedSkywardsId, serializedSessionData, "", DateTime.now());
			}
		} catch (final Exception e) {
			Timber.e(e, "startSession");
		}

		reportSessionObservability(this.currentSessionData);
	}

	@Override
	public synchronized void invalidateSession() {
		sessionStorage.setBearerToken(null);
		sessionStorage.setCookie("");
		currentSessionData = null;
		globalAppConfig.clearWebViewData();

		if (cacheDAO == null) return;

		globalAppConfig.clearDeleteProfileSubmission();
		globalAppConfig.removeSkywardsId();
		// Deleting every cache entry, not just this user's row, means getCurrentSessionData cannot
		// restore any session afterwards.
		cacheDAO.deleteAllCacheEntries();

		observabilityFacade.onSessionChanged(SessionAttributes.loggedOut());
		observabilityFacade.clearUser();
	}

	@Override
	public boolean isSessionValid() {
		// Unlike isSessionAvailable, this may restore the session from the cache, so it can return
		// true after memory was empty.
		return  getCurrentSessionData() != null;
	}

	@Override
	public synchronized SessionDataEntity getCurrentSessionData() {
		if (currentSessionData == null) {
			currentSessionData = getSessionIdInCaseOfFailure();
			if(currentSessionData != null){
				reportSessionObservability(currentSessionData);
			}
		}
		return currentSessionData;
	}

	/**
	 * Looks up the cached row by the encrypted saved id first, then by the plain id as a key, and
	 * parses the stored JSON; any failure, including a missing row, yields null.
	 */
	private SessionDataEntity getSessionIdInCaseOfFailure() {
		if (cacheDAO == null) return null;

		try {
			final String encryptedSkywardsId = securityEncryptionService.encrypt(globalAppConfig.getSkywardsId());
			CacheEntity cacheEntity = cacheDAO.getCacheEntity(encryptedSkywardsId);
			if (cacheEntity == null) {
				cacheEntity = cacheDAO.getCacheEntity(globalAppConfig.getSkywardsId());
			}
			if (cacheEntity != null) {
				return gson.fromJson(cacheEntity.getContent(), SessionDataEntity.class);
			}
		} catch (Exception e) {
			Timber.e(e, "getSessionIdInCaseOfFailure");
		}

		return null;
	}

	@Override
	public boolean isGuestUser() {
		// Returns false when no session is in memory, so isSkywardMember then returns true;
		// neither method restores from the cache.
		return currentSessionData != null && currentSessionData.isGuest();
	}

	@Override
	public boolean isSkywardMember() {
		return !isGuestUser();
	}

	@Override
	public void updateTier(String tierType) {
		// Restores the session from the cache when needed and does nothing without one. Rerunning
		// startSession caches and reports the changed entity again.
		final SessionDataEntity sessionData = getCurrentSessionData();
		if (sessionData == null) return;
		sessionData.setTierType(tierType);
		startSession(sessionData, sessionData.getSkywardsId());
	}

	@Override
	public void updateTitle(String title) {
		// Unlike updateTier, works only on the in-memory session and does nothing when it is
		// empty, without trying the cache.
		if (currentSessionData != null) {
			currentSessionData.setTitle(title);
			startSession(currentSessionData, currentSessionData.getSkywardsId());
		}
	}

	private void reportSessionObservability(SessionDataEntity sessionDataEntity) {
		String skywardsId = sessionDataEntity.getSkywardsId();
		observabilityFacade.onSessionChanged(new SessionAttributes(
				!sessionDataEntity.isGuest(),
				sessionDataEntity.getTierType()));
		// Identifies the user by Skywards id when it is non-empty, otherwise by the device token;
		// with neither, only the session attributes are sent.
		if (skywardsId != null && !skywardsId.isEmpty()) {
			observabilityFacade.identifyUser(skywardsId);
		} else {
			String deviceToken = deviceTokenService.getDeviceToken();
			if (deviceToken != null) {
				observabilityFacade.identifyUser(deviceToken);
			}
		}
	}

	@Override
	public boolean isSessionAvailable(){
		return  currentSessionData != null;
	}
}
