/*
 * Entity for a member holding an id, a login page URL and a profile, with equals, hashCode and
 * toString over those three fields.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;

import java.util.Objects;

public class SkywardsMemberEntity extends BaseEntity {

    public String skywardsId;

    private String loginPageUrl;
    public SkywardsProfileDTO skywardsProfile;


    public String getLoginPageUrl() {
        return loginPageUrl;
    }

    public void setLoginPageUrl(String loginPageUrl) {
        this.loginPageUrl = loginPageUrl;
    }

    /**
     * Only objects of exactly this class can be equal; the id and locale inherited from BaseEntity
     * are not compared, so entities with different ids can be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SkywardsMemberEntity that = (SkywardsMemberEntity) o;
        return Objects.equals(skywardsId, that.skywardsId) &&
                Objects.equals(loginPageUrl, that.loginPageUrl) &&
                Objects.equals(skywardsProfile, that.skywardsProfile);
    }

    /**
     * Uses the same fields as equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(skywardsId, loginPageUrl, skywardsProfile);
    }

    @Override
    public String toString() {
        return "SkywardsMemberEntity{" +
                "skywardsId='" + skywardsId + '\'' +
                ", loginPageUrl='" + loginPageUrl + '\'' +
                ", skywardsProfile=" + skywardsProfile +
                '}';
    }
}
