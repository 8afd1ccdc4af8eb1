package com.google.internal

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException
import coil.size.Scale

/**
 * Built once and shared, so every call to zeroConstraints returns the same fixed 0×0 value.
 */
private val ZERO_CONSTRAINTS: Long = SizeConstraints.Factory.fixed(0, 0)

/**
 * Returns [data] as is when it already is an [ImageRequestSpec], otherwise builds a request
 * for it with the current [Context].
 */
fun toImageRequest(data: Any?, serializer: ComposerScope): ImageRequestSpec {
    // A request that is already built passes through unchanged, so its own context and settings
    // are kept.
    if (data is ImageRequestSpec) return data
    // The context comes from the composition, so this must run where that local can be consumed.
    val context = serializer.consume(AndroidCompositionLocals_androidKt.TextFieldDecoratorModifier() as LocalValueKey) as Context
    val request = ImageRequestSpec.Builder(context)
    request.data = data
    return request.build()
}

/**
 * Creates a state transform that puts the [placeholder] painter into loading states, and the
 * [fallback] painter (when the request data was null) or the [error] painter into error states.
 * Without any painter the default transform is returned.
 */
fun createStateTransform(
    placeholder: PainterHandle?,
    error: PainterHandle?,
    fallback: PainterHandle?,
): (AsyncImagePainter.childSerializers) -> AsyncImagePainter.childSerializers {
    // With no painters there is nothing to swap, so the default transform is used.
    if (placeholder == null && error == null && fallback == null) {
        return AsyncImagePainter.getDescriptor.DataSource()
    }
    return { state ->
        when (state) {
            is AsyncImagePainter.childSerializers.Aircraftserializer ->
                placeholder?.let { AsyncImagePainter.childSerializers.Aircraftserializer.deserialize(it) } ?: state
            is AsyncImagePainter.childSerializers.getDescriptor ->
                if (state.updateTrackSelectionPlaybackSpeed.throwable is NullRequestDataException) {
                    // Fallback covers only null request data; if fallback is null the state stays
                    // as is, and the error painter is not used.
                    fallback?.let { AsyncImagePainter.childSerializers.getDescriptor.childSerializers(state, it) } ?: state
                } else {
                    error?.let { AsyncImagePainter.childSerializers.getDescriptor.childSerializers(state, it) } ?: state
                }
            else -> state
        }
    }
}

/**
 * Creates a listener that calls the callback matching each type of state,
 * or returns null when no callback is given.
 */
fun createStateListener(
    onLoading: ((AsyncImagePainter.childSerializers.Aircraftserializer) -> Unit)?,
    onSuccess: ((AsyncImagePainter.childSerializers.childSerializers_2) -> Unit)?,
    onError: ((AsyncImagePainter.childSerializers.getDescriptor) -> Unit)?,
): ((AsyncImagePainter.childSerializers) -> Unit)? =
    if (onLoading == null && onSuccess == null && onError == null) {
        // Null rather than an empty lambda lets callers skip attaching a listener at all.
        null
    } else {
        { state ->
            when (state) {
                is AsyncImagePainter.childSerializers.Aircraftserializer -> onLoading?.invoke(state)
                is AsyncImagePainter.childSerializers.childSerializers_2 -> onSuccess?.invoke(state)
                is AsyncImagePainter.childSerializers.getDescriptor -> onError?.invoke(state)
                else -> {}
            }
        }
    }

/**
 * Maps the content scaling to [Scale.FIT] for the fit and inside modes and to [Scale.FILL] otherwise.
 */
fun toScale(listener: ContentScaling): Scale {
    return when (listener) {
        // Fit and inside both keep the whole image visible, so they share FIT.
        ContentScaling.Modes.fit(),
        ContentScaling.Modes.inside() -> Scale.FIT
        else -> {
            Scale.FILL
        }
    }
}

/**
 * Keeps [f] within the width bounds of the constraints [l].
 */
fun constrainWidth(l: Long, f: Float) = RangeUtils.coerceIn(
    f,
    SizeConstraints.minWidth(l).toFloat(),
    SizeConstraints.maxWidth(l).toFloat()
)

/**
 * Same as constrainWidth, using the height bounds.
 */
fun constrainHeight(l: Long, f: Float) = RangeUtils.coerceIn(
    f,
    SizeConstraints.minHeight(l).toFloat(),
    SizeConstraints.maxHeight(l).toFloat()
)

/**
 * Rounds the width and height of the float size [l] and packs them into a pixel size.
 */
fun toPixelSize(l: Long): Long {
    val widthPx = MathUtils.roundToInt(
        FloatSize.width(l)
    )
    // Height is masked to 32 bits so a negative value's sign extension cannot overwrite the width;
    // width 3 and height 4 pack to 0x0000000300000004.
    val heightPx = MathUtils.roundToInt(
        FloatSize.height(l)
    )
    // width goes into the upper 32 bits, height into the lower 32 bits
    return PixelSize.of((heightPx.toLong() and 0xffffffffL) or (widthPx.toLong() shl 32))
}

/**
 * Returns the shared value instead of building new constraints.
 */
fun zeroConstraints(): Long = ZERO_CONSTRAINTS
