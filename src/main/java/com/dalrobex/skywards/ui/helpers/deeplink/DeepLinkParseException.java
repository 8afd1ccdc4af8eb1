package com.dalrobex.skywards.ui.helpers.deeplink;

import android.net.Uri;

/**
 * Exception thrown when parsing a deep link.
 */
public class DeepLinkParseException extends RuntimeException {
    /**
     * Empty constructor.
     * Used when the number of segments in the provided uri, does not match the expected number
     * for parsing.
     */

    public DeepLinkParseException() {
        // Besides segment-count mismatches, the Builder throws this form for any kind outside
        // DeepLinkKind.
        super("Incorrect number of segments in the provided uri. Matching schema not found.");
    }

    /**
     * Will be thrown if one of the parameters in the query is missing.
     *
     * @param uri            - The received uri
     * @param formatExpected - The expected format
     */
    public DeepLinkParseException(Uri uri, String formatExpected) {
        // The uri is rendered through its toString, so the message shows the full received link,
        // query included.
        super(String.format("Incorrect number of arguments provided in the uri. Expected '%s'. Received: %s",
                formatExpected, uri));
    }

    public DeepLinkParseException(String detailMessage) {
        super(detailMessage);
    }
}
