package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;
import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.metadata.SearchFieldAttrs;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;

import java.util.Set;

/**
 * Metadata service for ground use. offSeatback is true when ServiceUtil reports the app is not
 * running on a seatback.
 */
public class GroundMetadata extends Metadata {

	/**
	 * Version passed to the compatibility check in initService.
	 */
	public static final String SDK_VERSION = "04.27.00.0";

	/**
	 * Private so instances are only created through initService after the compatibility check.
	 */
	private GroundMetadata(Context context) {
		super(context, !ServiceUtil.isOnSeatback(context));
		mController.offSeatback = !ServiceUtil.isOnSeatback(context);
	}
	
	/**
	 * Initialize a Ground Metadata service.
	 * 
	 * @param context The context of the calling class.
	 * @param callBackListener the {@link IInFlightCallback} object(in-flight callback) used for returning {@link GroundMetadata}, on
	 *            service initialization complete or on an error condition.
	 * @param inflight the {@link InFlight} object
	 */
	public static void initService(Context context, IInFlightCallback callBackListener, InFlight inflight) {
		
		// A null InFlight is replaced with a default instance, so callers may omit it.
		if (inflight == null)
		{
			inflight = new InFlight();
		}
		
		String serviceName = InFlightServices.GND_METADATA_V1_SERVICE.getServiceName();

		// A service is built only when the check passes. With a null listener it is built but
		// never handed out.
		if (inflight.checkCompatibility(context, serviceName, SDK_VERSION, callBackListener)) {
			GroundMetadata service = new GroundMetadata(context);
			if (callBackListener != null)
				callBackListener.onInitServiceComplete(service, serviceName);
		}
	}

	/**
	 * These overrides only delegate to Metadata and keep its behaviour unchanged.
	 */
	@Override
	public RequestCategory getCategoriesWithRootCategory(String rootCategoryId, String matadataAttributes,
			OnCategoryListReceivedListener listener) {
		return super.getCategoriesWithRootCategory(rootCategoryId, matadataAttributes, listener);
	}

	@Override
	public RequestCategoryMedia getCategoryMediaByCategoryId(String rootCategoryId, String mediaMetadataAttributes,
			Set<String> requestedFields, OnMediaItemListReceivedListener listener) {
		return super.getCategoryMediaByCategoryId(rootCategoryId, mediaMetadataAttributes, requestedFields, listener);
	}

	@Override
	public RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri, Set<String> requestedFields,
			OnMediaItemListReceivedListener listener) {
		return super.getChildMediaByAggregateMediaUri(mediaUri, requestedFields, listener);
	}

	@Override
	public RequestMediaMetadata getMediaMetadataByMediaUri(String mediaUri, Set<String> requestedFields,
			OnMediaItemReceivedListener listener) {
		return super.getMediaMetadataByMediaUri(mediaUri, requestedFields, listener);
	}

	@Override
	public RequestMediaSearchByText searchMediaByText(String searchText, String mediaMetadataAttributes, MediaType mediaType,
			String categoryId, boolean includeChildren, Set<String> requestedFields, OnMediaItemListReceivedListener listener) {
		return super.searchMediaByText(searchText, mediaMetadataAttributes, mediaType, categoryId, includeChildren, requestedFields, listener);
	}

	@Override
	public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs fieldAttrs, Set<String> requestedFields, 
			OnMediaItemListReceivedListener listener) {
		return super.searchMediaByField(fieldAttrs, requestedFields, listener);
	}

	/**
	 * Set the flight identifier attributes
	 * @param fia flight identifier attribute object
	 * @return true if the setting operation succeeded, false otherwise.
	 */
	public boolean setFlightIdentifierAttributes(FlightIdentifierAttrs fia) {
		// Returns the controller's result for storing the attributes.
		return mController.setFlightIdentifierAttrs(fia);
	}

    /**
     * Set request language code.
     *
     * @param languageCode ISO 639-1 two-letter language code string.
     */
    @Override
    public void setLanguage(String languageCode) {
        super.setLanguage(languageCode);
    }

    /**
     * Set request seat class.
     *
     * @param seatClass seat class.
     */
    @Override
    public void setSeatClass(String seatClass) {
        super.setSeatClass(seatClass);
    }

	/**
	 * Calls are ignored. No tier is passed on to Metadata from this service.
	 */
	@Override
	public void setFrequentFlierTier(String frequentFlierTier) {
		// do nothing
	}
}
