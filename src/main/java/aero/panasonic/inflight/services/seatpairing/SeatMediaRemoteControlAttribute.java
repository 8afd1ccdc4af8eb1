/*
 * Holds the playback options for a remote media item as plain get/set pairs with no validation: a
 * category, media type, soundtrack and subtitle codes with their type names, and a start offset.
 * The media type accessors are protected, so only code in this package or a subclass can read or
 * set it.
 */
package aero.panasonic.inflight.services.seatpairing;

public class SeatMediaRemoteControlAttribute {
  private String mCategoryId;
  private SeatRemoteControlV1.MediaType mediaType;
  private String soundTrack;
  private String soundTrackType;
  /**
   * Starts at -1.0f until setStartOffset is called, so an offset that was never set reads
   * differently from an explicit offset of zero.
   */
  private float startOffset = -1.0f;
  private String subtitle;
  private String mSubtitleType;

  public String getCategoryId() {
    return mCategoryId;
  }

  protected SeatRemoteControlV1.MediaType getMediaType() {
    return mediaType;
  }

  public String getSoundTrack() {
    return soundTrack;
  }

  public String getSoundTrackType() {
    return soundTrackType;
  }

  public float getStartOffset() {
    return startOffset;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getSubtitleType() {
    return mSubtitleType;
  }

  public void setCategoryId(String categoryId) {
    mCategoryId = categoryId;
  }

  protected void setMediaType(SeatRemoteControlV1.MediaType mediaType) {
    this.mediaType = mediaType;
  }

  public void setSoundTrack(String soundTrack) {
    this.soundTrack = soundTrack;
  }

  public void setSoundTrackType(String scTypeName) {
    this.soundTrackType = scTypeName;
  }

  public void setStartOffset(float startOffset) {
    this.startOffset = startOffset;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setSubtitleType(String scTypeName) {
    this.mSubtitleType = scTypeName;
  }
}
