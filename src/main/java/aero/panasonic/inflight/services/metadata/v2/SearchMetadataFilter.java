/*
 * Builds the parcelable for a free-text metadata search. It starts from FilterBase's parcelable
 * and adds language, match rules, media type, seat class, search text, paging, subtitle and
 * soundtrack languages, tier and requested fields. The setters only store values; nothing is
 * checked until toParcelable() reads them.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.MediaType;

final class SearchMetadataFilter extends FilterBase {

  private String lang = "";
  private Boolean exactMatch = Boolean.FALSE;
  private String seatClass = "";
  private String searchText = "";
  private MatchType matchType;
  private MediaType mediaType;
  /**
   * Has no initializer, so it stays null until it is set or clear() runs, and after clear() it is
   * "".
   */
  private String subtitleLanguage;
  private String soundtrackLanguage;

  @Override
  public MetadataFilterParcelable toParcelable() {
    // The base parcelable is created first, and this filter's values are written over it.
    MetadataFilterParcelable metadataParcelable = super.toParcelable();
    metadataParcelable.setLang(lang);
    metadataParcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);

    if (matchType != null) {
      // The enum's ordinal is sent, so reordering the MatchType constants changes what is sent. A
      // null match type leaves the field as the base set it.
      metadataParcelable.setMatchType(matchType.ordinal());
    }

    // Unboxing is safe here because the field starts as FALSE, the setter takes a primitive, and
    // clear() resets it to FALSE.
    if (exactMatch) {
      metadataParcelable.setExactMatch(1);
    } else {
      metadataParcelable.setExactMatch(0);
    }

    // MOVIE maps to "movie", TV_EPISODE to "tv" and ALBUM to "album". Any other value, or null,
    // sends "".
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

    metadataParcelable.setSeatClass(seatClass);
    metadataParcelable.setSearchText(searchText);

    if (mPagingOption != null) {
      metadataParcelable.setStartOffset(mPagingOption.getStartOffset());
      metadataParcelable.setPageSize(mPagingOption.getPageSize());
    }

    metadataParcelable.setSubtitleLanguage(subtitleLanguage);
    metadataParcelable.setSoundtrackLanguage(soundtrackLanguage);
    metadataParcelable.setFrequentFlierTier(super.getFrequentFlierTier());

    // The inherited join builds a comma-separated list, for example ["title","year"] gives
    // "title,year". An empty or null list leaves the field unset.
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

  @Override
  public void clear() {
    lang = "";
    exactMatch = Boolean.FALSE;
    seatClass = "";
    searchText = "";
    mPagingOption = null;
    matchType = null;
    mediaType = null;
    subtitleLanguage = "";
    soundtrackLanguage = "";
  }

  public void setMatchType(MatchType matchType) {
    this.matchType = matchType;
  }

  public void setMediaType(MediaType mediaType) {
    this.mediaType = mediaType;
  }

  /**
   * Sets the language query parameter used to figure out the localized media metadata.
   *
   * @param value the value to use
   */
  public void setLang(String value) {
    lang = value;
  }

  /**
   * This is what the user is searching for, words or phrases, including actors.
   *
   * @param searchText
   */
  public void setSearchText(String searchText) {
    this.searchText = searchText;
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
   * Set sound track language
   *
   * @param soundtrackLanguage
   */
  public void setSoundtrackLanguage(String soundtrackLanguage) {
    this.soundtrackLanguage = soundtrackLanguage;
  }

  @Override
  public void setSeatClass(String mSeatClass) {
    this.seatClass = mSeatClass;
  }
}
