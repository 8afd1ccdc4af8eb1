/*
 * Collects the fields of a field-based media search and copies them into a
 * MetadataFilterParcelable in toParcelable. The fields are title, actor, cast, director, genre,
 * rating, year, languages, seat class, content type, media type and match type. Callers fill
 * fields through the setters and then call toParcelable, which also reads the flight attributes,
 * paging, tier and requested fields held by FilterBase. Values are flattened for the parcelable:
 * the match type becomes its ordinal, the media type a fixed lowercase word, and the exact-match
 * flag 1 or 0.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

public final class FilterMediaSearchByField extends FilterBase
{
    /**
     * Boxed, but only ever assigned from a primitive by the initialiser, setMatch or clear, so
     * getMatch can always unbox it.
     */
    private Boolean exactMatch = false;

    private String lang = "";
    /**
     * Unlike the other String fields, the two track languages start as null and are passed to the
     * parcelable unchanged.
     */
    private String soundtrackLanguage;
    private String subtitleLanguage;
    private String contentType = "";

    /**
     * Kept here in place of the seat class held by FilterBase; the overridden getter and setter
     * and toParcelable all use this field.
     */
    private String seatClass = "";
    private String title = "";
    private String actor = "";
    private String genre = "";
    private String rating = "";
    private String director = "";
    private String year = "";
    private String cast = "";
    private MediaType mediaType;    // Enum instead of String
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
     * Resets the text search fields and the exact-match flag. contentType, mediaType, matchType,
     * both track languages and the FilterBase paging and requested fields keep their values.
     */
    public void clear()
    {
        lang = "";
        exactMatch = false;
        cast = "";
        actor = "";
        director = "";
        seatClass = "";
        title = "";
        genre = "";
        rating = "";
        year = "";
    }

    public String getActor()
    {
        return actor;
    }

    public String getCast()
    {
        return cast;
    }

    public String getContentType()
    {
        return contentType;
    }

    public String getDirector()
    {
        return director;
    }

    public String getGenre()
    {
        return genre;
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

    public String getRating()
    {
        return rating;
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

    public String getTitle()
    {
        return title;
    }

    public String getYear()
    {
        return year;
    }

    public void setActor(String actor)
    {
        this.actor = actor;
    }

    public void setCast(String cast)
    {
        this.cast = cast;
    }

    public void setContentType(String contentType)
    {
        this.contentType = contentType;
    }

    public void setDirector(String director)
    {
        this.director = director;
    }

    public void setGenre(String genre)
    {
        this.genre = genre;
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

    public void setRating(String rating)
    {
        this.rating = rating;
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

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setYear(String year)
    {
        this.year = year;
    }

    @Override
    public MetadataFilterParcelable toParcelable()
    {
        MetadataFilterParcelable metadataFilterParcelable = new MetadataFilterParcelable();

        metadataFilterParcelable.setFlightIdentifierAttrs(this.mFlightIdentifierAttrs);
        metadataFilterParcelable.setLang(lang);

        // The ordinal follows the declaration order of MatchType, so reordering its constants
        // changes the value sent; with no match type set, nothing is written.
        if (matchType != null)
            metadataFilterParcelable.setMatchType(matchType.ordinal());

        if (exactMatch)
            metadataFilterParcelable.setExactMatch(1);
        else
            metadataFilterParcelable.setExactMatch(0);

        // Maps the enum to a word: ALBUM gives "album", MOVIE gives "movie" and TV_EPISODE gives
        // "tv", and any other constant or a null type gives an empty string. A non-empty
        // contentType is written afterwards and replaces that word, so MOVIE with contentType "x"
        // sends "x".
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

        // contentType Setting same as mediaType
        if (contentType != null && !contentType.isEmpty())
            metadataFilterParcelable.setMediaType(contentType);

        // The search text fields are copied as they stand, empty strings included; none is
        // skipped.
        metadataFilterParcelable.setSeatClass(seatClass);
        metadataFilterParcelable.setActor(actor);
        metadataFilterParcelable.setCast(cast);
        metadataFilterParcelable.setDirector(director);
        metadataFilterParcelable.setGenre(genre);
        metadataFilterParcelable.setRating(rating);
        metadataFilterParcelable.setTitle(title);
        metadataFilterParcelable.setYear(year);

        // Paging is sent only when a PagingOption has been set, copying its start offset and page
        // size.
        if (mPagingOption != null)
        {
            metadataFilterParcelable.setStartOffset(mPagingOption.getStartOffset());
            metadataFilterParcelable.setPageSize(mPagingOption.getPageSize());
        }
        metadataFilterParcelable.setSubtitleLanguage(subtitleLanguage);
        metadataFilterParcelable.setSoundtrackLanguage(soundtrackLanguage);
        metadataFilterParcelable.setFrequentFlierTier(mFrequentFlierTier);

        // Requested fields are sent as one comma-joined string, and only when the set is
        // non-empty.
        if ((mRequestedFields != null) && (!mRequestedFields.isEmpty()))
        {
            metadataFilterParcelable.setRequestedFields(join(mRequestedFields, ","));
        }

        return metadataFilterParcelable;
    }

}
