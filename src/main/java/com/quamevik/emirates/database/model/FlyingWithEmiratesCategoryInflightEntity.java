package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.FlyingWithEmiratesCategoryInflightDTO;

/**
 * The cached flying with Emirates inflight category content for one locale.
 */
public class FlyingWithEmiratesCategoryInflightEntity extends BaseEntity {
    public FlyingWithEmiratesCategoryInflightDTO.FlyingWithEmiratesInflightCategoryDtl flyingWithEmiratesInflightCategoryDtl;
}
