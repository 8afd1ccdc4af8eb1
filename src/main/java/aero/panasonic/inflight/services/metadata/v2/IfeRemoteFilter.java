/*
 * Adds a media URI, flight identifier attributes and paging to the base parcelable; clear resets
 * only the media URI and leaves the base fields as they were.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

final class IfeRemoteFilter extends FilterBase {
	
	private String mediaUri;

	@Override
	public MetadataFilterParcelable toParcelable() {
		
		MetadataFilterParcelable parable = super.toParcelable();
		parable.setMediaUri(mediaUri);
		parable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);

		// Paging is copied only when an option has been set.
		if (mPagingOption != null) {
			parable.setStartOffset(mPagingOption.getStartOffset());
			parable.setPageSize(mPagingOption.getPageSize());
		}
		return parable;
	}
	
	public void setMediaUri(String mediaUri) {
		this.mediaUri = mediaUri;
	}

	@Override
	public void clear() {
		mediaUri = "";
	}

}
