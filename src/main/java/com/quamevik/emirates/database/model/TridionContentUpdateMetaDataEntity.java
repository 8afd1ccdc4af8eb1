/*
 * Deprecated entity keeping update timestamps as strings, including the last successful update for
 * each of three domains, and an array of content entries.
 */
package com.quamevik.emirates.database.model;

@Deprecated
public class TridionContentUpdateMetaDataEntity extends BaseEntity {
    public String timestamp;
    public String lastSuccessfulUpdateTimestamp;
    public String tempUpdateTimestamp;
    public String[] contentList;

    public String lastFlyMetaDataSuccessfulUpdateTimestamp;
    public String lastTripsMetaDataSuccessfulUpdateTimestamp;
    public String lastSkywardsMetaDataSuccessfulUpdateTimestamp;

}
