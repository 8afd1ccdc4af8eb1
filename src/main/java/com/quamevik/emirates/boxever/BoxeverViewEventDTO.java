/*
 * View event payload that adds no fields and only fixes type to VIEW.
 */
package com.quamevik.emirates.boxever;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties
public class BoxeverViewEventDTO extends BoxeverBaseEventDTO {

	public BoxeverViewEventDTO(final String language, final String currency, final String page) {
		super("VIEW", language, currency, page);
	}

}
