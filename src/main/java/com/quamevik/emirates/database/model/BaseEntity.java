/*
 * Deprecated abstract base that gives each entity a private id with accessors and a public locale;
 * unknown JSON properties are ignored when one is read.
 */
package com.quamevik.emirates.database.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <code>BaseEntity</code> abstract class to all database entities
 */
@Deprecated
@JsonIgnoreProperties (ignoreUnknown = true)
public abstract class BaseEntity {

    private String id;

    public String locale;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
