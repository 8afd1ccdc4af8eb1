/*
 * Newspaper record tied to its category through newspaperCategoryCode, a NewspaperCategoryEntity
 * code.
 */
package com.quamevik.emirates.database.model;

public class NewspaperEntity extends BaseEntity {
	public String newspaperCode;
	public String newspaperName;
	public String newspaperCategoryCode;
}
