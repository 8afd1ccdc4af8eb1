package com.google.internal;

public final class TextPrefixUtils {
    private TextPrefixUtils() {
    }

    // Prefixes the text only when it consists solely of letters, digits, underscores and spaces
    public static String prefixIfPlain(String text, boolean withDot) {
        // With withDot the prefix is ". ", otherwise " ". For example, "ab 1" becomes ". ab 1", and
        // non-matching text is returned unchanged.
        return !(text == null || text.length() == 0) ? withDot ? text.replaceFirst("^^[a-zA-Z0-9_ ]*$", ". " + text) : text.replaceFirst("^^[a-zA-Z0-9_ ]*$", " " + text) : "";
    }
}
