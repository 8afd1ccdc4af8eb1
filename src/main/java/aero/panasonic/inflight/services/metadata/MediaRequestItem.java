/*
 * Pairs a media URI with the URI of its parent media. The no-argument constructor leaves both
 * null, and either can be changed later through its setter.
 */
package aero.panasonic.inflight.services.metadata;

public final class MediaRequestItem
{
    private String mediaUri;
    private String parentMediaUri;

    public MediaRequestItem()
    {
        this.mediaUri = null;
        this.parentMediaUri = null;
    }

    public MediaRequestItem(String mediaUri, String parentMediaUri)
    {
        this.mediaUri = mediaUri;
        this.parentMediaUri = parentMediaUri;
    }

    public final String getMediaUri()
    {
        return mediaUri;
    }

    public final String getParentMediaUri()
    {
        return parentMediaUri;
    }

    public final void setMediaUri(String mediaUri)
    {
        this.mediaUri = mediaUri;
    }

    public final void setParentMediaUri(String parentMediaUri)
    {
        this.parentMediaUri = parentMediaUri;
    }
}
