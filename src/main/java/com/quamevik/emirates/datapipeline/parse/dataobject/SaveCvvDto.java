/*
 * Holds a transaction id and status, which the getters read from the fields _ekx and _eky.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

public class SaveCvvDto extends BaseResponseDTO {

    public String _ekx;
    public int _eky;

    /**
     * Every object built here starts marked as successful, and _eky stays 0 until it is set.
     */
    public SaveCvvDto() {
        this.status = "success";
        this.isSuccess = true;
    }

    public int getTransactionStatus() {
        return _eky;
    }

    public String getTransactionId() {
        return _ekx;
    }
}
