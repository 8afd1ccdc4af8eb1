package com.dalrobex.dataprovider;

import com.dalrobex.datamodel.base.BaseResponseDTO;

/**
 * This interface is used as listener for data provider
 *
 */
public interface DataProviderListener<T extends BaseResponseDTO> {
    /**
     * Gets the result of one web request. The response carries either data or a RequestError.
     */
    public void onResponse(Response<T> response);
}
