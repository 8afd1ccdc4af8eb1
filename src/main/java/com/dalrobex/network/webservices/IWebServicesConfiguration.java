/*
 * Supplies the endpoint URLs and access-token header used by the web services; initialize is
 * declared to throw MalformedURLException, and setApplicationURL takes its path as a plain string.
 */
package com.dalrobex.network.webservices;

import java.net.MalformedURLException;
import java.net.URL;

public interface IWebServicesConfiguration {

    void initialize(String articleCache) throws MalformedURLException;

    URL getMobileBffServerUrl();

    URL getBiometricsUrl();

    URL getEksUrl();

    URL getHostURL();

    URL getEmiratesUrl();

    URL getOpenServicesURL();

    URL getBoxeverURL();

    NameValuePair getAccessTokenHeader();

    void setApplicationURL(String urlPath);
}
