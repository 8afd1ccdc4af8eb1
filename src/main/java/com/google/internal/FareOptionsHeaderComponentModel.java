/*
 * Holds flight identifier attributes (the inherited onSeatDataSuccess field) and a media URI.
 * toParcelable starts from a new MetadataFilterParcelable, so only these two values go into the
 * parcel.
 */
package com.google.internal;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.image.v2.FilterBase;

/** Filter class to hold flight specific data
 *
 */
public final class FareOptionsHeaderComponentModel extends FilterBase {

    public String mediaUri;

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcel = new MetadataFilterParcelable();
        parcel.setFlightIdentifierAttrs(onSeatDataSuccess);
        parcel.setMediaUri(mediaUri);
        return parcel;
    }

}
