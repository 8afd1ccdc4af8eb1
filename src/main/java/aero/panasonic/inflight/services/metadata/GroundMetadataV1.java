/*
 * Provides the ground metadata service: initService checks SDK compatibility, builds the instance
 * and hands it to the caller's callback. The instance is marked off-seatback when ServiceUtil
 * reports the device is not on a seatback. That value goes both to the MetadataV1 constructor and
 * onto the shared controller. Most query methods just call the MetadataV1 versions, while advanced
 * text search and flight attributes go straight to the controller.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;

public final class GroundMetadataV1 extends MetadataV1
{
	/**
	 * Version passed to checkCompatibility when the service is initialised.
	 */
	static public final String SDK_VERSION = "04.27.00.0";


	/**
	 * Uses the given InFlight, or a new one when it is null. If the compatibility check fails, the
	 * method returns without building a service or calling onInitServiceComplete. Otherwise the
	 * callback, when present, receives the new instance and the service name.
	 */
	static public void initService(Context context, IInFlightCallback callback, InFlight inFlight)
	{
		final InFlightServices service = InFlightServices.GND_METADATA_V1_SERVICE;
		final String serviceName = service.getServiceName();

		InFlight inFlightSdk = (inFlight == null) ? new InFlight() : inFlight;
		if(!inFlightSdk.checkCompatibility(context, serviceName, SDK_VERSION, callback))
		{
			return;
		}

		GroundMetadataV1 svc = new GroundMetadataV1(context);

		if(callback != null)
		{
			callback.onInitServiceComplete(svc, serviceName);
		}
	}

	/**
	 * Private, so instances come only from initService. The off-seatback value is computed the
	 * same way for super and for mController.offSeatback.
	 */
	private GroundMetadataV1(Context context)
	{
		super(context, !ServiceUtil.isOnSeatback(context));
		mController.offSeatback = !ServiceUtil.isOnSeatback(context);
	}

	@Override
	public RequestCategory getCategoriesWithRootCategory(String rootCategoryId, String language, CategoryResponseListener listener)
	{
		return super.getCategoriesWithRootCategory(rootCategoryId, language, listener);
	}

	@Override
	public RequestCategoryMedia getCategoryMediaByCategoryId(String categoryId, String language, CategoryMediaResponseListener listener)
	{
		return super.getCategoryMediaByCategoryId(categoryId, language, listener);
	}

	@Override
	public RequestMediaAggregate getChildMediaByAggregateMediaUri(String aggregateMediaUri, MediaAggregateResponseListener listener)
	{
		return super.getChildMediaByAggregateMediaUri(aggregateMediaUri, listener);
	}

	@Override
	public RequestMediaMetadata getMediaMetadataByMediaUri(String mediaUri, MediaMetadataResponseListener listener)
	{
		return super.getMediaMetadataByMediaUri(mediaUri, listener);
	}

	@Override
	public RequestMediaMetaImage getMediaMetaImageByImageUri(String imageUri, MediaMetaImageResponseListener listener)
	{
		return super.getMediaMetaImageByImageUri(imageUri, listener);
	}

	@Override
	public RequestMediaSearchByText searchMediaByText(String contentToSearch, String language, MediaType type, String contentType, boolean exactMatch, MediaSearchResponseListener listener)
	{
		return super.searchMediaByText(contentToSearch, language, type, contentType, exactMatch, listener);
	}

	/**
	 * Skips MetadataV1 and calls the controller directly.
	 */
	@Override
	public RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs attrs, MediaSearchResponseListener listener)
	{
		return mController.advancedMediaSearchByText(attrs, listener);
	}

	@Override
	public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs attrs, MediaSearchByFieldResponseListener listener)
	{
		return super.searchMediaByField(attrs, listener);
	}

	public boolean setFlightIdentifierAttributes(FlightIdentifierAttrs flightAttrs)
	{
		return mController.setFlightIdentifierAttributes(flightAttrs);
	}

	/**
	 * A null or empty tier is ignored, so any tier set earlier stays in place.
	 */
	@Override
	public void setFrequentFlierTier(String frequentFlierTier)
	{
		if (frequentFlierTier != null && !frequentFlierTier.isEmpty())
		{
			super.setFrequentFlierTier(frequentFlierTier);
		}
	}

}
