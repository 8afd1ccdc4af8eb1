package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/** Base Tridion DTO used for other Tridion DTO's   */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TridionBaseDTO extends BaseResponseDTO {
    /**
     * Shared by the Tridion DTOs. Bound by name from the same JSON object as the subclass fields.
     */
    public String contentName;
    public String locale;
}
