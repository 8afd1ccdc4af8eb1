package com.google.internal

object TextOverlay {
    val floatSource: IComponentCallbackDefault<Float> = onComponentUploadRequestSuccess.childSerializers(stiffness = 400.0f)
    /**
     * Returns Float.MAX_VALUE for any layout.
     */
    val maximumValue: (LayoutInfo) -> Float = { Float.MAX_VALUE }
    /**
     * Ignores the layout and the second argument and returns the third argument unchanged.
     */
    val indexSelector: (LayoutInfo, Int, Int) -> Int = { _, _, annotationBound -> annotationBound }
}
