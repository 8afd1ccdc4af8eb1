/*
 * Turns the Set-Cookie values of a response into one Cookie request header, keeping only cookies
 * whose text contains one of a fixed set of names.
 */
package com.dalrobex.network.webservices;

import java.net.HttpCookie;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

class WebServiceUtil {

    static final String HEADER_SET_COOKIE = "Set-Cookie";

    static final String COOKIE_SERVERID = "ServerID";

    static final String COOKIE_EGSERVERID = "EGServerID";

    private static final String COOKIE_IPADAPP = "IPADAPP";

    private static final String COOKIE_XDC = "X-DC";

    private static final String COOKIE_NSC = "NSC_jqbe-wjq-iuuqt";

    private static final String COOKIE_JSESSIONID = "JSESSIONID";

    private static final char COOKIE_SEPARATOR_CHAR = ';';

    /**
     * This method creates a cookie header from a cookie response
     *
     * @param cookieFromResponse list of cookies from response header
     * @return String cookie header
     */
    @Nonnull
    static String createCookieHeader(@Nonnull List<String> cookieFromResponse) {
        StringBuilder cookieHeader = new StringBuilder();

        for (String cookie : cookieFromResponse) {
            // HttpCookie.parse may return several cookies for one header value and throws
            // IllegalArgumentException on text it cannot parse, which propagates to the caller.
            final List<HttpCookie> httpCookies = HttpCookie.parse(cookie);

            for (HttpCookie httpCookie : httpCookies) {
                String cookieString = httpCookie.toString();
                // The test is a substring match over the whole toString text, so a marker that
                // appears inside a value also keeps the cookie.
                final boolean requiredAttributesFound = cookieContainsRequiredAttributes(cookieString);

                if (requiredAttributesFound) {
                    cookieHeader.append(cookieString).append("; ");
                }
            }
        }

        String cookieHeaderString = cookieHeader.toString();
        // Example: for "JSESSIONID=abc; Path=/" the loop builds "JSESSIONID=abc; ", trim drops the
        // trailing space and removeEnd the semicolon, giving "JSESSIONID=abc". An empty list, or
        // one where no cookie matches, gives an empty string.
        cookieHeaderString = cookieHeaderString.trim();

        return StringUtils.removeEnd(cookieHeaderString, String.valueOf(COOKIE_SEPARATOR_CHAR));
    }

    private static boolean cookieContainsRequiredAttributes(@Nonnull String httpCookie) {
        return httpCookie.contains(COOKIE_IPADAPP) ||
                httpCookie.contains(COOKIE_XDC) ||
                httpCookie.contains(COOKIE_SERVERID) ||
                httpCookie.contains(COOKIE_EGSERVERID) ||
                httpCookie.contains(COOKIE_NSC) ||
                httpCookie.contains(COOKIE_JSESSIONID);
    }

}
