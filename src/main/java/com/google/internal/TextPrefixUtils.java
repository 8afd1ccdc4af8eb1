package com.google.internal;

public final class TextPrefixUtils {
    private TextPrefixUtils() {
    }

    // Prefixes the text only when it consists solely of letters, digits, underscores and spaces
    public static String prefixIfPlain(String str, boolean z) {
        // With z the prefix is ". ", otherwise " ". For example, "ab 1" becomes ". ab 1", and
        // non-matching text is returned unchanged.
        return !(str == null || str.length() == 0) ? z ? str.replaceFirst("^^[a-zA-Z0-9_ ]*$", ". " + str) : str.replaceFirst("^^[a-zA-Z0-9_ ]*$", " " + str) : "";
    }
}
