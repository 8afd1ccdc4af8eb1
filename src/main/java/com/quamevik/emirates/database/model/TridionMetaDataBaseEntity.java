package com.quamevik.emirates.database.model;

/**
 * A base class for model classes which use Tridion meta data.
 * <code>TridionMetaDataBaseEntity</code>
 */
@Deprecated
public class TridionMetaDataBaseEntity extends BaseEntity {
}
