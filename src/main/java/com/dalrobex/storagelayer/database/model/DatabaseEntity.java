package com.dalrobex.storagelayer.database.model;

/**
 * One row of the content cache table: the stored JSON content of a request in one language, with
 * its ETag.
 */
public class DatabaseEntity {
    private final String requestId;
    private final String language;
    private final String content;
    private final String etag;

    public DatabaseEntity(String requestId, String language, String content, String etag) {
        this.requestId = requestId;
        this.language = language;
        this.content = content;
        this.etag = etag;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getLanguage() {
        return language;
    }

    public String getContent() {
        return content;
    }

    public String getEtag() {
        return etag;
    }
}
