/*
 * Returns the given URL string unchanged when it passes the checks, and throws
 * IllegalArgumentException otherwise. The string is first rewritten by UriBuilder into an
 * encoded-query form so that URI.create can parse it. A scheme equal to schemeEmirates is accepted
 * with no host check; any other URL needs an http or https scheme and a host that matches an entry
 * in validDomains.
 */
package com.dalrobex.base.validators

import com.dalrobex.base.utils.UriBuilder

import java.net.URI

class UrlValidator(
    private val schemeEmirates: String,
    private val validDomains: Array<String>,
    private val uriBuilder: UriBuilder
) {

    /**
     * Checks the validity of a URL
     */
    fun validate(urlToLoad: String): String {

        val uri = URI.create(uriBuilder.setUriString(urlToLoad).getUriWithEncodedQuery())

        if (uri.scheme == schemeEmirates) return urlToLoad

        return if (!uri.host.isNullOrBlank() &&
            isHostValid(uri.host) &&
            !uri.scheme.isNullOrBlank() &&
            isSchemeValid(uri.scheme)
        ) {
            urlToLoad
        } else {
            throw IllegalArgumentException("Invalid Url: $urlToLoad")
        }
    }

    /**
     * Checks the validity of a scheme
     */
    private fun isSchemeValid(scheme: String?): Boolean =
        (!scheme.isNullOrBlank() &&
                (scheme.equals("http", true) ||
                        scheme.equals("https", true)))

    /**
     * Checks the validity of host
     */
    fun isHostValid(host: String?): Boolean {
        if (host.isNullOrBlank()) return false

        for (item in validDomains) {

            if (host.equals(item, true)) {
                return true
            }
            // An entry "example.com" becomes the suffix ".example.com", so "api.example.com"
            // matches but "badexample.com" does not.
            val suffix = if (item.startsWith(".")) item else ".$item"
            if (host.endsWith(suffix, true)) {
                return true
            }
            //Check for wildcards that includes bare domain also
            if (item.length > 1 && item.startsWith(".")) {
                if (host == item.substring(1)) return true
            }
        }
        return false
    }
}
