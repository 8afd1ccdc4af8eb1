/*
 * Resolves a content name to a TridionContent constant. It first tries a case-insensitive exact
 * match; failing that, a name starting with the resource-bundle prefix maps to RESOURCE_BUNDLE;
 * anything else maps to UNKNOWN.
 */
package com.dalrobex.network.services.open;

import org.apache.commons.lang3.StringUtils;

public class TridionContentMapper {

    protected TridionResponseFactory.TridionContent mapFromContentName(String contentName) {

        for (TridionResponseFactory.TridionContent tridionContent : TridionResponseFactory.TridionContent.values()) {
            // UNKNOWN's name is empty, so an empty contentName matches it here. A null name
            // matches nothing.
            if (tridionContent.getContentName().equalsIgnoreCase(contentName)) {
                return tridionContent;
            }
        }

        // The prefix test is case-sensitive: "RESOURCE_BUNDLE_home" gives RESOURCE_BUNDLE, but
        // "resource_bundle_home" falls through to UNKNOWN.
        if (StringUtils.isNotEmpty(contentName)
                && contentName.startsWith(TridionResponseFactory.TridionContent.RESOURCE_BUNDLE.getContentName())) {

            return TridionResponseFactory.TridionContent.RESOURCE_BUNDLE;
        }

        return TridionResponseFactory.TridionContent.UNKNOWN;
    }


}
