/*
 * Stores remembered login details in two places. A single AccountManager account of a fixed type
 * holds the username, password and Skywards id user data, while SharedPreferences holds a guest
 * flag and a show-Skywards-id flag. When an account already exists, both remember overloads remove
 * the first one and re-add the new one in the removal callback, so the change lands after they
 * return. Every reader looks only at the first account of the type. forget removes the accounts
 * unless the show flag is set and no guest is given, and it always clears the guest flag.
 */
package com.quamevik.emirates.application.service;

import static com.google.common.base.Preconditions.checkNotNull;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.quamevik.emirates.domain.service.SecurityEncryptionService;

import java.io.IOException;

import javax.inject.Inject;

public class RememberMeService implements IRememberMeService {

    private static final String KEY_REMEMBER_USERNAME = "rememberUsername";
    private static final String KEY_REMEMBER_PASSWORD = "rememberPassword";
    private static final String KEY_REMEMBER_SKYWARDS_ID = "rememberSkywardsId";
    private static final String KEY_REMEMBER_GUEST = "rememberGuest";
    /**
     * Set true by the username-only remember and false by the full remember; while it is true,
     * forget(false) keeps the account.
     */
    private static final String KEY_SHOW_SKYWARDS_ID = "showSkywardsId";

    /**
     * Account type under which every remembered account is stored and looked up.
     */
    private static final String mAccountType = "com.dalrobex.ekandroid";
    private SecurityEncryptionService mSecurityEncrytionService;

    private SharedPreferences sharedPreferences;
    private AccountManager mAcccountManager;

    @Inject
    public RememberMeService(
            SharedPreferences sharedPreferences, AccountManager accountManager) {
        this.sharedPreferences = sharedPreferences;
        this.mAcccountManager = accountManager;
        this.mSecurityEncrytionService = new SecurityEncryptionService();

    }

