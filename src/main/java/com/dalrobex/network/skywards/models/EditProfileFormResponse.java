/*
 * Gson-mapped reply with a status, a page URL read from the "url" key and a string map of
 * parameters, compared, hashed and printed by all three fields.
 */
package com.dalrobex.network.skywards.models;

import java.util.Map;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class EditProfileFormResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("url")
    private String pageUrl;

    @SerializedName("params")
    private Map<String, String> params;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPageUrl() {
        return this.pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public Map<String, String> getParams() {
        return this.params;
    }

    public void setParams(Map<String, String> map) {
        this.params = map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a subclass instance is never equal to this one even
        // with the same field values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EditProfileFormResponse editProfileFormResponse = (EditProfileFormResponse) obj;
        // Objects.equals treats two null fields as equal, so two instances with nothing set
        // compare equal; params is compared by Map equality, entry by entry.
        if (!Objects.equals(this.status, editProfileFormResponse.status) || !Objects.equals(this.pageUrl, editProfileFormResponse.pageUrl) || !Objects.equals(this.params, editProfileFormResponse.params)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances give equal hash
        // codes; null fields hash without error.
        return Objects.hash(new Object[]{this.status, this.pageUrl, this.params});
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Status and pageUrl are quoted and params is not, e.g.
        // EditProfileFormResponse{status='ok', pageUrl='null', params={a=1}} when pageUrl is null.
        stringBuilder.append("EditProfileFormResponse{status='");
        stringBuilder.append(this.status);
        stringBuilder.append('\'');
        stringBuilder.append(", pageUrl='");
        stringBuilder.append(this.pageUrl);
        stringBuilder.append('\'');
        stringBuilder.append(", params=");
        stringBuilder.append(this.params);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
