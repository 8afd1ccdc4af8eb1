/*
 * Access to the logged-in user: fetch it, clear it, check login and read the tier.
 */
package com.dalrobex.base.repository;

import com.dalrobex.base.model.User;

public interface UserRepository {
    User getLoggedInUser();
    void clearLoggedUser();
    boolean isUserLoggedIn();
    String getAccountTier();
}
