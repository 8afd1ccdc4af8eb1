/*
 * Declares no fields, so it holds only what BaseResponseDTO defines.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

public class RetrieveTripsMetaDataDTO extends BaseResponseDTO {
}
