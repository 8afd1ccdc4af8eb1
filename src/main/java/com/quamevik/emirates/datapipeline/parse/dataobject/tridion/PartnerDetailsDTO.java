/*
 * Jackson binding for a partner listing: partners holds an array of categories, and each category
 * has an id, a value and an array of partner entries. Every partner field, flags included, binds
 * as a string, and unknown JSON properties are skipped at every nested level.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerDetailsDTO extends TridionBaseDTO
{

	public PartnersDTO partners;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class PartnersDTO
	{

		public CategoryDTO[] category;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class CategoryDTO
		{

			public String id;

			public String value;

			public PartnerDTO[] partner;

			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class PartnerDTO
			{

				public String name;

				public String criscode;

				public String earn;

				public String spend;

				public String icon;

				public String showOnList;

				public String tcm;

				public String id;

				public String value;
			}
		}
	}

}
