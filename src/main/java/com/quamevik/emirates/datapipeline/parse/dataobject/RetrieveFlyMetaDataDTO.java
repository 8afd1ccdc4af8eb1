/*
 * Adds nothing to BaseResponseDTO; replies bound here fill only inherited fields.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

public class RetrieveFlyMetaDataDTO extends BaseResponseDTO {


}
