/*
 * Contract for managing the signed-in session: starting and ending it, reading its data, checking
 * guest or member status and updating tier or title.
 */
package com.dalrobex.network.services.session;

import com.dalrobex.network.services.session.servermodel.SessionDataEntity;

public interface ISessionHandler {
	void startSession(SessionDataEntity currentSessionData, String skywardsId);
	void invalidateSession();
	boolean isSessionValid();
	SessionDataEntity getCurrentSessionData();
	boolean isGuestUser();
	boolean isSkywardMember();
	void updateTier(String tierType);
	void updateTitle(String title);
	boolean isSessionAvailable();
}
