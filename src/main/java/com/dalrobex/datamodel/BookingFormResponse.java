/*
 * Pairs a target url with a string-to-string params map, on top of the shared response status
 * fields.
 */
package com.dalrobex.datamodel;

import com.dalrobex.datamodel.base.BaseResponseDTO;

import java.io.Serializable;
import java.util.Map;

public class BookingFormResponse extends BaseResponseDTO implements Serializable {

    public String url;

    public Map<String, String> params;
}
