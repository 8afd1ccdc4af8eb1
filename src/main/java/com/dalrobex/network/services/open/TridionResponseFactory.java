/*
 * Builds a response object from a JSON document according to its content name. The injected
 * TridionContentMapper picks a TridionContent constant. UNKNOWN yields a bare TridionBaseResponse
 * carrying only the name and locale. Any other constant has Gson deserialize the document into
 * that constant's class, with ResourceBundleResponseDeserializer handling resource bundles, and
 * then stamps the caller's locale. The enum pairing names with classes is also the table the
 * mapper searches.
 */
package com.dalrobex.network.services.open;

import com.dalrobex.network.services.open.servermodel.BaggageAllowanceFlyResponse;
import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.dalrobex.network.services.open.servermodel.LocationsResponse;
import com.dalrobex.network.services.open.servermodel.OfficesResponse;
import com.dalrobex.network.services.open.servermodel.ResourceBundleResponse;
import com.dalrobex.network.services.open.servermodel.TridionBaseResponse;
import com.dalrobex.network.services.open.servermodel.skywardsmasterexploreairportdestinationlist.SkywardsMasterExploreAirportDetinationListResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

public class TridionResponseFactory {

	private static final String CONTENT_NAME_OFFICES = "offices.xml";
	private static final String CONTENT_NAME_LOCATIONS = "locations.xml";
	private static final String CONTENT_NAME_ITEMS_LIST = "itemlist.xml";
	private static final String CONTENT_NAME_BAGGAGE_ALLOWANCE_FLY = "baggageAllowanceFly.xml";
	/**
	 * This is a prefix, not a full name: the mapper also accepts any name that starts with it.
	 */
	private static final String CONTENT_NAME_STARTS_RESOURCE_BUNDLE = "RESOURCE_BUNDLE";
	private static final String CONTENT_NAME_EXPLORE_AIRPORT_DESTINATION_LIST = "skywardsMasterExploreAirportDetinationList";
	private final TridionContentMapper tridionContentMapper;
	private final Gson gson;

	public TridionResponseFactory(final TridionContentMapper tridionContentMapperArg) {
		this.tridionContentMapper = tridionContentMapperArg;
		// Gson is built once per factory. The registered adapter means RESOURCE_BUNDLE documents
		// go through the custom deserializer and can fail with JsonParseException or
		// NullPointerException.
		gson = new GsonBuilder()
				.registerTypeAdapter(ResourceBundleResponse.class, new ResourceBundleResponseDeserializer())
				.create();
	}

	public TridionBaseResponse createTridionResponse(String contentName, final JsonObject readingDoc, String locale) {
		TridionContent tridionContent = tridionContentMapper.mapFromContentName(contentName);
		// Unrecognised content is never parsed, so readingDoc is ignored and may hold anything.
		if (TridionContent.UNKNOWN == tridionContent) {
			return createTridionBaseResponse(contentName, locale);
		} else {
			TridionBaseResponse response = gson.fromJson(readingDoc, tridionContent.getContentClass());
			// The caller's locale overrides any locale read from the document, including the one
			// the resource-bundle deserializer copies.
			response.locale = locale;
			return response;
		}

	}

	/**
	 * Keeps the caller's original contentName string, not the enum's name, so an unrecognised name
	 * is still reported as received.
	 */
	private TridionBaseResponse createTridionBaseResponse(String contentName, String locale) {
		TridionBaseResponse response = new TridionBaseResponse();
		response.contentName = contentName;
		response.locale = locale;
		return response;
	}

	/**
	 * The mapper scans these values in declaration order, and the first case-insensitive match
	 * wins. The names are all distinct, so only UNKNOWN's empty name needs care.
	 */
	protected enum TridionContent {
		OFFICES(CONTENT_NAME_OFFICES, OfficesResponse.class),
		LOCATIONS(CONTENT_NAME_LOCATIONS, LocationsResponse.class),
		EXPLORE_AIRPORT_DESTINATION_LIST(CONTENT_NAME_EXPLORE_AIRPORT_DESTINATION_LIST, SkywardsMasterExploreAirportDetinationListResponse.class),
		ITEMS_LIST(CONTENT_NAME_ITEMS_LIST, ItemListResponse.class),
		BAGGAGE_ALLOWANCE_FLY(CONTENT_NAME_BAGGAGE_ALLOWANCE_FLY, BaggageAllowanceFlyResponse.class),
		RESOURCE_BUNDLE(CONTENT_NAME_STARTS_RESOURCE_BUNDLE, ResourceBundleResponse.class),
		/**
		 * The empty name lets only an empty contentName match UNKNOWN directly; every other
		 * unmatched name reaches UNKNOWN through the mapper's fallback.
		 */
		UNKNOWN("", TridionBaseResponse.class);

		private String contentName;
		private Class<? extends TridionBaseResponse> contentClass;

		TridionContent(final String contentNameArg, final Class<? extends TridionBaseResponse> tridionResponseClass) {
			this.contentName = contentNameArg;
			this.contentClass = tridionResponseClass;
		}

		public Class<? extends TridionBaseResponse> getContentClass() {
			return contentClass;
		}

		public String getContentName() {
			return contentName;
		}

	}

}
