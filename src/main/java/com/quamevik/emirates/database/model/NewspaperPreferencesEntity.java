/*
 * BaseEntity subtype holding the newspaper languages as an array of
 * NewspaperPreferencesDTO.NewspaperLanguage entries.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.NewspaperPreferencesDTO;

public class NewspaperPreferencesEntity extends BaseEntity {

	public NewspaperPreferencesDTO.NewspaperLanguage[] newspaperLanguage;
}
