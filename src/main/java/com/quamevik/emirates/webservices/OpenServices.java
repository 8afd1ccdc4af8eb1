package com.quamevik.emirates.webservices;

/**
 * The open web services on the configured host: the base headers, session cookies and parameter
 * encoding of WebServiceBase.
 */
public class OpenServices extends WebServiceBase implements IOpenServices {

    public OpenServices(IWebServicesConfiguration configuration) {
        super(configuration);
    }
}
