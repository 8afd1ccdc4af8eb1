package com.dalrobex.more.language.repository;

/**
 * Contract to store all the Tridion driven context here
 */
public interface LanguageContentStore {
    /**
     * Removes all stored content in one call; the contract offers no partial clear.
     */
    void clearAllContents();
}
