/*
 * Web service whose setCookies passes response header fields to the base class, which keeps them
 * in static state shared by all services and refreshes the stored session cookie and token. Its
 * constructor, through the base class, already pushes the configured access token into session
 * storage.
 */
package com.dalrobex.network.webservices;

import com.dalrobex.network.services.session.SessionStorage;

import java.util.List;
import java.util.Map;

@SuppressWarnings({"squid:ClassVariableVisibilityCheck", "squid:S00116", "checkstyle.name.member.variable.invalid"})
public final class OpenServices extends com.dalrobex.network.webservices.WebServiceBase implements com.dalrobex.network.webservices.IOpenServices {

    public static final String RETRIEVE_FLY_META_DATA_JSON = "retrieveFlyMetaData.json";

    public OpenServices(IWebServicesConfiguration configuration, SessionStorage sessionManager) {
        super(configuration, sessionManager);

    }

    @Override
    public void setCookies(Map<String, List<String>> headerFields) {

        setCookieHeaderList(headerFields);
    }
}
