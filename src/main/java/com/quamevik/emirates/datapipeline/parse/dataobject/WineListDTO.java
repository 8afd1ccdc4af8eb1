/*
 * Binds a wine-list reply in which response.flyDomainObject.winesTypes.wines holds an array of
 * wine entries, each with class, flight, naming, origin and image fields.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WineListDTO extends BaseResponseDTO {

    /**
     * Hides the status field inherited from BaseResponseDTO, so code reading status through a
     * BaseResponseDTO reference sees the inherited field, not this one.
     */
    public String status;

    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public FlyDomainObject flyDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FlyDomainObject {

            public WinesTypes winesTypes;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class WinesTypes {

                public Wines wines;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Wines {

                    public Wine[] wine;

                    /**
                     * Has no ignoreUnknown, unlike the levels above, so unknown keys in a wine
                     * entry follow the mapper's own setting.
                     */
                    public static class Wine {

                        /**
                         * Bound from the key clazz, because class cannot be a field name.
                         */
                        public String clazz;

                        public String code;

                        public String comment;

                        public String description;

                        public String flightno;

                        public String groupname;

                        public String image;

                        /**
                         * Reads false when its key is absent.
                         */
                        public boolean isWineType;

                        public String name;

                        public String originCountry;

                        public String thumbimage;

                        public String type;

                    }

                }
            }
        }
    }
}
