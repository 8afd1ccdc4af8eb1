package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.FlyMasterBagAllowancesDTO;

/**
 * The cached bag allowances content for one locale.
 */
public class FlyMasterBagAllowancesEntity extends BaseEntity {
    public FlyMasterBagAllowancesDTO.BagAllowances bagAllowances;
}
