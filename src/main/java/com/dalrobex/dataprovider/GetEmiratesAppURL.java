package com.dalrobex.dataprovider;

/**
 * This class stores the server URL in a single static instance for accessing globally.
 * 
 */
public class GetEmiratesAppURL {

    private static GetEmiratesAppURL mGetEmiratesAppURL;
    // Used to store the server URL
    private String mServerURL;

    /**
     * The default constructor
     */
    private GetEmiratesAppURL() {

    }

    /**
     * gives the Self Instance
     * 
     * @return SelfInstance
     */
    public static GetEmiratesAppURL getInstance() {

        // Created lazily on first call and kept for the life of the process.
        if (mGetEmiratesAppURL == null) {
            mGetEmiratesAppURL = new GetEmiratesAppURL();
        }
        return mGetEmiratesAppURL;
    }

    /*
     * This method used for getting the URLResponse String.
     */
    String getServerURL() {
        // Null until setServerURL has been called.
        return mServerURL;
    }

    /*
     * This method used for setting the URLResponse String.
     */
    public void setServerURL(String URLResponse) {
        mServerURL = URLResponse;
    }
}
