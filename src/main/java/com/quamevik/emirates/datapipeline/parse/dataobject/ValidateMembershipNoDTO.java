/*
 * Binds a JSON response whose domain object carries a single validateMembershipNo boolean.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public class ValidateMembershipNoDTO extends BaseResponseDTO 
{
    public Response response;
    
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response
    {        
        public SkywardsDomainObject skywardsDomainObject;
        
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class SkywardsDomainObject 
        {            
            /**
             * Primitive, so a missing key reads as false, the same as an explicit negative answer.
             */
            public boolean validateMembershipNo  ; 
        };
    };

}
