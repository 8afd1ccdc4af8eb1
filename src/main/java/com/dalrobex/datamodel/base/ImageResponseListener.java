/*
 * Callback for image requests: success hands back the parsed reply together with the request data
 * it answered, and failures arrive as a RequestError or a message.
 */
package com.dalrobex.datamodel.base;

import com.dalrobex.dataprovider.RequestError;

public interface ImageResponseListener<IMAGE_DATA extends BaseResponseDTO, REQUEST_DATA> {

    void onResponseSuccess(IMAGE_DATA response, REQUEST_DATA requestData);

    void onSystemResponseFailed(RequestError requestError);

    void onResponseFailed(String message);
}
