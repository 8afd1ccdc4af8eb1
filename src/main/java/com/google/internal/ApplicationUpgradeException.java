package com.google.internal;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApplicationUpgradeException implements PassportDetail {
    private static final Pattern NON_WORD_PATTERN = compilePattern();

    // Prefers Unicode character classes, falling back when the flag is unsupported.
    private static Pattern compilePattern() {
        try {
            // The retry drops UNICODE_CHARACTER_CLASS but keeps the inline flags.
            return Pattern.compile("(?ui)\\W", Pattern.UNICODE_CHARACTER_CLASS);
        } catch (IllegalArgumentException unused) {
            return Pattern.compile("(?ui)\\W");
        }
    }

    @Override
    public final String apply(Object obj) {
        String text = (String) obj;
        Matcher matcher = NON_WORD_PATTERN.matcher(text);
        if (matcher.find()) {
            text = matcher.replaceAll(" ");
        }
        // Each non-word character becomes one space, so "Hello, World!" yields "hello  world".
        return text.toLowerCase().trim();
    }
}
