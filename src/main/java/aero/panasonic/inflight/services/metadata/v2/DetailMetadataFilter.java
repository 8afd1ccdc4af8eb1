package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.MediaType;

/**
 * Filter that matches metadata on individual fields such as title, actor, genre and year.
 */
final class DetailMetadataFilter extends FilterBase {

  private String lang = "";
  private Boolean exactMatch = Boolean.FALSE;
  private String mediaTypeText = "";
  private String seatClass = "";
  private MatchType matchType;
  private MediaType mediaType;
  private String subtitleLanguage;
  private String actor = "";
  private String cast = "";
  private String genre = "";
  private String rating = "";
  private String title = "";
  private String year = "";
  private String director = "";
  private String soundtrackLanguage;

  @Override
  public MetadataFilterParcelable toParcelable() {
    // Starts from a new parcelable, not super.toParcelable(), so base-class values reach it only
    // where they are copied below.
    MetadataFilterParcelable metadataParcelable = new MetadataFilterParcelable();

    metadataParcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
    metadataParcelable.setLang(lang);
    // Sent as the enum ordinal, so the order of MatchType constants is part of what the service
    // receives.
    if (matchType != null) {
      metadataParcelable.setMatchType(matchType.ordinal());
    }
    // The Boolean flag is sent as an int: 1 for exact match, 0 otherwise.
    if (exactMatch) {
      metadataParcelable.setExactMatch(1);
    } else {
      metadataParcelable.setExactMatch(0);
    }

    if (mediaType != null) {
      switch (mediaType) {
        case MOVIE:
          metadataParcelable.setMediaType("movie");
          break;
        case TV_EPISODE:
          metadataParcelable.setMediaType("tv");
          break;
        case ALBUM:
          metadataParcelable.setMediaType("album");
          break;
        default:
          metadataParcelable.setMediaType("");
          break;
      }
    } else {
      metadataParcelable.setMediaType("");
    }

    // A null or empty mediaTypeText leaves the mapped media type in place.
    if (mediaTypeText != null && !mediaTypeText.isEmpty()) {
      metadataParcelable.setMediaType(mediaTypeText);
    }
    metadataParcelable.setSeatClass(seatClass);
    metadataParcelable.setActor(actor);
    metadataParcelable.setCast(cast);
    metadataParcelable.setDirector(director);
    metadataParcelable.setGenre(genre);
    metadataParcelable.setRating(rating);
    metadataParcelable.setTitle(title);
    metadataParcelable.setYear(year);

    // Offset and page size are only set when a paging option exists.
    if (mPagingOption != null) {
      metadataParcelable.setStartOffset(mPagingOption.getStartOffset());
      metadataParcelable.setPageSize(mPagingOption.getPageSize());
    }

    metadataParcelable.setSubtitleLanguage(subtitleLanguage);
    metadataParcelable.setSoundtrackLanguage(soundtrackLanguage);
    metadataParcelable.setFrequentFlierTier(super.getFrequentFlierTier());

    // Requested fields are joined with commas, e.g. [title, year] becomes "title,year"; an empty
    // or null list leaves them unset.
    if (mRequestedFields != null && !mRequestedFields.isEmpty()) {
      metadataParcelable.setRequestedFields(join(mRequestedFields, ","));
    }

    return metadataParcelable;
  }

  /**
   * If the value matches exactly the metadata field under consideration. Default is set to false.
   *
   * @param exactMatch
   */
  public void setExactMatch(boolean exactMatch) {
    this.exactMatch = exactMatch;
  }

  /**
   * Text fields return to "", the same as their initial values, while the languages become ""
   * instead of their initial null.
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
    mPagingOption = null;
    matchType = null;
    mediaType = null;
    mediaTypeText = "";
    subtitleLanguage = "";
    soundtrackLanguage = "";
  }

  public void setMediaType(MediaType mediaType) {
    this.mediaType = mediaType;
  }

  /**
   * filter metadata by genre.
   *
   * @param genre meta data genre
   */
  public void setGenre(String genre) {
    this.genre = genre;
  }

  public void setRating(String rating) {
    this.rating = rating;
  }

  /**
   * Set subtitle language
   *
   * @param subtitleLanguage
   */
  public void setSubtitleLanguage(String subtitleLanguage) {
    this.subtitleLanguage = subtitleLanguage;
  }

  /**
   * A string specifying an actor name to compare against the actor data field.
   *
   * @param actor
   */
  public void setActor(String actor) {
    this.actor = actor;
  }

  /**
   * filter metadata by title.
   *
   * @param title the title to filter with
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * A string specifying a director name to compare against the director data field.
   *
   * @param director director to search for
   */
  public void setDirector(String director) {
    this.director = director;
  }

  /**
   * Takes the media type as free text, sent as is with no mapping.
   */
  public void setMediaTypeText(String mediaType) {
    this.mediaTypeText = mediaType;
  }

  /**
   * A string specifying an actor name to compare against the cast data field.
   *
   * @param cast cast name to search for
   */
  public void setCast(String cast) {
    this.cast = cast;
  }

  /**
   * Set year
   *
   * @param year
   */
  public void setYear(String year) {
    this.year = year;
  }

  /**
   * Set sound track language
   *
   * @param soundtrackLanguage
   */
  public void setSoundtrackLanguage(String soundtrackLanguage) {
    this.soundtrackLanguage = soundtrackLanguage;
  }

  /**
   * Set seat class
   *
   * @param mSeatClass
   */
  @Override
  public void setSeatClass(String mSeatClass) {
    this.seatClass = mSeatClass;
  }
}
