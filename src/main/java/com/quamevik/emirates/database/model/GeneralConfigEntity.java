/*
 * Cache model holding one GeneralConfigDTO.GeneralConfigVO, extending BaseEntity.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.GeneralConfigDTO;

public class GeneralConfigEntity extends BaseEntity {

    public GeneralConfigDTO.GeneralConfigVO generalConfig;

}
