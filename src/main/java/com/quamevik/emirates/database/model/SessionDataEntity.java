package com.quamevik.emirates.database.model;

import java.util.Date;

/**
 * The signed-in member's (or the guest's) session, as the session handler keeps it.
 */
public class SessionDataEntity {
    public String sessionId;
    public String secureToken;
    public String privateKey;
    public String skywardsId;
    public String originalSkywardsId;
    public String username;
    public String password;
    public String firstName;
    public String lastName;
    public String tierType;
    public String cardExpiryDate;
    public Date lastLoginDate;
    public boolean isGuest;
}
