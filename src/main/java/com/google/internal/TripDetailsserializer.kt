/*
 * Builds a flat snapshot from an isTripNameChng. The constructor copies thirteen Boolean and
 * String values from source.nativeGetImageTiltDisplacement into mutable properties. It also takes
 * two object references: one from that nested object and one from source itself. Values are read
 * once, so later changes to the source's Boolean and String fields do not show here. The two
 * object properties keep the references the source held at construction.
 */
package com.google.internal

class TripDetailsserializer(source: isTripNameChng) {
    /**
     * These defaults are overwritten by init, which runs after the property initializers in
     * declaration order, so callers never see them.
     */
    var nativeSetAccuracyRadiusColorTransition: Boolean = false
    var nativeSetBearingImageSizeTransition: Boolean = false
    var nativeSetShadowImageSizeTransition: Boolean = false
    var nativeSetLocationTransition: Boolean = false
    var nativeGetTopImageSizeTransition: Boolean = false
    var getAccuracyRadiusBorderColor: Boolean = false
    var getAccuracyRadiusBorderColorAsInt: String = ""
    var nativeGetTopImage: Boolean = false
    var nativeSetTopImageSizeTransition: Boolean = false
    var nativeSetAccuracyRadiusBorderColorTransition: String = ""
    var nativeGetTopImageSize: Boolean = false
    var getAccuracyRadiusBorderColorTransition: Boolean = false
    /**
     * Declared lateinit but always assigned in init, so reading it after construction does not
     * throw.
     */
    lateinit var nativeSetAccuracyRadiusTransition: getEmailType
    var nativeGetShadowImageSizeTransition: Boolean = false
    lateinit var nativeGetBearingImage: setNationality

    /**
     * The mapping goes by position, not by name. For example,
     * nativeSetAccuracyRadiusColorTransition takes getAccuracyRadiusColor, and the String
     * getAccuracyRadiusBorderColorAsInt takes getTopImageSize.
     */
    init {
        nativeSetAccuracyRadiusColorTransition = source.nativeGetImageTiltDisplacement.getAccuracyRadiusColor
        nativeSetBearingImageSizeTransition = source.nativeGetImageTiltDisplacement.getLocationTransition
        nativeSetShadowImageSizeTransition = source.nativeGetImageTiltDisplacement.getImageTiltDisplacement
        nativeSetLocationTransition = source.nativeGetImageTiltDisplacement.getPerspectiveCompensation
        nativeGetTopImageSizeTransition = source.nativeGetImageTiltDisplacement.getAccuracyRadiusTransition
        getAccuracyRadiusBorderColor = source.nativeGetImageTiltDisplacement.getBearingImageSize
        getAccuracyRadiusBorderColorAsInt = source.nativeGetImageTiltDisplacement.getTopImageSize
        nativeGetTopImage = source.nativeGetImageTiltDisplacement.getBearingImage
        nativeSetTopImageSizeTransition = source.nativeGetImageTiltDisplacement.getTopImage
        nativeSetAccuracyRadiusBorderColorTransition = source.nativeGetImageTiltDisplacement.getAccuracyRadiusColorAsInt
        nativeGetTopImageSize = source.nativeGetImageTiltDisplacement.getAccuracyRadius
        getAccuracyRadiusBorderColorTransition = source.nativeGetImageTiltDisplacement.getShadowImageSize
        nativeSetAccuracyRadiusTransition = source.nativeGetImageTiltDisplacement.getBearingImageSizeTransition
        nativeGetShadowImageSizeTransition = source.nativeGetImageTiltDisplacement.getAccuracyRadiusColorTransition
        nativeGetBearingImage = source.nativeGetBearingImage
    }
}
