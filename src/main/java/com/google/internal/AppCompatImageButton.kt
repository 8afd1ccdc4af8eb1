/*
 * Wraps a state object held in onSuccessfulSpecialOfferClickAction. Each method that touches that
 * object reads it through checkNotNull, so calling any of them before the field is set throws
 * IllegalStateException with the given message. Reads hand back one of two values,
 * calculateItemDecorationsForChild or detachAndScrapAttachedViews. Writes forward entries to
 * typeParametersSerializers or childSerializers. setItemViewCacheSize builds the nested Aircraft,
 * which only keeps a metadata object and a three-argument content function for later retrieval.
 */
package com.google.internal

import androidx.compose.runtime.Composer

@setCheckMarkDrawable.Aircraftserializer("dialog")
class AppCompatImageButton : setCheckMarkDrawable() {

    override fun setItemViewCacheSize(): getSupportButtonTintMode {
        // A new Aircraft is built on every call, tied to this instance and given the default
        // getMetadata().
        return Aircraft(this, content = getTextClassifier.detachViewAt())
    }

    fun getChildAt(): getFrequentFlyer<List<setAutoSizeTextTypeUniformWithConfiguration>> {
        val state = checkNotNull(onSuccessfulSpecialOfferClickAction) {
            "You cannot access the Navigator's state until the Navigator is attached"
        }
        return state.calculateItemDecorationsForChild()
    }

    fun dispatchDetachedFromWindow(): getFrequentFlyer<Set<setAutoSizeTextTypeUniformWithConfiguration>> {
        val state = checkNotNull(onSuccessfulSpecialOfferClickAction) {
            "You cannot access the Navigator's state until the Navigator is attached"
        }
        return state.detachAndScrapAttachedViews()
    }

    override fun getDescriptor(
        entries: List<setAutoSizeTextTypeUniformWithConfiguration>,
        options: getSupportCheckMarkTintMode?,
        extras: setCheckMarkDrawable.Aircraft?
    ) {
        // The state is looked up inside the loop, so an empty list makes no call and never checks
        // that the state is attached.
        for (entry in entries) {
            val state = checkNotNull(onSuccessfulSpecialOfferClickAction) {
                "You cannot access the Navigator's state until the Navigator is attached"
            }
            state.typeParametersSerializers(entry)
        }
    }

    override fun getDescriptor(entry: setAutoSizeTextTypeUniformWithConfiguration, saveState: Boolean) {
        val state = checkNotNull(onSuccessfulSpecialOfferClickAction) {
            "You cannot access the Navigator's state until the Navigator is attached"
        }
        state.childSerializers(entry, saveState)
        // The list is read after the call above, so the index reflects whatever that call left
        // behind. For example, with [a, b, c] and entry b the index is 1, and only c is passed on.
        // If entry is no longer in the list, indexOf gives -1 and every element from index 0 is
        // passed.
        val entryIndex = state.detachAndScrapAttachedViews().value.indexOf(entry)
        // Every entry that sits after the popped one is handed on as well
        state.detachAndScrapAttachedViews().value.forEachIndexed { index, other ->
            if (index > entryIndex) {
                state.childSerializers(other)
            }
        }
    }

    /**
     * This uses the same one-argument childSerializers form that the popping overload applies to
     * the entries after the popped one.
     */
    fun serializer(entry: setAutoSizeTextTypeUniformWithConfiguration) {
        val state = checkNotNull(onSuccessfulSpecialOfferClickAction) {
            "You cannot access the Navigator's state until the Navigator is attached"
        }
        state.childSerializers(entry)
    }

    companion object Aircraftserializer

    class Aircraft(
        navigator: AppCompatImageButton,
        metadata: getMetadata = getMetadata(),
        content: Function3<in setAutoSizeTextTypeUniformWithConfiguration, in Composer, in Int, Unit>
    ) : getSupportButtonTintMode(navigator), getAutoSizeMaxTextSize {
        private val andThenMetadata: getMetadata = metadata

        /**
         * The cast only narrows the in-projected parameter types to exact ones, so endAnimation
         * can return the function without variance projections.
         */
        @Suppress("UNCHECKED_CAST")
        private val andThenCompanion: Function3<setAutoSizeTextTypeUniformWithConfiguration, Composer, Int, Unit> =
            content as Function3<setAutoSizeTextTypeUniformWithConfiguration, Composer, Int, Unit>

        fun getColumnCountForAccessibility(): getMetadata {
            return this.andThenMetadata
        }

        fun endAnimation(): Function3<setAutoSizeTextTypeUniformWithConfiguration, Composer, Int, Unit> {
            return this.andThenCompanion
        }
    }
}
