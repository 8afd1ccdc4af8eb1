package com.quamevik.emirates.database.sql.model;

import java.nio.charset.StandardCharsets;

/**
 * One row of the "cache" table (requestId, content, session, timestamp) or of the "tridionCache"
 * table (requestId, language, content, timestamp), as the DAOs read it back.
 */
public class CacheEntity {

    private String requestId;
    private String language;
    private String content;
    private String session;
    private String timestamp;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The stored content as UTF-8 bytes, or null when there is none.
     */
    public byte[] getBytes() {
        return content == null ? null : content.getBytes(StandardCharsets.UTF_8);
    }
}
