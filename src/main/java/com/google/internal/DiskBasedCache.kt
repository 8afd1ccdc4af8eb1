/*
 * Splits a text into paragraphs using paragraph-style ranges and builds one TextParagraph parser
 * per paragraph. Each parser gets the text's character style, the whole-text paragraph style
 * merged with the range's own style, and only the placeholders inside that paragraph, moved to
 * paragraph-relative offsets. All of this runs once in the constructor, and the list never changes
 * afterwards. The two maximum values are computed lazily on first request, without locking, and
 * then cached. isFlagged reports whether any paragraph is flagged.
 */
package com.google.internal

import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

class DiskBasedCache(
    private val text: AsyncHttpStack,
    style: ImageRequest,
    private val placeholders: List<AsyncHttpStack.Range<Placeholder>>,
    scale: LayoutScale,
    resolver: ITrustedWebActivityCallbackStub.Resolver
) : HttpHeaderParser {

    // Largest setIntValue() among the paragraphs, 0 when there are none
    private val maxIntValue = LazyFactory.createLazy(LazyThreadSafetyMode.NONE) {
        // Keeps the first paragraph's value as the running best and replaces it only when a later
        // value is strictly larger, so ties keep the earlier paragraph; for values 3, 5, 5 the
        // second paragraph wins with 5.
        val list = getParagraphs()
        var widest: HttpClientStackHttpPatch? = null
        if (list.isNotEmpty()) {
            widest = list[0]
            var best = widest.parser.setIntValue()
            val last = AuxillaryFeatureOptionalCoverage.lastIndex(list)
            for (i in 1..last) {
                val candidate = list[i]
                val candidateValue = candidate.parser.setIntValue()
                if (best.compareTo(candidateValue) < 0) {
                    widest = candidate
                    best = candidateValue
                }
            }
        }
        // The chosen parser is asked for its value again rather than reusing best; with no
        // paragraphs, widest stays null and the result is 0.
        widest?.parser?.setIntValue() ?: 0.0f
    }

    // Largest getValue() among the paragraphs, 0 when there are none
    private val maxValue = LazyFactory.createLazy(LazyThreadSafetyMode.NONE) {
        // Same scan as above but over getValue(), and ties again keep the earlier paragraph.
        val list = getParagraphs()
        var widest: HttpClientStackHttpPatch? = null
        if (list.isNotEmpty()) {
            widest = list[0]
            var best = widest.parser.getValue()
            val last = AuxillaryFeatureOptionalCoverage.lastIndex(list)
            for (i in 1..last) {
                val candidate = list[i]
                val candidateValue = candidate.parser.getValue()
                if (best.compareTo(candidateValue) < 0) {
                    widest = candidate
                    best = candidateValue
                }
            }
        }
        widest?.parser?.getValue() ?: 0.0f
    }

    /**
     * Holds one entry per range from splitParagraphs, in the same order, each with its parser and
     * its start and end in the whole text.
     */
    private val paragraphs: List<HttpClientStackHttpPatch>

    init {
        val paragraphStyle = style.paragraphStyle
        val ranges = Authenticator.splitParagraphs(text, paragraphStyle)
        val result: MutableList<HttpClientStackHttpPatch> = ArrayList(ranges.size)
        val rangeCount = ranges.size
        for (i in 0 until rangeCount) {
            val range = ranges[i]
            val subText = Authenticator.subText(text, range.start, range.end)
            var rangeStyle = range.item
            // A paragraph without its own mode takes the mode of the whole text
            if (MediaDescriptionCompatBuilder.isSame(rangeStyle.mode, MediaDescriptionCompatBuilder.Unspecified)) {
                rangeStyle = ParagraphStyle.withMode(rangeStyle, paragraphStyle.mode)
            }
            val paragraphText = subText.text
            val charStyle = style.charStyle
            val mergedStyle = style.paragraphStyle.merge(rangeStyle)
            val request = ImageRequest(charStyle, mergedStyle)
            // Falls back to an empty list when the sub-text carries no style ranges.
            val styleRanges = subText.styleRanges
                ?: AuxillaryFeatureOptionalCoverage.emptyList()
            val allPlaceholders = getPlaceholders()
            val start = range.start
            val end = range.end
            val overlapping: MutableList<AsyncHttpStack.Range<Placeholder>> = ArrayList(allPlaceholders.size)
            val placeholderCount = allPlaceholders.size
            // Every placeholder is tested against every paragraph, keeping those that
            // Authenticator.intersects reports as overlapping this paragraph's range.
            for (j in 0 until placeholderCount) {
                val placeholder = allPlaceholders[j]
                if (Authenticator.intersects(start, end, placeholder.start, placeholder.end)) {
                    overlapping.add(placeholder)
                }
            }
            // Placeholders are moved to offsets relative to the paragraph start
            val shifted: MutableList<AsyncHttpStack.Range<Placeholder>> = ArrayList(overlapping.size)
            val overlappingCount = overlapping.size
            for (j in 0 until overlappingCount) {
                val placeholder = overlapping[j]
                // An overlapping placeholder must lie wholly inside the paragraph; one that starts
                // before it or ends after it fails construction with IllegalArgumentException.
                if (start > placeholder.start || placeholder.end > end) {
                    throw IllegalArgumentException("placeholder can not overlap with paragraph.".toString())
                }
                // For a paragraph spanning 10 to 20, a placeholder at 12 to 14 is stored as 2 to
                // 4.
                shifted.add(
                    AsyncHttpStack.Range(
                        placeholder.item,
                        placeholder.start - start,
                        placeholder.end - start
                    )
                )
            }
            val parser: HttpHeaderParser = TextParagraph(paragraphText, request, styleRanges, shifted, resolver, scale)
            // The record keeps the absolute range in the whole text, while the parser sees only
            // the paragraph's own text.
            result.add(HttpClientStackHttpPatch(parser, range.start, range.end))
        }
        this.paragraphs = result
    }

    override fun setIntValue(): Float {
        return maxIntValue.value
    }

    override fun getValue(): Float {
        return maxValue.value
    }

    override fun isFlagged(): Boolean {
        val list = paragraphs
        val size = list.size
        var flagged = false
        // Stops at the first flagged paragraph and returns false when there are no paragraphs.
        for (i in 0 until size) {
            if (list[i].parser.isFlagged()) {
                flagged = true
                break
            }
        }
        return flagged
    }

    fun getPlaceholders(): List<AsyncHttpStack.Range<Placeholder>> {
        return this.placeholders
    }

    fun getParagraphs(): List<HttpClientStackHttpPatch> {
        return this.paragraphs
    }

    fun getText(): AsyncHttpStack {
        return this.text
    }
}
