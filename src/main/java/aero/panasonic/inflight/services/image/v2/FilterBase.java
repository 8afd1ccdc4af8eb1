/*
 * Holds the filter settings for one request: language, requested fields and flight identifier
 * attributes. Callers fill them through setters before the request is sent, and toParcelable turns
 * them into a MetadataFilterParcelable. Subclasses read flightIdentifierAttrs directly.
 */
package aero.panasonic.inflight.services.image.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;

abstract class FilterBase {
    private String mLanguageCode;
    private String mRequestedFields;
    protected FlightIdentifierAttrs flightIdentifierAttrs = null;

    /**
     * Copies only the requested fields and the language; a subclass that needs the flight
     * identifier attributes must add them in its own override.
     */
    protected MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable filterParcelable = new MetadataFilterParcelable();
        filterParcelable.setRequestedFields(mRequestedFields);
        filterParcelable.setLang(mLanguageCode);

        return filterParcelable;
    }

    public String getRequestedFields() {
        return mRequestedFields;
    }

    public void setFlightIdentifierAttris(FlightIdentifierAttrs value) {
        this.flightIdentifierAttrs = value;
    }

    public void setLanguage(String languageCode) {
        mLanguageCode = languageCode;
    }

    public void setRequestedFields(String requestedFields) {
        mRequestedFields = requestedFields;
    }
}
