/*
 * Deprecated response object carrying a member id, a login page URL and a profile, with equals,
 * hashCode and toString built from those three fields.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;

import java.util.Objects;

@Deprecated
public class SkywardsMemberDTO extends BaseResponseDTO {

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
     * Objects are equal only when they are of exactly this class and all three fields match by
     * Objects.equals; super.equals is not called, so state from BaseResponseDTO plays no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SkywardsMemberDTO that = (SkywardsMemberDTO) o;
        return Objects.equals(skywardsId, that.skywardsId) &&
                Objects.equals(loginPageUrl, that.loginPageUrl) &&
                Objects.equals(skywardsProfile, that.skywardsProfile);
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(skywardsId, loginPageUrl, skywardsProfile);
    }

    @Override
    public String toString() {
        return "SkywardsMemberDTO{" +
                "skywardsId='" + skywardsId + '\'' +
                ", loginPageUrl='" + loginPageUrl + '\'' +
                ", skywardsProfile=" + skywardsProfile +
                '}';
    }
}
