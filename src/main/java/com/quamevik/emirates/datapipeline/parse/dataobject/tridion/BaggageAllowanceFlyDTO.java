/*
 * Binds a Tridion content response that carries a baggage-allowance detail block. Unknown JSON
 * keys are dropped, and the nested services map reuses the shared
 * FlyingWithEmiratesCommonServicesMap type.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**Tridion baggage allowance DTO, to be used for serialisation*/
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaggageAllowanceFlyDTO extends TridionBaseDTO {

    public BaggageAllowanceFlyDtl baggageAllowanceFlyDtl;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BaggageAllowanceFlyDtl {
    	public String categoryName;
    	public FlyingWithEmiratesCommonServicesMap flyingWithEmiratesCommonServicesMap;
    }
}
