package com.google.internal;

/**
 * Two shared static instances. Both are null until assigned.
 */
public final class TextEditType extends TextFieldSelectionStateshowTextToolbarinlinedmenuItem4<TextEditType> {
    public static TextEditType ChapterFrame1;
    public static TextEditType getSubFrameCount;
}
