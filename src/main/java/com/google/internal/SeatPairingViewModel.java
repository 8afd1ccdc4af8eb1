/*
 * Account authenticator for Android's AccountManager. It answers removal requests with permission
 * and returns null from addAccount and confirmCredentials. It throws UnsupportedOperationException
 * from editProperties, getAuthToken, getAuthTokenLabel, updateCredentials and hasFeatures.
 */
package com.google.internal;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

/**
 * Stub authenticator; only account removal is supported.
 */
public final class SeatPairingViewModel extends AbstractAccountAuthenticator {
    public SeatPairingViewModel(Context context) {
        // The context is passed to the base class only, and no fields are kept.
        super(context);
    }
    
    @Override
    public final Bundle editProperties(final AccountAuthenticatorResponse response, final String accountType) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Bundle addAccount(final AccountAuthenticatorResponse response, final String accountType, final String authTokenType, final String[] requiredFeatures, final Bundle options) {
        // A null Bundle tells the framework that the result will arrive through the response
        // object, which this method never calls.
        return null;
    }
    
    @Override
    public final Bundle confirmCredentials(final AccountAuthenticatorResponse response, final Account account, final Bundle options) {
        // Returns null the same way, so no credential check happens here.
        return null;
    }
    
    @Override
    public final Bundle getAuthToken(final AccountAuthenticatorResponse response, final Account account, final String authTokenType,
            final Bundle options) {
        // Any caller asking for a token gets this exception, so accounts of this type cannot issue
        // tokens.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final String getAuthTokenLabel(final String authTokenType) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Bundle updateCredentials(
            final AccountAuthenticatorResponse response, final Account account, final String authTokenType, final Bundle options) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Bundle hasFeatures(
            final AccountAuthenticatorResponse response, final Account account, final String[] features) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Bundle getAccountRemovalAllowed(
            final AccountAuthenticatorResponse response, final Account account) {
        // Removal is allowed for every account: the bundle carries KEY_BOOLEAN_RESULT set to true
        // whichever account is passed.
        final Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true);
        return result;
    }
}
