package com.quamevik.emirates.datapipeline.parse.dataobject;

/**
 * Class for the Retrieve AppSettings
 */
public class RetrieveAppSettingDTO {
    /**
     * Bound to the JSON key "perferredCurrency", spelled exactly as the field is.
     */
    public String perferredCurrency;
}
