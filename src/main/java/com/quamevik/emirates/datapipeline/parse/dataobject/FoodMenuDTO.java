/*
 * Maps a menu response whose entries sit at response.flyDomainObject.arrayOfFoodMenu.foodMenu.
 * Each entry gives a date, travel class and URL as plain strings, and unknown keys are skipped at
 * every level.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * FoodMenuDTO is a data transfer object(DTO). The below
 * dataObject is used to map the JSON Response.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class FoodMenuDTO extends BaseResponseDTO {


    public Response response;

    public String   status;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public FlyDomainObject flyDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FlyDomainObject {

            public ArrayOfFoodMenu arrayOfFoodMenu;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ArrayOfFoodMenu {

                /**
                 * Stays null when the JSON has no foodMenu key, so check it before iterating.
                 */
                public FoodMenu[] foodMenu;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class FoodMenu {

                    public String date;
                    public String travelClass;
                    public String url;

                }

            }

        }

    }

}
