/*
 * Enumerates the image kinds that can be uploaded; each constant overrides getValueForWebService
 * to return its non-null request string, for example USER_IMAGE gives userImage.
 */
package com.dalrobex.network.webservices;

import javax.annotation.Nonnull;

public enum UploadResourceType {

    TRAVEL_MATE_IMAGE {
        @Nonnull
        @Override
        public String getValueForWebService() {
            return "travelMateImage";
        }
    },
    USER_IMAGE {
        @Nonnull
        @Override
        public String getValueForWebService() {
            return "userImage";
        }
    };

    @Nonnull
    public abstract String getValueForWebService();
}
