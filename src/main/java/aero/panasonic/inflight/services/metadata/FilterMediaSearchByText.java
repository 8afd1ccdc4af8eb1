/*
 * Holds a free-text media search and converts it into a MetadataFilterParcelable with
 * toParcelable. Besides the text it carries a language, seat class, track languages, media type
 * and match type. The conversion uses the same encodings as the field search: match type as its
 * ordinal, exact match as 1 or 0, media type as a lowercase word. FilterBase supplies the flight
 * attributes, paging, tier and requested fields.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

public final class FilterMediaSearchByText extends FilterBase
{
    private Boolean exactMatch = false;

    private String lang = "";

    private String seatClass = "";

    /**
     * Start as null until set; clear turns them into empty strings, so either value can reach the
     * parcelable.
     */
    private String subtitleLanguage;
    private String soundtrackLanguage;

    private String searchText = "";
    private MediaType mediaType;
    private MatchType matchType;

    public boolean getMatch()
    {
        return exactMatch;
    }

    public void setMatch(boolean exactMatch)
    {
        this.exactMatch = exactMatch;
    }

    /**
     * Goes further than the field search's clear: it also drops the paging option and match type,
     * and it sets the track languages to empty strings rather than null. mediaType and the
     * requested fields keep their values.
     */
    public void clear()
    {
        lang = "";
        exactMatch = false;
        seatClass = "";
        searchText = "";
        subtitleLanguage = "";
        soundtrackLanguage = "";
        mPagingOption = null;
        matchType = null;
    }

    public String getLang()
    {
        return lang;
    }

    public MatchType getMatchType()
    {
        return matchType;
    }

    public MediaType getMediaType()
    {
        return mediaType;
    }

    public String getSearchText()
    {
        return searchText;
    }

    @Override
    public String getSeatClass()
    {
        return seatClass;
    }

    public String getSoundtrackLanguage()
    {
        return soundtrackLanguage;
    }

    public String getSubtitleLanguage()
    {
        return subtitleLanguage;
    }

    public void setLang(String lang)
    {
        this.lang = lang;
    }

    public void setMatchType(MatchType matchType)
    {
        this.matchType = matchType;
    }

    public void setMediaType(MediaType mediaType)
    {
        this.mediaType = mediaType;
    }

    public void setSearchText(String searchText)
    {
        this.searchText = searchText;
    }

    @Override
    public void setSeatClass(String seatClass)
    {
        this.seatClass = seatClass;
    }

    public void setSoundtrackLanguage(String soundtrackLanguage)
    {
        this.soundtrackLanguage = soundtrackLanguage;
    }

    public void setSubtilteLanguage(String subtitleLanguage)
    {
        this.subtitleLanguage = subtitleLanguage;
    }

    @Override
    public MetadataFilterParcelable toParcelable()
    {
        MetadataFilterParcelable metadataFilterParcelable = new MetadataFilterParcelable();

        metadataFilterParcelable.setFlightIdentifierAttrs(this.mFlightIdentifierAttrs);
        metadataFilterParcelable.setLang(lang);

        // Sends the ordinal, which follows MatchType's declaration order; when no match type is
        // set, none is written.
        if (matchType != null)
            metadataFilterParcelable.setMatchType(matchType.ordinal());

        if (exactMatch)
            metadataFilterParcelable.setExactMatch(1);
        else
            metadataFilterParcelable.setExactMatch(0);

        // ALBUM, MOVIE and TV_EPISODE become "album", "movie" and "tv", and any other constant or
        // null becomes an empty string. No contentType override follows here.
        if (mediaType != null)
            switch (mediaType)
            {
                case ALBUM:
                    metadataFilterParcelable.setMediaType("album");
                    break;
                case MOVIE:
                    metadataFilterParcelable.setMediaType("movie");
                    break;
                case TV_EPISODE:
                    metadataFilterParcelable.setMediaType("tv");
                    break;
                default:
                    metadataFilterParcelable.setMediaType("");
                    break;
            }
        else
            metadataFilterParcelable.setMediaType("");

        metadataFilterParcelable.setSeatClass(seatClass);
        // The search text is sent as it stands, including the empty string left by clear.
        metadataFilterParcelable.setSearchText(searchText);

        // Without a PagingOption, which clear removes, no start offset or page size is sent.
        if (mPagingOption != null)
        {
            metadataFilterParcelable.setStartOffset(mPagingOption.getStartOffset());
            metadataFilterParcelable.setPageSize(mPagingOption.getPageSize());
        }
        metadataFilterParcelable.setSubtitleLanguage(subtitleLanguage);
        metadataFilterParcelable.setSoundtrackLanguage(soundtrackLanguage);
        metadataFilterParcelable.setFrequentFlierTier(mFrequentFlierTier);

        if ((mRequestedFields != null) && (!mRequestedFields.isEmpty()))
        {
            metadataFilterParcelable.setRequestedFields(join(mRequestedFields, ","));
        }

        return metadataFilterParcelable;
    }

}
