/*
 * Records, as Strings, the last update and the last update attempt.
 */
package com.quamevik.emirates.database.model;

public class TridionUpdateEntity extends BaseEntity {

    public String lastUpdate;
    public String lastUpdateAttempt;
}
