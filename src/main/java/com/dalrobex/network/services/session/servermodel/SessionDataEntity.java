/*
 * Holds one session's identifiers, token and member profile as mutable public fields, each with a
 * plain getter and setter. Fields and accessors reach the same storage, so a value set either way
 * is seen both ways. Setters store the value as given, with no checks.
 */
package com.dalrobex.network.services.session.servermodel;

/**
 * The signed-in member's (or the guest's) session, as the session handler keeps it and stores it
 * as JSON in the cache.
 */
public class SessionDataEntity {
    public String sessionId;
    public String secureToken;
    public String skywardsId;
    public String firstName;
    public String lastName;
    public String title;
    public String tierType;
    /**
     * Primitives default to 0 and false, so an unset skywardsMiles, personID or isGuest cannot be
     * told apart from a real zero or false.
     */
    public long skywardsMiles;
    public int personID;
    public boolean isGuest;

    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getSecureToken() { return secureToken; }
    public void setSecureToken(String secureToken) { this.secureToken = secureToken; }
    public String getSkywardsId() { return skywardsId; }
    public void setSkywardsId(String skywardsId) { this.skywardsId = skywardsId; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTierType() { return tierType; }
    public void setTierType(String tierType) { this.tierType = tierType; }
    public long getSkywardsMiles() { return skywardsMiles; }
    public void setSkywardsMiles(long skywardsMiles) { this.skywardsMiles = skywardsMiles; }
    public int getPersonID() { return personID; }
    public void setPersonID(int personID) { this.personID = personID; }
    /**
     * The boolean accessors are named isGuest and setGuest, so bean-style tools see a property
     * named guest while the field is isGuest.
     */
    public boolean isGuest() { return isGuest; }
    public void setGuest(boolean guest) { this.isGuest = guest; }
}
