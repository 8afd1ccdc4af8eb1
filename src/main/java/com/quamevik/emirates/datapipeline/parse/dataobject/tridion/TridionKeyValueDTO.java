package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

/**
 * This class is responsible for holding the Key value in Data object.
 */
public class TridionKeyValueDTO
{

	/**
	 * Plain holder with no Jackson annotations; any field may be null.
	 */
	public String key;

	public String value;

	public String locale;
	
	public String lastUpdate;

}
