package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.FlyingWithEmiratesCategoryGroundDTO;

/**
 * The cached flying with Emirates ground category content for one locale.
 */
public class FlyingWithEmiratesCategoryGroundEntity extends BaseEntity {
    public FlyingWithEmiratesCategoryGroundDTO.FlyingWithEmiratesGroundCategoryDtl flyingWithEmiratesGroundCategoryDtl;
}
