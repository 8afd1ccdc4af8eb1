package com.quamevik.emirates.tridion;

import java.util.Set;

/**
 * This just allows you to fetch all information required for Tridion
 */
public interface ITridionUtilities {
    /**
     * In TridionUtilities, unknown names without the RESOURCE_BUNDLE prefix return null.
     */
    Class getClassForContentName(String contentName);

    TridionUtilities.TridionContentType getContentTypeForContentName(String contentName);

    /**
     * The file name goes into a set, so adding the same name twice keeps one entry.
     */
    void setNewAddedTridionContentFile(String fileName);

    Set<String> getNewAddedTridionContentFile();
}
