/*
 * Supplies request context such as locale, app type and device model, and holds the tokens and
 * cookie that session code sets.
 */
package com.dalrobex.network.services.session;

public interface SessionStorage {
	String getLocale();
	String getAppType();
	String getxApiVersion();
	String getBearerToken();
	void setBearerToken(String authHeader);
	String getToken();
	void setToken(String token);
	String getdTKN();
	void setCookie(String cookie);
	String getCookie();
	String getDeviceModel();
}
