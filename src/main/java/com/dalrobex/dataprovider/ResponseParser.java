package com.dalrobex.dataprovider;

import java.io.InputStream;

/**
 * This interface must be implemented to provide custom response parsing capabilities for request tasks.
 */
public interface ResponseParser<DATA_TYPE> {

    /**
     * Returns parsed response.
     *
     * @param inputStream respone stream
     * @throws Exception if the response cannot be parsed
     */
    DATA_TYPE parse(final InputStream inputStream) throws Exception;

}
