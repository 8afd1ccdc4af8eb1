/*
 * Callback for one typed request, with separate paths for a live reply, a database copy and two
 * kinds of failure.
 */
package com.dalrobex.datamodel.base;

import com.dalrobex.dataprovider.RequestError;

public interface ResponseListener<T> {

    void onResponseSuccess(T response);

    void onResponseFromDB(T response);

    void onSystemResponseFailed(RequestError requestError);

    void onResponseFailed(String message);
}
