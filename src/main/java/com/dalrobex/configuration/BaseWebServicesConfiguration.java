/*
 * Holds the base URLs for web service calls. Some are derived from one host URL, the rest are
 * fixed. Also builds the access-token header from the current session. The constructor runs
 * initialize. A malformed host is only logged, and every URL stays null. setApplicationURL can
 * later repoint the host, open-services and BFF URLs, while the other URLs keep their initialize
 * values.
 */
package com.dalrobex.configuration;

import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.network.webservices.IWebServicesConfiguration;
import com.dalrobex.network.webservices.NameValuePair;

import java.net.MalformedURLException;
import java.net.URL;

import javax.annotation.Nonnull;

import timber.log.Timber;

public class BaseWebServicesConfiguration implements IWebServicesConfiguration {
    private static final String EKS_CONTEXT = "apps/services/";
	private URL mHostURL;
	private URL mOpenServicesURL;
	private URL mobilebffServerUrl;
	private URL mEmiratesUrl;
	private URL mBoxeverURL;
	private URL eksUrl;
    private URL biometricsUrl;
	private final ISessionHandler mSessionHandler;

	private static final String ACCESS_TOKEN_HEADER_NAME = "AccessToken";

	public BaseWebServicesConfiguration(@Nonnull String hostUrl, @Nonnull ISessionHandler sessionHandler) {
        this.mSessionHandler = sessionHandler;
		try {
			initialize(hostUrl);
		} catch (MalformedURLException e) {
			Timber.e(e);
		}
	}

    @Override
	public void initialize(@Nonnull String hostUrl) throws MalformedURLException{
		this.mHostURL = new URL(hostUrl);
		this.mOpenServicesURL = new URL(mHostURL, "EmiratesAppProxy/restful/OpenServices/");
		this.mobilebffServerUrl = new URL(mHostURL, "EmiratesAppProxy/restful/secure/mobile-apps-bff/");
		this.mBoxeverURL = new URL("https://api.boxever.com/v1.2/");
		this.mEmiratesUrl = new URL("https://www.carrier.example");

        eksUrl = new URL(mHostURL, EKS_CONTEXT);
        // This local shadows the field; it is only the base that EKS_CONTEXT is resolved against.
        URL biometricsUrl = new URL("https://selfregistration-mobileapp.carrier.example/");
        this.biometricsUrl = new URL(biometricsUrl, EKS_CONTEXT);
	}

	/**
	 * Header that is pass in webservices to let server know that
	 * there is a logged in user.
	 * This header should only be used for calling other webservices
	 * if user is already logged in.
	 * @return access token for header
	 */
    @Override
	public NameValuePair getAccessTokenHeader() {
		// With no handler or no current session data, the header is still sent, with an empty
		// token value.
		if (this.mSessionHandler != null && this.mSessionHandler.getCurrentSessionData() != null) {
			return new NameValuePair(ACCESS_TOKEN_HEADER_NAME, this.mSessionHandler.getCurrentSessionData().getSecureToken());
		} else {
			return new NameValuePair(ACCESS_TOKEN_HEADER_NAME, "");
		}
	}


	// Use this when you don't want to use the configured url
    @Override
	public void setApplicationURL(String applicationURL) {
		// Null or empty input is ignored and the existing URLs stay in place.
		if (applicationURL != null && !applicationURL.isEmpty()) {
			try {
				this.mHostURL = new URL(applicationURL);
				// These paths omit the EmiratesAppProxy/restful/ prefix used in initialize, so
				// they resolve directly under the given URL.
				this.mOpenServicesURL = new URL(mHostURL, "OpenServices/");
                this.mobilebffServerUrl = new URL(mHostURL, "secure/mobile-apps-bff/");
			} catch (MalformedURLException e) {
				// If the new host is malformed, nothing has been reassigned yet, so the old URLs
				// remain; the error is logged at debug level.
				Timber.d(e);
			}
		}
	}
    @Override
	public URL getHostURL() {
        return this.mHostURL;
    }
    @Override
    public URL getOpenServicesURL() {
        return this.mOpenServicesURL;
    }
    @Override
    public URL getMobileBffServerUrl() {
        return this.mobilebffServerUrl;
    }
    @Override
    public URL getEmiratesUrl() {
        return this.mEmiratesUrl;
    }
    @Override
    public URL getBoxeverURL(){return this.mBoxeverURL;}
    @Override
    public URL getEksUrl() {
        return eksUrl;
    }
    @Override
    public URL getBiometricsUrl() {
        return biometricsUrl;
    }

}
