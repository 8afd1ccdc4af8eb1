/*
 * Payment event payload with type fixed to PAYMENT; pay_type starts null until the caller sets it.
 */
package com.quamevik.emirates.boxever;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties
public class BoxeverPaymentEventDTO extends BoxeverBaseEventDTO {

	public String	pay_type;

	public BoxeverPaymentEventDTO(final String language, final String currency, final String page) {
		super("PAYMENT", language, currency, page);
	}

}
