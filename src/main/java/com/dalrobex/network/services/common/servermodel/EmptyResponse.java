/*
 * Response with no body, so only a success or failure status decides validity.
 */
package com.dalrobex.network.services.common.servermodel;

public final class EmptyResponse extends BaseResponse {

    @Override
    public final boolean isResponseValid() {
        return true;
    }
}
