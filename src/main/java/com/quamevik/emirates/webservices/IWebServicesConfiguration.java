package com.quamevik.emirates.webservices;

import com.dalrobex.network.webservices.NameValuePair;

import java.net.URL;

/**
 * Where the older app's web services live and the headers every request carries.
 */
public interface IWebServicesConfiguration {

    URL getHostURL();

    void setApplicationURL(String urlPath);

    /** Keeps the server id the back end hands out in its cookies, so later calls reach it. */
    void setServerName(String serverName);

    NameValuePair getAuthorizationKeyHeader();

    NameValuePair getDeviceTokenHeader();

    NameValuePair getDeviceModel();

    NameValuePair getAPIVersionHeader();

    NameValuePair getAppTypeHeader();

    NameValuePair getLocaleHeader();

    NameValuePair getAccessTokenHeader();
}
