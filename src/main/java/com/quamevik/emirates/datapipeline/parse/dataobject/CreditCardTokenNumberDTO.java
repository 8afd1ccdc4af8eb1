/*
 * Holds a card tokenisation reply and derives success from the numeric statusCode rather than the
 * inherited status text.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Result of a credit card tokenisation request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditCardTokenNumberDTO extends BaseResponseDTO {
	public int cvvLength;
	public String cardType, tokenKey, maskCardNo, cvvCheck, billingAddressCheck, transactionId;
	public int statusCode;

	public static final int RESPONSE_SUCCESS = 1;
	public static final int RESPONSE_SUCCESS_CVV_REQUIRED = 2;
	
	/**
	 * Presets the inherited fields to success; parsed JSON overwrites them only when it carries
	 * those keys.
	 */
	public CreditCardTokenNumberDTO() {
		status = "success";
		isSuccess = true;
	}
	
	public String getTokenKey() {
		return tokenKey;
	}
	
	/**
	 * Returns the int statusCode, not the inherited String status.
	 */
	public int getStatus() {
		return statusCode;
	}
	
	public String getTransactionId() {
		return transactionId;
	}
	
	public int getCVVLength() {
		return cvvLength;
	}
	
	public String getCardType() {
		return cardType;
	}
	
	public String getMaskCardNo() {
		return maskCardNo;
	}
	
	public String getCVVCheck() {
		return cvvCheck;
	}

	public String getBillingAddressCheck() {
		return billingAddressCheck;
	}

	/**
	 * Reads statusCode, not the inherited isSuccess field: code 1 gives true; code 2 gives false
	 * here but true from isSuccessButCVVRequired; a missing code (0) gives false from both.
	 */
	public boolean isSuccess() {
		return getStatus() == RESPONSE_SUCCESS;
	}
	
	public boolean isSuccessButCVVRequired() {
		return getStatus() == RESPONSE_SUCCESS_CVV_REQUIRED;
	}
}
