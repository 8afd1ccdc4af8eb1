/*
 * Binds a JSON response whose domain object lists travel-mate records as an array of flat classes;
 * the root and each nested level ignore unknown keys, and missing levels stay null.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public class UpdateTravelmatesDTO extends BaseResponseDTO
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
             * Null when absent; otherwise one element per JSON entry, in order.
             */
            public UpdateTravelMates[] updateTravelMates;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class UpdateTravelMates
            {
                public String birthDate;
                public String countryOfIssue;
                public String countryOfResidence;
                public String emailId;
                public String firstName;
                public String gender;
                public String lastName;

                public String middleName;
                public String nationality;
                /**
                 * Dates such as passportExpiryDate and birthDate stay as unparsed text.
                 */
                public String passportExpiryDate;
                public String passportNumber;
                public String relationship;
                /**
                 * Long and Integer wrappers, so absent ids are null, not 0.
                 */
                public Long skyLoginNumber;
                public String skywardNumber;
                public String title;
                public Integer travelMateId;

            }

        }
    }
}
