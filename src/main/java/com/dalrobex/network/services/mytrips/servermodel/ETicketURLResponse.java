package com.dalrobex.network.services.mytrips.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import o.aXO;
import o.aYp;
import o.axt;

public final class ETicketURLResponse extends BaseResponse {

    private static final String ZERO = "{0}";
    private static final String ONE = "{1}";

    @axt(ˎ = "eticketURL")
    private final String eTicketURL;

    /**
     * Mask 1 sets the URL to null, so a default-built instance fails isResponseValid.
     */
    public ETicketURLResponse() {
        this(null, 1, null);
    }

    public ETicketURLResponse(final String eTicketURL) {
        this.eTicketURL = eTicketURL;
    }

    // Each set bit in the mask replaces the matching argument with its default
    public ETicketURLResponse(final String eTicketURL, final int defaultsMask, final aXO marker) {
        this((defaultsMask & 1) != 0 ? null : eTicketURL);
    }

    public final String getETicketURL() {
        return eTicketURL;
    }

    /**
     * Requires a non-null URL. Both aYp checks, against the "{0}" and "{1}" markers, must also
     * return true.
     */
    @Override
    public final boolean isResponseValid() {
        return eTicketURL != null
                && aYp.ˊ((CharSequence) eTicketURL, (CharSequence) ZERO)
                && aYp.ˊ((CharSequence) eTicketURL, (CharSequence) ONE);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(final aXO marker) {
            this();
        }
    }
}
