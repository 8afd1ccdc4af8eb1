/*
 * Binds a JSON response whose myTripsDomainObject carries updateTripsResponse as an array of
 * strings; the nested classes ignore unknown keys.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

public class UpdateTripNameDTO extends BaseResponseDTO 
{
    public Response response;
    
    
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response
    {        
        public MyTripsDomainObject myTripsDomainObject;
        
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject 
        {            
            /**
             * Null if absent; each JSON string element becomes one entry, in order.
             */
            public String[] updateTripsResponse ; 
        };
    };

}
