/*
 * Entity holding one baggage allowance detail object plus the id and locale inherited from
 * BaseEntity.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.BaggageAllowanceFlyDTO;

public class BaggageAllowanceFlyEntity extends BaseEntity{
    public BaggageAllowanceFlyDTO.BaggageAllowanceFlyDtl baggageAllowanceFlyDtl;
}
