package com.dalrobex.common;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.network.services.common.SecurityEncryptionService;

/**
 * The remembered single sign-on lives in one AccountManager account of the given type, named by
 * the Skywards ID, with the refresh token stored encrypted as its password. Only the first account
 * returned is ever read. The guest flag lives in SharedPreferences.
 */
public class RememberMeService implements IRememberMeService {

    private static final String KEY_REMEMBER_SKYWARDS_ID = "rememberSkywardsId";
    private static final String KEY_REMEMBER_GUEST = "rememberGuest";

    private final SharedPreferences sharedPreferences;
    private final AccountManager accountManager;
    private final String accountType;
    private final SecurityEncryptionService securityEncryptionService;

    public RememberMeService(SharedPreferences sharedPreferences, AccountManager accountManager,
                             String accountType, SecurityEncryptionService securityEncryptionService) {
        this.sharedPreferences = sharedPreferences;
        this.accountManager = accountManager;
        this.accountType = accountType;
        this.securityEncryptionService = securityEncryptionService;
    }

    /**
     * Stores the refresh token for this Skywards ID, replacing any other remembered account. The
     * access token is not kept.
     */
    @Override
    public void rememberSSO(String personId, String memberId, String secureToken) {
        sharedPreferences.edit().putBoolean(KEY_REMEMBER_GUEST, false).commit();
        for (Account account : accountManager.getAccountsByType(accountType)) {
            if (!account.name.equals(personId)) {
                accountManager.removeAccountExplicitly(account);
            }
        }
        Account account = new Account(personId, accountType);
        Bundle userdata = new Bundle();
        userdata.putString(KEY_REMEMBER_SKYWARDS_ID, personId);
        if (!accountManager.addAccountExplicitly(account, encrypt(memberId), userdata)) {
            accountManager.setPassword(account, encrypt(memberId));
            accountManager.setUserData(account, KEY_REMEMBER_SKYWARDS_ID, personId);
        }
    }

    @Override
    public void rememberGuest() {
        sharedPreferences.edit().putBoolean(KEY_REMEMBER_GUEST, true).commit();
    }

    @Override
    public boolean isRemember() {
        Account[] availableAccounts = accountManager.getAccountsByType(accountType);
        // Remembered only when the first account holds a non-empty token.
        if (availableAccounts.length == 0) {
            return false;
        }
        String password = accountManager.getPassword(availableAccounts[0]);
        return password != null && !password.isEmpty();
    }

    @Override
    public boolean wasLoggedInAsGuest() {
        return sharedPreferences.getBoolean(KEY_REMEMBER_GUEST, false);
    }

    /**
     * Removes every remembered account and the guest flag.
     */
    @Override
    public void forget(boolean force) {
        for (Account account : accountManager.getAccountsByType(accountType)) {
            accountManager.removeAccountExplicitly(account);
        }
        sharedPreferences.edit().remove(KEY_REMEMBER_GUEST).apply();
    }

    /**
     * The decrypted refresh token of the first account, or "" when none is remembered.
     */
    @Override
    public String rememberedRefreshToken() {
        Account[] availableAccounts = accountManager.getAccountsByType(accountType);
        if (availableAccounts.length == 0) {
            return "";
        }
        String token = decrypt(accountManager.getPassword(availableAccounts[0]));
        return token == null ? "" : token;
    }

    /**
     * The Skywards ID of the first account, or "" when none is remembered.
     */
    @Override
    public String rememberedSkywardsId() {
        Account[] availableAccounts = accountManager.getAccountsByType(accountType);
        if (availableAccounts.length == 0) {
            return "";
        }
        String skywardsId = accountManager.getUserData(availableAccounts[0], KEY_REMEMBER_SKYWARDS_ID);
        return skywardsId == null ? "" : skywardsId;
    }

    private String encrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            return securityEncryptionService.encrypt(value);
        } catch (Exception e) {
            return null;
        }
    }

    private String decrypt(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return securityEncryptionService.decrypt(value);
        } catch (Exception e) {
            return null;
        }
    }
}
