package com.google.internal;

import java.util.Map;

/**
 * Holds the translation in memory
 */
public final class TranslationHolder {
    /**
     * Both fields stay null until assigned; nothing here initializes them.
     */
    public static Map<String, String> messages;
    public static com.dalrobex.base.translation.TranslationProvider translationProvider;
}
