package com.dalrobex.dataprovider;

/**
 * Defines the common url for all underlying rest services.
 */
public class ServerUrlProvider {

    /**
     * Returns the server url.
     *
     * @param serviceAdditionalURLParameter url returned when no server url is configured.
     */

    public String getServerUrl(final String serviceAdditionalURLParameter) {
        // A null or empty configured URL returns the argument unchanged and untrimmed.
        String result = serviceAdditionalURLParameter;
        final GetEmiratesAppURL getEmiratesAppURL = GetEmiratesAppURL.getInstance();
        // A configured " X/AppProxy/restful/ " yields "X/", because every occurrence of the add-on
        // segment is removed before trimming. A whitespace-only URL passes this check and yields
        // "".
        if (getEmiratesAppURL.getServerURL() != null && !getEmiratesAppURL.getServerURL()
                                                                          .isEmpty()) {
            //Server settings enabled.
            result = getEmiratesAppURL.getServerURL()
                                      .replace(ServiceConstants.SERVICE_BASE_URL_ADD_ON_PARAMETER, "");
            if (result != null) {
                result = result.trim();
            }
        }
        return result;
    }
}
