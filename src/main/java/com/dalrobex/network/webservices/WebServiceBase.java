/*
 * Base for web service classes that keeps the token and cookie held in a SessionStorage in step
 * with the configuration and the latest response headers. The header map sits in a static field,
 * so every instance reads whichever map was most recently stored through any of them.
 */
package com.dalrobex.network.webservices;

import com.dalrobex.network.services.session.SessionStorage;

import java.util.List;
import java.util.Map;

@SuppressWarnings({"squid:ClassVariableVisibilityCheck", "squid:S00100", "checkstyle.name.member.variable.invalid"})
public class WebServiceBase {


    protected final com.dalrobex.network.webservices.IWebServicesConfiguration configuration;

    private SessionStorage sessionManager;
    private static Map<String, List<String>> sessionCookieList;

    public WebServiceBase(IWebServicesConfiguration configuration, SessionStorage sessionManager) {
        this.configuration = configuration;
        this.sessionManager = sessionManager;
        // Needs a non-null access token header from the configuration; the header's value may be
        // null and is passed on unchanged.
        setToken(configuration.getAccessTokenHeader().getValue());
    }


    public void setToken(String token) {
        sessionManager.setToken(token);
    }

    public void setCookie(String cookie) {
        sessionManager.setCookie(cookie);
    }

    private String getCookieString() {
        // Yields null when there is no map, the map is empty or it has no Set-Cookie entry, and
        // the caller passes that null straight to setCookie.
        if (sessionCookieList == null || (sessionCookieList.size() == 0)) {
            return null;
        }
        List<String> cookieList = sessionCookieList.get(com.dalrobex.network.webservices.WebServiceUtil.HEADER_SET_COOKIE);

        if (cookieList != null) {
            return com.dalrobex.network.webservices.WebServiceUtil.createCookieHeader(cookieList);
        }
        return null;
    }

    void setCookieHeaderList(Map<String, List<String>> cookieValue) {
        sessionCookieList = cookieValue;
        setCookie(getCookieString());
        // After the cookie changes, the token is reapplied only when the configured value is
        // non-null, so this step never writes a null token.
        if (configuration.getAccessTokenHeader().getValue() != null) {
            setToken(configuration.getAccessTokenHeader().getValue());
        }
    }

}
