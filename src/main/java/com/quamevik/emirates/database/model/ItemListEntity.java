/*
 * Entity holding an array of item list details plus the inherited id and locale.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;

public class ItemListEntity extends BaseEntity {
    public ItemListDTO.ItemListDetails[] itemListDetails;
}
