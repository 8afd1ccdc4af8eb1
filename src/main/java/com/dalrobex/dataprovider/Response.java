package com.dalrobex.dataprovider;

/**
 * HTTP response information which includes from response data, errors frm network operation
 * .
 */
public class Response<DATA_TYPE> {

    /**
     * RequestTaskImpl sets data and cacheData together on success and leaves error null; on
     * failure it sets only error. A response with all three fields null is also possible.
     */
    private DATA_TYPE data;
    private RequestError error;
    /**
     * Raw response body, decoded as text with the platform default charset.
     */
    private String cacheData;

    /**
     * Returns the data of this HTTP response
     *
     * @return the data
     */

    public DATA_TYPE getData() {
        return data;
    }

    /**
     * Sets the data of this HTTP response
     *
     * @param data the data to set
     */
    public void setData(final DATA_TYPE data) {
        this.data = data;
    }

    /**
     * Returns error of this HTTP response
     *
     * @return the error
     */

    public RequestError getError() {
        return error;
    }

    /**
     * Sets the error of this HTTP response
     *
     * @param error the error to set
     */
    public void setError(final RequestError error) {
        this.error = error;
    }

    /**
     * Returns the cacheData of this HTTP response
     *
     * @return the cacheData
     */

    public String getCacheData() {
        return cacheData;
    }

    /**
     * Sets the cacheData of this HTTP response
     *
     * @param cacheData the cacheData to set
     */

    public void setCacheData(final String cacheData) {
        this.cacheData = cacheData;
    }

}
