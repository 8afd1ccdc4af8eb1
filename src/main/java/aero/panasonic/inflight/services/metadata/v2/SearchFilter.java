/*
 * Turns a text search into a metadata filter parcelable. The public fields set by the caller are
 * copied onto the base filter's parcelable, with the enums converted to the forms the parcelable
 * takes. clear restores the defaults so one instance can serve several searches.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.metadata.v2.FilterBase;

public final class SearchFilter extends FilterBase {
    public String language = "";
    public Boolean exactMatch = false;
    private String seatClass = "";
    public String searchText = "";
    public MediaType mediaType;
    public MatchType matchType;
    public String subtitleLanguage;
    public String soundtrackLanguage;

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = super.toParcelable();
        parcelable.setLang(language);
        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);

        if (matchType != null) {
            // The ordinal is sent, so reordering the MatchType constants changes what the service
            // receives; with no match type nothing is set.
            parcelable.setMatchType(matchType.ordinal());
        }

        // exactMatch is a Boolean that is unboxed here, so it must not be null; true is sent as 1
        // and false as 0.
        parcelable.setExactMatch(exactMatch ? 1 : 0);
        if (mediaType != null) {
            // MOVIE, ALBUM and TV_EPISODE map to "movie", "album" and "tv"; any other type, like a
            // null one, is sent as an empty string.
            switch (mediaType) {
                case MOVIE:
                    parcelable.setMediaType("movie");
                    break;
                case ALBUM:
                    parcelable.setMediaType("album");
                    break;
                case TV_EPISODE:
                    parcelable.setMediaType("tv");
                    break;
                default:
                    parcelable.setMediaType("");
                    break;
            }
        } else {
            parcelable.setMediaType("");
        }
        parcelable.setSeatClass(seatClass);
        parcelable.setSearchText(searchText);
        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }
        // Both language fields are passed as they are, including null if the caller never set
        // them.
        parcelable.setSubtitleLanguage(subtitleLanguage);
        parcelable.setSoundtrackLanguage(soundtrackLanguage);
        parcelable.setFrequentFlierTier(super.getFrequentFlierTier());
        if (mRequestedFields != null && !mRequestedFields.isEmpty()) {
            parcelable.setRequestedFields(join(mRequestedFields, ","));
        }
        return parcelable;
    }

    @Override
    public final void clear() {
        language = "";
        exactMatch = false;
        seatClass = "";
        searchText = "";
        // Paging and mediaType are dropped too. Requested fields keep their values; the two
        // language fields become "".
        mPagingOption = null;
        matchType = null;
        mediaType = null;
        subtitleLanguage = "";
        soundtrackLanguage = "";
    }

    @Override
    public final void setSeatClass(final String seatClass) {
        this.seatClass = seatClass;
    }
}