    /**
     * Remembers only the username; the account's password ends up cleared, so isRemember reports
     * false for it.
     */
    public void remember(final String username) {
        checkNotNull(username, "Username cannot be null");
        final Account[] availableAccounts = mAcccountManager.getAccountsByType(mAccountType); //checking account
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_REMEMBER_GUEST, false);
        // The guest flag is committed before the account change, so it is cleared even if
        // re-registration later fails.
        editor.commit();
        // Add current user account
        if (availableAccounts.length == 0) {
            // Register your account
            final Account account = new Account(username, mAccountType);
            editor.putBoolean(KEY_SHOW_SKYWARDS_ID, true);
            editor.commit();
            // The account is added with an empty password, and clearPassword then sets it to null,
            // so rememberedPassword returns null for this account.
            mAcccountManager.addAccountExplicitly(account, "", null);
            mAcccountManager.clearPassword(account);
        } else {
            // Remove your account
            mAcccountManager.removeAccount(availableAccounts[0], new AccountManagerCallback<Boolean>() {

                        @Override
                        public void run(AccountManagerFuture<Boolean> future) {
                            try {
                                // If removal reports false, nothing is re-added and the old
                                // account stays, so the new username is not stored.
                                if (future.getResult()) {
                                    // Re-register your account again
                                    final Account account = new Account(username, mAccountType);
                                    SharedPreferences.Editor callbackEditor = sharedPreferences.edit();
                                    callbackEditor.putBoolean(KEY_SHOW_SKYWARDS_ID, true);
                                    callbackEditor.commit();
                                    mAcccountManager.addAccountExplicitly(account, "", null);
                                    mAcccountManager.clearPassword(account);
                                }
                            } catch (OperationCanceledException e) {
                                // On these failures the error is only printed and no account is
                                // re-added.
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (AuthenticatorException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    , null);

        }
    }

    /**
     * Remembers full credentials: the password becomes the account password and the Skywards id
     * goes into user data, so isRemember is true whenever the password is non-empty.
     */
    public void remember(final String username, final String password, final String skywardsId) {
        checkNotNull(username, "Username cannot be null");
        checkNotNull(password, "Password cannot be null");
        checkNotNull(skywardsId, "Skywards Id cannot be null");

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Set to false so that a later forget(false) removes this account.
        editor.putBoolean(KEY_SHOW_SKYWARDS_ID, false);
        editor.putBoolean(KEY_REMEMBER_GUEST, false);
        editor.commit();

        final Account[] availableAccounts = mAcccountManager.getAccountsByType(mAccountType);
        // Add current user account
        if (availableAccounts.length == 0) {
            // Register your account
            final Account account = new Account(username, mAccountType);

            Bundle userdata = new Bundle();
            userdata.putString(KEY_REMEMBER_SKYWARDS_ID, skywardsId);

            // The user data bundle is what rememberedSkywardsId later reads under the same key.
            mAcccountManager.addAccountExplicitly(account, password, userdata);
        } else {
            // Remove your account
            mAcccountManager.removeAccount(availableAccounts[0],
                    new AccountManagerCallback<Boolean>() {

                        @Override
                        public void run(AccountManagerFuture<Boolean> future) {
                            try {
                                if (future.getResult()) {
                                    // Re-register your account again
                                    final Account account = new Account(username, mAccountType);
                                    Bundle userdata = new Bundle();
                                    userdata.putString(KEY_REMEMBER_SKYWARDS_ID, skywardsId);
                                    mAcccountManager.addAccountExplicitly(account, password, userdata);

                                }
                            } catch (OperationCanceledException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (AuthenticatorException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    , null);

        }
    }

    /**
     * Changes only the flag and leaves the account untouched, so wasLoggedInAsGuest returns true
     * until forget clears it.
     */
    public void rememberGuest() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_REMEMBER_GUEST, true);
        editor.commit();
    }

    public boolean isRemember() {
        Account[] availableAccounts = mAcccountManager.getAccountsByType(mAccountType);

        // The first account counts only with a non-null, non-empty password; for example, a
        // username-only account has a null password and gives false.
        if (availableAccounts.length > 0 && mAcccountManager.getPassword(availableAccounts[0]) != null && !mAcccountManager.getPassword(availableAccounts[0]).equals("")) {
            return true;
        }
        return false;
    }

    public boolean wasLoggedInAsGuest() {
        // Returns false when the key is absent, as it is after forget.
        return sharedPreferences.contains(KEY_REMEMBER_GUEST) && sharedPreferences.getBoolean(KEY_REMEMBER_GUEST, false);
    }

    public void forget(boolean rememberGuest) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // For example, after remember(username) the show flag is true, so forget(false) keeps the
        // account while forget(true) removes it; after a full remember, any forget removes it.
        if ((sharedPreferences.getBoolean(KEY_SHOW_SKYWARDS_ID, false) == false) || rememberGuest) {
            // Remove your account
            Account[] availableAccounts = mAcccountManager.getAccountsByType(mAccountType);

            for (final Account account : availableAccounts) {

                // With a null callback and Handler, removal runs asynchronously and its result is
                // not observed, so the accounts may still exist right after forget returns.
                mAcccountManager.removeAccount(account,
                        null
                        , null);

            }
        }
        editor.remove(KEY_REMEMBER_GUEST);

        // apply writes to disk in the background, but later reads through this SharedPreferences
        // see the removal at once.
        editor.apply();
    }

    /**
     * Returns the first account's name, or an empty string when no account of the type exists.
     */
    public String rememberedUsername() {
        String username = "";
        Account[] availableAccounts = mAcccountManager.getAccountsByType(mAccountType);

        if (availableAccounts.length > 0) {
            username= availableAccounts[0].name;
        }
        return username;

    }


    public String rememberedPassword() {
        Account[] availableAccounts = mAcccountManager.getAccountsByType(mAccountType);
        String password = "";
        if (availableAccounts.length > 0) {
            // Returns an empty string when there is no account, and can return null when the
            // password has been cleared.
            password = mAcccountManager.getPassword(availableAccounts[0]);
        }
        return password;
    }

    public String rememberedSkywardsId() {
        String skywardsId = "";
        Account[] availableAccounts = mAcccountManager.getAccountsByType(mAccountType);
        if (availableAccounts.length > 0) {
            // Returns null when the account has no such user data, as after the username-only
            // remember, which adds it with null user data.
            skywardsId = mAcccountManager.getUserData(availableAccounts[0],KEY_REMEMBER_SKYWARDS_ID);
        }
        return skywardsId;
    }

    /**
     * Returns null for null input or when encryption throws; the exception is printed, not
     * rethrown.
     */
    private String encrypt(String value) {
        String encryptedValue = null;
        if (value!=null)
        {
            try {
                encryptedValue = SecurityEncryptionService.encrypt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return encryptedValue;
    }

    /**
     * Returns null for null input or when decryption throws, mirroring encrypt.
     */
    private String decrypt(String value) {
        String decryptedValue = null;
        if (value!=null)
        {
            try {
                decryptedValue = SecurityEncryptionService.decrypt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decryptedValue;
    }
}
