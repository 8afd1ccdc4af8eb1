/*
 * Gson-mapped response holding one e-ticket URL from the "eticketURL" JSON key. The URL counts as
 * valid only when it is non-null and contains both literal markers "{0}" and "{1}". The mask
 * constructor lets the no-arg form default the URL to null.
 */
package com.dalrobex.network.services.mytrips.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ETicketURLResponse extends BaseResponse {

    /**
     * These are matched as plain substrings with contains, not as patterns: "a/{0}/{1}" passes,
     * while "a/{0}" fails.
     */
    private static final String ZERO = "{0}";
    private static final String ONE = "{1}";

    @SerializedName("eticketURL")
    private final String eTicketURL;

    /**
     * Mask 1 sets the bit for the only parameter, so the URL starts as null.
     */
    public ETicketURLResponse() {
        this(null, 1, null);
    }

    public ETicketURLResponse(final String eTicketURL) {
        this.eTicketURL = eTicketURL;
    }

    // Each set bit in the mask replaces the matching argument with its default
    public ETicketURLResponse(final String eTicketURL, final int defaultsMask, final DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : eTicketURL);
    }

    public final String getETicketURL() {
        return eTicketURL;
    }

    /**
     * Requires a non-null URL. Both checks, against the "{0}" and "{1}" markers, must also
     * return true.
     */
    @Override
    public final boolean isResponseValid() {
        return eTicketURL != null
                && eTicketURL.contains(ZERO)
                && eTicketURL.contains(ONE);
    }

    /**
     * Companion holds no state or methods, and its marker constructor only forwards to the private
     * one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
