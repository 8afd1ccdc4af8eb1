/*
 * BaseEntity subtype holding an array of ItemListEkDTO.ItemListEkDetails entries.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListEkDTO;

public class ItemListEkEntity extends BaseEntity {

    public ItemListEkDTO.ItemListEkDetails[] itemListEkDetails;
}
