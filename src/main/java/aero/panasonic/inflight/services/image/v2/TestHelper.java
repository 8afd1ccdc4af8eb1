/*
 * Filter for image requests that carries the image URI and the inherited flight identifier
 * attributes; its parcelable leaves out the language and requested fields that the base filter
 * sends.
 */
package aero.panasonic.inflight.services.image.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

final class TestHelper extends FilterBase {
	private String imageUri;

	@Override
	protected final MetadataFilterParcelable toParcelable() {
		MetadataFilterParcelable parcelable = new MetadataFilterParcelable();
		parcelable.setFlightIdentifierAttrs(flightIdentifierAttrs);
		parcelable.setMediaUri(imageUri);
		return parcelable;
	}

	public final String getImageUri() {
		return imageUri;
	}

	public final void setImageUri(String uri) {
		this.imageUri = uri;
	}
}
