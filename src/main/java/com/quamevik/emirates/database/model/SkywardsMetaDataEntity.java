/*
 * Deprecated entity holding one Skywards master data object, inheriting id and locale through
 * TridionMetaDataBaseEntity.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.SkywardsMetaDataDTO;

/**
 * <code>SkywardsMetaDataEntity</code>
 */
@Deprecated
public class SkywardsMetaDataEntity extends TridionMetaDataBaseEntity {
    public SkywardsMetaDataDTO.Response.SkywardsDomainObject.SkywardsMasterData skywardsMasterData;
}
