package com.quamevik.emirates.database.model;

/**
 *
 * SkywardsMemberContactDetails class holds the [skywards member details] having different fields.<br>
 * 
 */
public class SkywardsMemberContactDetails {



	/**
	 * Plain public fields, all null until set.
	 */
	public String emailAddress;



	public String industry;


	public String zipCode;

}
