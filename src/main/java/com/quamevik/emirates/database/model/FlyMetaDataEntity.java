/*
 * Entity holding one fly master data object, inheriting id and locale through
 * TridionMetaDataBaseEntity and BaseEntity.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.FlyMetaDataDTO;

/**
 * <code>FlyMetaDataEntity</code>
 */
public class FlyMetaDataEntity extends TridionMetaDataBaseEntity {

    public FlyMetaDataDTO.Response.FlyDomainObject.FlyMasterData flyMasterData;
}
