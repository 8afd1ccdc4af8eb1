/*
 * Jackson binding for trip master data, nested as response, myTripsDomainObject, tripsMasterData.
 * That last level is a flat bag of lists and lookup tables: parameter name/value pairs, string
 * lists, year numbers, and three maps keyed by string. Public fields are matched to JSON keys by
 * their exact names, so renaming a field changes which key it reads. Unknown keys are ignored at
 * each level.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import java.util.HashMap;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson DTO for the my trips master data response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TripsMetaDataDTO extends BaseResponseDTO
{

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response
	{

		public MyTripsDomainObject myTripsDomainObject;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class MyTripsDomainObject
		{

			public TripsMasterData tripsMasterData;

			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class TripsMasterData
			{
				/**
				 * Kept as raw text; nothing here parses it into a time.
				 */
				public String timeStamp;

				/**
				 * The underscore name is the JSON key itself. Each element is one
				 * paramName/paramValue pair.
				 */
				public Application_configs[] application_configs;

				public String userPreferencesStaffPriority;

				public String userPreferencesGateComments;

				/**
				 * Integer rather than int, so a JSON null element binds as null instead of a
				 * default 0.
				 */
				public Integer[] passportExpiryYears;

				public String[] pickUpTimings;

				public String[] telList;

				public String[] mealList;

				public String[] gccCountriesSectors;

				public String[] dubaiCities;

				public String[] chaufferCities;

				public String[] ekSrtHaulCdsExptnFlts;

				public String[] qFCDSExcludedFlts;

				public String[] apiCatA;

				public String[] apiCatCIN;

				public String[] apiCatC;

				public String[] apiCatDIN;

				public String[] apiCatDOUT;

				public String[] apiCatEU;

				public String[] chaufferDisabledSegments;

				public String[] gccMealExceptionList;

				public String[] qfCDSExcludedCity;

				public String[] gCCCDExceptionDeptArrCode;

				/**
				 * Built from a JSON object whose values are arrays, giving each string key a
				 * String[].
				 */
				public HashMap<String, String[]> mealExceptionMap;

				public HashMap<String, String> mealCategories;

				public HashMap<String, String> airportCountryMap;

				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class Application_configs
				{

					public String paramName;

					public String paramValue;
				}
			}
		}
	}

}
