package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

/**
 *	Payment Constants 
 */
public class PaymentConstants 
{
	/* Represents the payment method selected position in the String Array */
    public static final int PAYMENT_CREDIT_DEBIT_LIST_ITEM_POSITION = 0;

    /* Represents the Offline payment method selected position in the String Array */
    public static final int PAYMENT_OFFLINE_LIST_ITEM_POSITION = 1;

    /* Represents the Bank Payment method selected position in the String Array */
    public static final int PAYMENT_OFFLINE_BANK_PAYMENT_LIST_ITEM_POSITION = 2;

    /* Represents the PayPal payment method selected position in the String Array */
    public static final int PAYMENT_PAYPAL_LIST_ITEM_POSITION = 3;

    /* Headers clicks to determine which component is collapsing and which one is expanding */
    public static final int DEFAULT_HEADER_CLICK = -1;

    /**
     * Header click values 0 to 2 equal the list item positions above, so a list position can be
     * passed on as a header click. PayPal does not follow this: list position 3, header click 4.
     */
    public static final int CREDIT_DEBIT_HEADER_CLICK = 0;

    public static final int OFFLINE_HEADER_CLICK = 1;

    public static final int OFFLINE_BANK_PAYMENT_HEADER_CLICK = 2;

    public static final int COMPLETE_HEADER_CLICK = 3;

    /**
     * PayPal Header Click 
     */
    public static final int PAYPAL_PAYMENT_HEADER_CLICK = 4;

    /* Types for the current component which is collapsing or expanding */
    public static final int COLLAPSE_TYPE = 1;

    /**
     * The expand/collapse animation treats any type other than EXPAND_TYPE as a collapse.
     */
    public static final int EXPAND_TYPE = 0;

    /* Duration of animation for a component only and not taking in account other ones */
    public static final int EXPAND_COLLAPSE_ANIMATION_DURATION = 400;

    /* Types for payment details saved in the cache */
    public static final int SAVE_NEW_CREDIT_CARD_TYPE = 0;

    /**
     * Values 0 and 1 are also written as-is by putSavedOrNewCCType, and PaymentController compares
     * against the literals 1 and 0, so they must not be renumbered.
     */
    public static final int SAVE_STORED_CARDS_TYPE = 1;
    
    /**
     * Offline Payment and Pay Pal and Offline Bank 
     */
    
    /*Type to save in the cache so we can show Complete for this payment*/
    public static final int SAVE_OFFLINE_PAYMENT_TYPE = 2;

    /*Type to save in the cache so we can show Complete for this payment*/
    public static final int SAVE_OFFLINE_BANK_PAYMENT_TYPE = 3;
    
    /**
     * PayPal Type 
     */
    public static final int SAVE_PAYPAL_PAYMENT_TYPE = 4;

    /* Constant to separate the different part from the credit card number with a space
     * The credit card will be by 4 caracters separated by a space */
    public static final String CREDIT_CARD_SEPARATOR_CHARACTER = " ";

    /* Position where will set empty space in the credit card to separate it in 4 parts */
    public static final int CREDIT_CARD_SPACE_POSITION = 4;

    /* Character used to mask the credit card number */
    public static final String CREDIT_CARD_MASKED_CHARACTER = "*";

    /* Key used to store which selected CC user wants to use and now user shift device orientation,
     * we should retrieve the selection from the same position in the CC list as everything else is standing same.
     */
    public static final String SAVED_CARD_PAYMENT_KEY = "SAVED_CARD";

    /**
     * Flag value compared as "Y".
     */
    public static final String YES = "Y";

    /* Constant to access the dropdown for US state*/
    public static final String US_STATE_DROP_DOWNS = "USStateDropDowns";

    /* Constant to access the dropdown for Canada state*/
    public static final String CANADA_STATE_DROP_DOWNS = "CanadaStateDropDowns";

    /* Constant to access the dropdown for India state*/
    public static final String INDIA_STATE_DROP_DOWNS = "IndiaStateDropDowns";

    /* Country Codes from Tridion*/
    public static final String US_COUNTRY_CODE = "US";
    
    public static final String CA_COUNTRY_CODE = "CA";
    
    public static final String GB_COUNTRY_CODE = "GB";
    
    public static final String IN_COUNTRY_CODE = "IN";

    /**
     * UK is kept next to GB as a separate code; nothing here maps one to the other.
     */
    public static final String UK_COUNTRY_CODE = "UK";
    
    public static final String AR_COUNTRY_CODE = "AR";

    public static final String COUNTRY_SELECTION = "Country selection";
    
    public static final String LAST_NAME_SELECTION = "Last name selection";

    public static final String CARD_TYPE_SELECTION = "Card type selection";

    public static final String STATE_SELECTION = "State selection";

    /**
     * Expected postal code lengths: 6 for IN, 5 for US.
     */
    public static final int IN_ZIP_CODE_LENGTH = 6;

    public static final int US_ZIP_CODE_LENGTH = 5;

    public static final int MIN_NUMBER_OF_CC_LENGTH = 4;

    /**
     * Together these give the last moment of a day, 23:59:59.
     */
    public static final int LAST_HOUR_OF_DAY = 23;

    public static final int LAST_MINUTE_OF_HOUR = 59;

    public static final int LAST_SECOND_OF_MINUTE = 59;

    /* Maximum number of Stored Cards */
    public static final int MAX_NUMBER_OF_STORED_CARD = 3;
	
}
