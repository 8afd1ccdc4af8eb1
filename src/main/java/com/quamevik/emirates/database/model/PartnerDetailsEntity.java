/*
 * BaseEntity subtype wrapping the partner details as one PartnerDetailsDTO.PartnersDTO object.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.PartnerDetailsDTO;

public class PartnerDetailsEntity extends BaseEntity {

	public PartnerDetailsDTO.PartnersDTO partners;
}
