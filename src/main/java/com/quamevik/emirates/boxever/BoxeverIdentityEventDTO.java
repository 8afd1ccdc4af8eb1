/*
 * Identity event payload with type fixed to IDENTITY; the personal details, address lines and
 * identifiers are public fields the caller fills after construction.
 */
package com.quamevik.emirates.boxever;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties
public class BoxeverIdentityEventDTO extends BoxeverBaseEventDTO {

	/**
	 * Pairs one id with its provider, as an element of the identifiers array.
	 */
	@JsonIgnoreProperties
	public static class Identifier {

		public String	id;
		public String	provider;
	}

	public String		gender;
	public String		title;
	public String		passport_no;
	public String		firstname;
	public String		middlename;
	public String		lastname;
	public String		dob;
	public String		country;
	public String[]	street;
	public String		city;
	public String		zip_code;
	public String		phone;
	public String		mobile;
	public String		email;

	public Identifier[]	identifiers;

	public BoxeverIdentityEventDTO(final String language, final String currency, final String page) {
		super("IDENTITY", language, currency, page);
	}

}
