/*
 * Converts HTML strings to styled text using the flags-based Html.fromHtml calls, with or without
 * image and tag handlers. The platform calls are kept in a nested helper class.
 */
package com.google.internal;

import android.text.Html;
import android.text.Spanned;

public final class PlaybackStateCompatCustomAction1 {
    public static Spanned fromHtml(String source, int flags) {
        // The flags are passed to Html.fromHtml unchanged.
        return getDescriptor.fromHtml(source, flags);
    }

    public static Spanned fromHtmlWithHandlers(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        // The image getter and tag handler go straight to the platform call.
        return getDescriptor.fromHtmlWithHandlers(source, flags, imageGetter ,  tagHandler);
    }

    private PlaybackStateCompatCustomAction1() {
    }

    /**
     * The nested class only forwards to android.text.Html; its private constructor, like the outer
     * one, stops anyone from creating it.
     */
    static class getDescriptor {
        private getDescriptor() {
        }

        static Spanned fromHtml(String source, int flags) {
            return Html.fromHtml(source, flags);
        }

        static Spanned fromHtmlWithHandlers(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
            return Html.fromHtml(source, flags, imageGetter, tagHandler);
        }
    }
}
