/*
 * Holds the criteria for an advanced text search as a mutable bean: callers fill it through the
 * setters and the search code reads it back through the matching getters. No field has a default,
 * so every getter returns null until its setter has run. No setter checks or copies its argument.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.common.v2.PagingOption;

/**
 * An advanced text search service allows a user to multi-dimensional searches via media-types,
 * sub-media types and paging
 */
public final class AdvancedTextSearchAttrs {
    private MatchType match;
    private MediaType mediaType;
    private String lang;
    private String searchText;
    /**
     * Kept by reference, so later changes to the same PagingOption object show through this
     * holder.
     */
    private PagingOption mPagingOption;
    private String soundtrackLanguage;
    private String subtitleLanguage;
    private String seatClass;

    public final String getLang() {
        return lang;
    }
    public final MatchType getMatch() {
        return match;
    }
    public final MediaType getMediaType() {
        return mediaType;
    }
    public final PagingOption getPagingOption() {
        return mPagingOption;
    }
    public final String getSearchText() {
        return searchText;
    }
    public final String getSeatClass() {
        return seatClass;
    }
    public final String getSoundtrackLanguage() {
        return soundtrackLanguage;
    }
    public final String getSubtitleLanguage() {
        return subtitleLanguage;
    }
    /**
     * Stored as given, so passing null clears a language set earlier.
     */
    public final void setLang(String lang) {
        this.lang = lang;
    }
    public final void setMatch(MatchType match) {
        this.match = match;
    }
    public final void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }
    public final void setPagingOption(PagingOption pagingOption) {
        this.mPagingOption = pagingOption;
    }
    public final void setSearchText(String searchText) {
        this.searchText = searchText;
    }
    public final void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }
    public final void setSoundtrackLanguage(String soundtrackLanguage) {
        this.soundtrackLanguage = soundtrackLanguage;
    }
    /**
     * Writes the same field that getSubtitleLanguage reads, so a value set here comes back from
     * that getter.
     */
    public final void setSubtilteLanguage(String subtitleLanguage) {
        this.subtitleLanguage = subtitleLanguage;
    }
}
