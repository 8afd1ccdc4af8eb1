/*
 * Base for event payloads, whose public fields Jackson writes as JSON keys with the same names;
 * subclasses supply the fixed type string.
 */
package com.quamevik.emirates.boxever;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties
public abstract class BoxeverBaseEventDTO {

	public static final String DEFAULT_CHANNEL = "MOBILE_APP";
	public static final String DEFAULT_POS = "airline.example/global";

	public String	type;
	/**
	 * Channel and pos start at these defaults, and browser_id stays null, until the caller assigns
	 * them.
	 */
	public String	channel	= DEFAULT_CHANNEL;
	public String	pos	= DEFAULT_POS;
	public String	language;
	public String	currency;
	public String	page;
	public String	browser_id;

	public BoxeverBaseEventDTO(final String type, final String language, final String currency, final String page) {
		super();
		this.type = type;
		this.language = language;
		this.currency = currency;
		this.page = page;
	}

}
