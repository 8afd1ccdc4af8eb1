/*
 * Holds one tier-profile record as a mutable bean: each field has a plain getter and setter and
 * the class adds no checks, defaults or conversions. Boxed and primitive fields differ in how an
 * absent value shows up, so readers must know which kind each field is before using it.
 */
package com.dalrobex.internal.data.skywards.entity;

public class TierProfileDb {
    /**
     * Kept as a raw string and never parsed here, so any date format checks fall to the code that
     * reads it.
     */
    private String componentDate;
    /**
     * Boxed so that an absent value stays null; unboxing it into an int without a null check
     * throws NullPointerException.
     */
    private Integer componentMiles;
    private String componentTitle;
    private String componentType;
    private String componentUrl;
    /**
     * Boxed like componentMiles, so it may be null when no count was set.
     */
    private Integer flights;
    /**
     * Primitive, so an unset id reads as 0 rather than null and cannot be told apart from a real
     * 0.
     */
    private int id;
    private String memberCardExpiry;
    private String message;
    private String phone;
    private String tier;
    /**
     * Primitive like id: it defaults to 0 and cannot hold null.
     */
    private int tierMiles;
    private String tierType;

    public String getComponentDate() {
        return this.componentDate;
    }

    public Integer getComponentMiles() {
        return this.componentMiles;
    }

    public String getComponentTitle() {
        return this.componentTitle;
    }

    public String getComponentType() {
        return this.componentType;
    }

    public String getComponentUrl() {
        return this.componentUrl;
    }

    public Integer getFlights() {
        return this.flights;
    }

    public int getId() {
        return this.id;
    }

    public String getMemberCardExpiry() {
        return this.memberCardExpiry;
    }

    public String getMessage() {
        return this.message;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getTier() {
        return this.tier;
    }

    public int getTierMiles() {
        return this.tierMiles;
    }

    public String getTierType() {
        return this.tierType;
    }

    public void setComponentDate(String componentDate) {
        this.componentDate = componentDate;
    }

    public void setComponentMiles(Integer componentMiles) {
        this.componentMiles = componentMiles;
    }

    public void setComponentTitle(String componentTitle) {
        this.componentTitle = componentTitle;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public void setComponentUrl(String componentUrl) {
        this.componentUrl = componentUrl;
    }

    public void setFlights(Integer flights) {
        this.flights = flights;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberCardExpiry(String memberCardExpiry) {
        this.memberCardExpiry = memberCardExpiry;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setTierMiles(int tierMiles) {
        this.tierMiles = tierMiles;
    }

    public void setTierType(String tierType) {
        this.tierType = tierType;
    }
}
