/*
 * BaseEntity subtype wrapping a single NewspapersDTO.NewsPapers object.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.NewspapersDTO;

public class NewspapersEntity extends BaseEntity {

	public NewspapersDTO.NewsPapers newspapers;
}
