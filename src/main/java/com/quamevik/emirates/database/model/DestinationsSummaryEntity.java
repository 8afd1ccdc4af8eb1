/*
 * Entity wrapping one destinations summary object, with id and locale inherited from BaseEntity.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.DestinationsSummaryMobileDTO;

public class DestinationsSummaryEntity extends BaseEntity {
    public DestinationsSummaryMobileDTO.SummaryOfDestinations summaryOfDestinations;
}
