package com.dalrobex;

public class Constants {

	/**
	 * Key strings. Code reading the old value breaks if one is changed.
	 */
	public static final String DO_REGISTER_SWRVE_PUSHNOTIFICATION_ID = "doRegisterSwrvePushnotificationId";
	public static final String PNR = "pnr";
	private Constants() {
		/*
		 * This is to ensure that this class cannot be
		 * created.
		 */
	}


}
