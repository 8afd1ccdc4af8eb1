package com.dalrobex.base.sso;

import android.content.Context;

import com.dalrobex.presentation.common.EkUtility;

import javax.inject.Inject;

/**
 * Injectable wrapper around legacy {@link EkUtility} methods used by the SSO logic.
 */
public class SSOLegacyUtilityWrapper {

    /**
     * Context used for the EkUtility calls that need one; clearStoredWebCookies does not use it.
     */
    private final Context context;

    @Inject
    public SSOLegacyUtilityWrapper(Context context) {
        this.context = context;
    }

    public void clearOutAllPushNotification() {
        EkUtility.clearOutAllPushNotification(context);
    }

    public void clearStoredWebCookies() {
        EkUtility.clearStoredWebCookies();
    }
}
