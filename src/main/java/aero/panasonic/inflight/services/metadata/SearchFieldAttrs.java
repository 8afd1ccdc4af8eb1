/*
 * Holds the criteria for a metadata search. These are text filters such as actor, title, year and
 * languages, plus a match type, a media type and a paging option, each with its own getter and
 * setter. No setter checks or normalises its value, so a getter returns exactly what was stored.
 * Every field starts as null except actor, which starts as an empty string. The match mode can be
 * read as the MatchType itself or as a boolean that is true only for an exact match.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.common.v2.PagingOption;

/*
 * SearchFieldAttrs contains all search related fields.
 */
public final class SearchFieldAttrs {
	/**
	 * Starts empty rather than null, unlike the other fields, so getActor returns a non-null value
	 * until a caller stores null through setActor.
	 */
	private String actor = "";
	private String cast;
	private String contentType;
	private String director;
	private String genre;
	private String lang;
	private MatchType matchType;
	private MediaType mediaType;
	private PagingOption pagingOption;
	private String rating;
	private String seatClass;
	private String soundtrackLanguage;
	private String subtitleLanguage;
	private String title;
	private String year;
	
	/**
	 * True only when matchType is EXACT_MATCH; a null match type, which is the initial state, or
	 * any other MatchType gives false.
	 */
	public final boolean getMatch() {
		return matchType == MatchType.EXACT_MATCH;
	}

	public final void setMatch(boolean match) {
		matchType = MatchType.EXACT_MATCH;
	}
	
	@Override
	public final String toString() {
		// Prints only media type, content type and year, so two instances that differ in other
		// filters print the same text; a fresh instance gives "mediaType=null; contentType=null;
		// year=null".
		StringBuffer sb = new StringBuffer();
		sb.append("mediaType=");
		sb.append(mediaType);
		sb.append("; contentType=");
		sb.append(contentType);
		sb.append("; year=");
		sb.append(year);
		return sb.toString();
	}
	
	public final String getActor() {
		return this.actor;
	}

	public final String getCast() {
		return this.cast;
	}

	public final String getContentType() {
		return this.contentType;
	}

	public final String getDirector() {
		return this.director;
	}

	public final String getGenre() {
		return this.genre;
	}

	public final String getLang() {
		return this.lang;
	}

	public final MatchType getMatchType() {
		return this.matchType;
	}

	public final MediaType getMediaType() {
		return this.mediaType;
	}

	public final PagingOption getPagingOption() {
		return this.pagingOption;
	}

	public final String getRating() {
		return this.rating;
	}

	public final String getSeatClass() {
		return this.seatClass;
	}

	public final String getSoundtrackLanguage() {
		return this.soundtrackLanguage;
	}

	public final String getSubtitleLanguage() {
		return this.subtitleLanguage;
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getYear() {
		return this.year;
	}

	public final void setActor(String actor) {
		this.actor = actor;
	}

	public final void setCast(String cast) {
		this.cast = cast;
	}

	public final void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public final void setDirector(String director) {
		this.director = director;
	}

	public final void setGenre(String genre) {
		this.genre = genre;
	}

	public final void setLang(String lang) {
		this.lang = lang;
	}

	public final void setMatchType(MatchType matchType) {
		this.matchType = matchType;
	}

	public final void setMediaType(MediaType mediaType) {
		this.mediaType = mediaType;
	}

	public final void setPagingOption(PagingOption pagingOption) {
		this.pagingOption = pagingOption;
	}

	public final void setRating(String rating) {
		this.rating = rating;
	}

	public final void setSeatClass(String seatClass) {
		this.seatClass = seatClass;
	}

	public final void setSoundtrackLanguage(String language) {
		this.soundtrackLanguage = language;
	}

	public final void setSubtilteLanguage(String language) {
		this.subtitleLanguage = language;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final void setYear(String year) {
		this.year = year;
	}
	
}
