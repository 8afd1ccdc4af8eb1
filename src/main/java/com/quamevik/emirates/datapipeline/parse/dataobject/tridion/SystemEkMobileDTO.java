/*
 * Jackson binding for a status string plus a properties object whose entry array keeps only each
 * entry's key; any other JSON property is dropped.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SystemEkMobileDTO extends TridionBaseDTO
{

	public Properties properties;

	public String status;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Properties
	{

		public Entry[] entry;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class Entry
		{

			public String key;
		}
	}

}
