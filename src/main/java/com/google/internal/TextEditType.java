/*
 * Glide request options subclass that adds only two mutable static fields of its own type.
 */
package com.google.internal;

import com.bumptech.glide.request.BaseRequestOptions;

public final class TextEditType extends BaseRequestOptions<TextEditType> {
    public static TextEditType ChapterFrame1;
    public static TextEditType getSubFrameCount;
}
