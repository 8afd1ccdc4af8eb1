/*
 * Runtime failure of SSO login that may carry a translation key; containsTridionKey is true only
 * when that key is non-null and non-empty.
 */
package com.dalrobex.base.sso;

import org.apache.commons.lang3.StringUtils;

public class SSOLoginException extends RuntimeException {

    private String tridionKey;

    SSOLoginException(String message) {
        super(message);
    }

    SSOLoginException(String message, String tridionKey) {
        super(message);
        this.tridionKey = tridionKey;
    }

    boolean containsTridionKey() {
        return StringUtils.isNotEmpty(tridionKey);
    }

    public String getTridionKey() {
        return tridionKey;
    }
}
