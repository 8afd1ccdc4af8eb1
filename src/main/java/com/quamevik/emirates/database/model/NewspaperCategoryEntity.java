/*
 * Newspaper category record of a code and name, referenced by
 * NewspaperEntity.newspaperCategoryCode.
 */
package com.quamevik.emirates.database.model;

public class NewspaperCategoryEntity extends BaseEntity {
	public String newspaperCategoryCode;
	public String newspaperCategoryName;
}
