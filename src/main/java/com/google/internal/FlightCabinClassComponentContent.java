/*
 * Holds the search criteria for a metadata query and turns them into a MetadataFilterParcelable
 * for the data service. Callers set the public fields and the seat class, and clear() returns them
 * to their defaults. toParcelable() then copies them into a new parcelable, together with state
 * kept by FilterBase: flight identifier attributes, paging option, requested fields and frequent
 * flier tier. The enum media type and the free-form mediaTypeName both feed the same parcel field,
 * and the name wins when it is non-empty.
 */
package com.google.internal;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.metadata.v2.FilterBase;

public final class FlightCabinClassComponentContent extends FilterBase {

    private String lang = "";
    public Boolean exactMatch = Boolean.FALSE;
    /**
     * Left null until it is assigned; while null, toParcelable() does not set a match type on the
     * parcel.
     */
    private MatchType matchType;
    public MediaType mediaType;
    /**
     * When non-empty, this overrides the value derived from mediaType in toParcelable().
     */
    public String mediaTypeName = "";
    private String seatClass = "";
    public String title = "";
    public String actor = "";
    public String genre = "";
    public String rating = "";
    public String director = "";
    public String year = "";
    public String cast = "";
    public String subtitleLanguage;
    public String soundtrackLanguage;


    @Override
    public void setSeatClass(String seatClassObj) {
        this.seatClass = seatClassObj;
    }


    /**
     * Sets default attributes for filter
     */
    @Override
    public void clear() {
        lang = "";
        exactMatch = Boolean.FALSE;
        cast = "";
        actor = "";
        director = "";
        seatClass = "";
        title = "";
        genre = "";
        rating = "";
        year = "";
        // Inherited paging state; null makes toParcelable() skip the start offset and page size.
        mPagingOption = null;
        matchType = null;
        subtitleLanguage = "";
        soundtrackLanguage = "";
        mediaType = null;
        mediaTypeName = "";
    }


    /**
     * Converts business model to Parcelable model for IFEDataService
     *
     * @return Parcelable with filter attributes
     */
    @Override
    public MetadataFilterParcelable toParcelable() {

        MetadataFilterParcelable filterParcelable = new MetadataFilterParcelable();
        filterParcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        filterParcelable.setLang(lang);

        // The enum is sent by ordinal, so reordering the MatchType constants changes the number
        // sent.
        if (matchType != null) {
            filterParcelable.setMatchType(matchType.ordinal());
        }

        // The Boolean is sent as an int flag: TRUE becomes 1 and FALSE becomes 0.
        if (exactMatch) {
            filterParcelable.setExactMatch(1);
        } else {
            filterParcelable.setExactMatch(0);
        }

        // Maps the enum to the service's string, for example MOVIE becomes "movie". Other enum
        // values and a null mediaType leave the empty string, which is still written to the
        // parcel.
        String mediaTypeValue = "";
        if (mediaType != null) {
            switch (mediaType) {
                case TV_EPISODE:
                    mediaTypeValue = "tv";
                    break;
                case MOVIE:
                    mediaTypeValue = "movie";
                    break;
                case ALBUM:
                    mediaTypeValue = "album";
                    break;
                default:
                    break;
            }
            filterParcelable.setMediaType(mediaTypeValue);
        } else {
            filterParcelable.setMediaType(mediaTypeValue);
        }

        // A null or empty mediaTypeName keeps the media type derived from the enum.
        if (mediaTypeName != null && !mediaTypeName.isEmpty()) {
            filterParcelable.setMediaType(mediaTypeName);
        }
        filterParcelable.setSeatClass(seatClass);
        filterParcelable.setActor(actor);
        filterParcelable.setCast(cast);
        filterParcelable.setDirector(director);
        filterParcelable.setGenre(genre);
        filterParcelable.setRating(rating);
        filterParcelable.setTitle(title);
        filterParcelable.setYear(year);

        if (mPagingOption != null) {
            filterParcelable.setStartOffset(mPagingOption.getStartOffset());
            filterParcelable.setPageSize(mPagingOption.getPageSize());
        }
        filterParcelable.setSubtitleLanguage(subtitleLanguage);
        filterParcelable.setSoundtrackLanguage(soundtrackLanguage);
        // Tier is read through the superclass getter rather than a field of this class.
        filterParcelable.setFrequentFlierTier(super.getFrequentFlierTier());
        // Requested fields are joined with commas, so ["title", "year"] becomes "title,year". A
        // null or empty collection leaves the parcel field unset.
        if (mRequestedFields != null && !mRequestedFields.isEmpty()) {
            filterParcelable.setRequestedFields(join(mRequestedFields, ","));
        }
        return filterParcelable;
    }

}
