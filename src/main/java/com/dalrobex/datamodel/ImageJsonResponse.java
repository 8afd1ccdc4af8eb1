/*
 * Carries raw image bytes alongside the shared status fields. With Jackson, a byte array is read
 * from a Base64-encoded JSON string.
 */
package com.dalrobex.datamodel;

import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageJsonResponse extends BaseResponseDTO implements Serializable {

    public byte[] image;
}
