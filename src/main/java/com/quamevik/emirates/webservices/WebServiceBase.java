/*
 * Serves as the base for web service calls: it assembles request headers from an
 * IWebServicesConfiguration, keeps the cookies from a response, and offers helpers for encoding
 * and joining request parameters and for encrypting values. The cookie state is held in a static
 * map, so every instance shares it. setCookieHeaderList replaces that map and updates the
 * configured server name, and getBaseHTTPHeaders later adds a Cookie header built from it. Session
 * headers carrying the access token come from a separate method rather than the base headers.
 */
package com.quamevik.emirates.webservices;

import com.dalrobex.network.webservices.NameValuePair;
import com.quamevik.emirates.domain.service.IEncryptionService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebServiceBase {
   

	private static final char PARAMETER_EQUALS_CHAR = '=';
    /**
     * Shared by all instances; holds the header map from the last setCookieHeaderList call, which
     * is read under the key "Set-Cookie".
     */
    private static Map<String, List<String>> sessionCookieList;
	private static final char PARAMETER_DELIMITER = '&';
	protected final IWebServicesConfiguration configuration;

	public WebServiceBase(IWebServicesConfiguration pConfiguration) {
		configuration = pConfiguration;
    }
	
	/**
	 * Builds a new map of six headers taken from the configuration plus, when stored cookies
	 * allow, a Cookie header. Because it is a HashMap, a header whose name repeats an earlier one
	 * replaces it, and the Cookie header is added last.
	 */
	protected Map<String, String> getBaseHTTPHeaders()
	{
		HashMap<String, String> headers = new HashMap<String, String>();
		
		NameValuePair authKey = configuration.getAuthorizationKeyHeader();
		NameValuePair deviceTokenHeader = configuration.getDeviceTokenHeader();
		NameValuePair deviceModelHeader = configuration.getDeviceModel();
		NameValuePair apiVersionHeader = configuration.getAPIVersionHeader();
		NameValuePair appTypeHeader = configuration.getAppTypeHeader();
		NameValuePair localeHeader = configuration.getLocaleHeader();

		headers.put(authKey.getName(), authKey.getValue());
		headers.put(deviceTokenHeader.getName(), deviceTokenHeader.getValue());
		headers.put(deviceModelHeader.getName(), deviceModelHeader.getValue());
		headers.put(apiVersionHeader.getName(), apiVersionHeader.getValue());
		headers.put(appTypeHeader.getName(), appTypeHeader.getValue());

		//header adding: Locale
		headers.put(localeHeader.getName(), localeHeader.getValue());
		
		appendCookiesHeader(headers);
		
		return headers;

	}
	
	/**
	 * Returns only the access token header; the base headers are not included.
	 */
	protected Map<String, String> getSessionHTTPHeaders()
	{
		Map<String, String> headers = new HashMap<String, String>();

		NameValuePair sessionToken = configuration.getAccessTokenHeader();
		headers.put(sessionToken.getName(), sessionToken.getValue());

		return headers;
	}
	
	//for passing URLEncoded paramenter in a POST/PUT request
	public Map<String, String> urlEncodeParams(Map<String, String> map) {
		// Replaces each non-null value in place with its UTF-8 form encoding and returns the same
		// map, so "a b" becomes "a+b"; null values are left as they are. Putting to existing keys
		// does not change the map's structure, so writing while iterating the key set is allowed.
		// Java always supports UTF-8, so the empty catch is not reached in practice.
		try {
			if (map != null) {
				for (String key : map.keySet()) {
					if (map.get(key) != null)
						map.put(key,
								URLEncoder.encode(map.get(key), "UTF-8"));

				}
			}
		} catch (UnsupportedEncodingException e) {

		}

		return map;
	}
	
	/**
	 * Scans the stored Set-Cookie values for any containing "ServerID" and sets the configured
	 * server name to the text after the first '='; if several match, the last one wins. For
	 * example, the cookie "ServerID=node7" sets the server name to "node7".
	 */
	private void setServerName() {
        if (sessionCookieList != null && sessionCookieList.size() != 0) {
            List<String> cookiesList = sessionCookieList.get("Set-Cookie");
            if (cookiesList == null) {
                return;
            }
            for (int i = 0; i < cookiesList.size(); i++) {
                String cookie = cookiesList.get(i);
                if (cookie.contains("ServerID") || cookie.contains("EGServerID")) {
                    configuration.setServerName(cookie.substring(cookie.indexOf("=") + 1));
                }
            }
        }
    }
	
	/**
	 * Joins the stored Set-Cookie values that contain any of the six listed markers into one
	 * Cookie header, separated by "; ". For ["JSESSIONID=a1", "other=x", "X-DC=2"] the header is
	 * "JSESSIONID=a1; X-DC=2". When cookies are stored but none match, the header is still put
	 * with an empty value; with no stored cookies the map is left unchanged.
	 */
	public void appendCookiesHeader(HashMap<String, String> headers) {

		Map<String, List<String>> headersList = getCookieHeaderList();
		if (headersList != null && headersList.size() != 0) {
			List<String> cookiesList = headersList.get("Set-Cookie");

			if (cookiesList != null && cookiesList.size() != 0) {
				StringBuilder cookies = new StringBuilder();
				for (int i = 0; i < cookiesList.size(); i++) {
					String cookie = cookiesList.get(i);
					if (cookie.contains("IPADAPP")
							|| cookie.contains("X-DC")
							|| cookie.contains("ServerID")
                            || cookie.contains("EGServerID")
							|| cookie.contains("NSC_jqbe-wjq-iuuqt")
							|| cookie.contains("JSESSIONID")) {
						if (cookies.length() > 0) {
							cookies.append("; ");
						}
						cookies.append(cookie);
					}
				}

				headers.put("Cookie", cookies.toString());

			}
		}
	}
	
	/**
	 * Replaces the shared cookie map for all instances, then refreshes the server name from it.
	 */
	public void setCookieHeaderList(Map<String, List<String>> cookieHeaderList) {
		sessionCookieList = cookieHeaderList;
        setServerName();
	}

	public Map<String, List<String>> getCookieHeaderList() {
		return sessionCookieList;
	}

	/**
	 * Form-encodes with UTF-8, so a space becomes '+' and '&' becomes "%26"; the checked exception
	 * is rewrapped because UTF-8 is always available.
	 */
	protected String urlEncodeUTF8(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new UnsupportedOperationException(e);
		}

	}

	/**
	 * Encodes the key and value of each entry and joins them as key=value pairs with '&', in the
	 * map's iteration order; for {q="a b"} the result is "q=a+b".
	 */
	protected String urlEncodeUTF8(Map<String, String> map) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : map.entrySet()) {

			if (sb.length() > 0) {
				sb.append("&");
			}

			sb.append(String.format("%s=%s",

			urlEncodeUTF8(entry.getKey()),

			urlEncodeUTF8(entry.getValue())

			));
		}

		return sb.toString();
	}
	
	/**
	 * Joins the POST parameters for sending to the server as key=value pairs
	 * separated by ampersands, without escaping keys or values.
	 * 
	 * @param postParams	The map of post parameters to process.
	 * 
	 * @return The joined parameter string.
	 */
	protected String preparePostParameters(Map<String, String> postParams)
	{
		StringBuilder buffer = new StringBuilder();
		
		for(Map.Entry<String, String> entry: postParams.entrySet())
		{
			if (buffer.length() > 0)
			{
				buffer.append("&");
			}
			
			// String.format writes a null value as the text "null".
			buffer.append(String.format("%s=%s", entry.getKey(), 
					entry.getValue()));
		}
		return buffer.toString();
	}
	
	/**
	 * Encrypts value by running a String instance through the Encryption Service.
	 * @param pValue value String to be encrypted.
	 * @param encryptionService IEncrpytionservice to be used for encryption.
	 * @return encrypted result as String.
	 */
	public String encryptValue(String pValue, IEncryptionService encryptionService) {
		byte[] encryptedValue = null;
		try {
			// Uses the service's own key; the input bytes come from the platform default charset,
			// and the encrypted bytes are turned back into a String with that same charset below.
			encryptedValue = encryptionService.encrypt(pValue.getBytes(), encryptionService.getEncryptionKey());
		} catch (IEncryptionService.EncryptionServiceException e) {
			e.printStackTrace();
		}
		return new String(encryptedValue);
	}

}
