/*
 * Binds the fly master-data response, nested as response, flyDomainObject and then flyMasterData,
 * into public fields. It extends BaseResponseDTO directly, so it lacks the contentName and locale
 * fields of TridionBaseDTO.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import java.util.HashMap;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/** Tridion FlyMetaData DTO, to be used for serialisation */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlyMetaDataDTO extends BaseResponseDTO {

    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public FlyDomainObject flyDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FlyDomainObject {

            public FlyMasterData flyMasterData;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class FlyMasterData {

                /**
                 * Field names such as application_settings and PRIORITY_CDD_TIME_IO are matched to
                 * JSON keys exactly as spelled, so renaming one breaks its binding.
                 */
                public ApplicationSettings application_settings;
                /**
                 * Each property of these JSON objects becomes one map entry keyed by its name.
                 */
                public HashMap<String, String> dates;
                public String[] flightStatusAirportCodes;
                public String flyMetadataTimestamp;
                public HashMap<String, String> dubaiChaufferCitiesTimingsMap;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class ApplicationSettings {
                    public String PRIORITY_CDD_TIME_IO;
                    public String PRIORITY_CDD_TIME_PLATINUM;
                }
            }
        }
    }
}
