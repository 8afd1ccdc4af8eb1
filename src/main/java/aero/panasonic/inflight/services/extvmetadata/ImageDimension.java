/*
 * Holds a requested image width and height, both -1 until set, with equality over those two
 * fields.
 */
package aero.panasonic.inflight.services.extvmetadata;

/**
 * Specifies the width and height of an image requested through ExtvMetadataV1.getStationPosterImage()
 * and ExtvMetadataV1.getStationSynopsisImage(). Both values default to -1.
 */

public final class ImageDimension {
    private int height;
    private int width;

    public ImageDimension() {
        height = -1;
        width = -1;
    }

    @Override
    public final String toString() {
        // Produces, for example, [ Width: 120, Height: 90 ].
        return (new StringBuilder("[ Width: ")).append(width).append(", Height: ").append(height).append(" ]").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ImageDimension))
            return false;
        if (obj == this)
            return true;
        else {
            ImageDimension imagedimension = (ImageDimension) obj;
            return width == imagedimension.width && height == imagedimension.height;
        }
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike. The default -1 by -1
        // gives -37 - 1 = -38.
        return width * 37 + height;
    }

    /**
     * No range check is made, so zero or negative values are stored as given.
     */
    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
