package aero.panasonic.inflight.services.extvmetadata;

/**
 * Enum type for image type, e.g. poster image, synopsis image.
 */
enum ImageType {

    /**
     * The image is a station poster image.
     */
    POSTER_IMAGE,

    /**
     * The image is a station synopsis image.
     */
    SYNOPSIS_IMAGE;
}
