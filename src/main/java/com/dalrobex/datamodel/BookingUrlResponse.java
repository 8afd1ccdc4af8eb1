/*
 * Adds a single pageUrl to the shared response fields. Any other key in the reply is ignored when
 * it is bound.
 */
package com.dalrobex.datamodel;

import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookingUrlResponse extends BaseResponseDTO implements Serializable {

    public String pageUrl;
}
