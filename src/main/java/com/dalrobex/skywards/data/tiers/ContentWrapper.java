/*
 * Mutable generic holder for one value of type T, which is null until the setter is called.
 */
package com.dalrobex.skywards.data.tiers;

public class ContentWrapper<T> {

    private T profileContentData;

    public T getProfileContentData() {
        return profileContentData;
    }

    public void setProfileContentData(T profileContentData) {
        this.profileContentData = profileContentData;
    }

}
