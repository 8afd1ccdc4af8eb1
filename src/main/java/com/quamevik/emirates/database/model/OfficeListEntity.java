/*
 * Entity holding an array of office value objects plus the inherited id and locale.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.OfficesDTO;

public class OfficeListEntity extends BaseEntity {
    public OfficesDTO.OfficeDetails.OfficeVOs[] officeList;
}
