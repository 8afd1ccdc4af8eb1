/*
 * Reads a whole input stream into a byte array and wraps it in an ImageJsonResponse marked as
 * success. A null stream instead yields a failure response that carries an error with a fixed
 * message, so the caller gets a response object rather than an exception when no stream is given.
 */
package com.dalrobex.dataprovider;

import com.dalrobex.datamodel.ImageJsonResponse;
import com.dalrobex.datamodel.base.ResponseError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * This utility class is used to parse byte data to IMage json response object
 *
 */
public class BitmapParser implements ResponseParser<ImageJsonResponse> {


    private Class mClazz;

    public BitmapParser(Class clazz) {

        mClazz = clazz;
    }


    @Override
    public ImageJsonResponse parse(InputStream inputstream) throws Exception {
        ImageJsonResponse response = new ImageJsonResponse();
        if(inputstream != null) {
            int ch;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // read() returns one byte as 0 to 255 and -1 at end of stream, so the loop copies
            // every byte until the end.
            while ((ch = inputstream.read()) >= 0) {
                baos.write(ch);
            }
            baos.flush();
            response.image = baos.toByteArray();
            response.isSuccess = true;
            response.status = "success";

        } else{
            /*setting failure response*/
            response.isSuccess = false;
            response.status = "failure";
            ResponseError error = new ResponseError();
            error.errorMessage = "Not able to download user image";
            response.error = error;
        }

        return response;
    }
}
