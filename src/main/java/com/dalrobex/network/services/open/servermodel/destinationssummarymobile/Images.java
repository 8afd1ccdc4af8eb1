/*
 * Value object for one image with an id, a URL and a title, compared, hashed and printed by all
 * three fields.
 */
package com.dalrobex.network.services.open.servermodel.destinationssummarymobile;

public class Images {

	private String id;
	private String imageURL;
	private String imageTitle;

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		Images images = (Images) o;

		// Each field comparison treats two nulls as equal and a null against a non-null as
		// different, so two images with every field null are equal.
		if (id != null ? !id.equals(images.id) : images.id != null)
			return false;
		if (imageURL != null ? !imageURL.equals(images.imageURL) : images.imageURL != null)
			return false;
		return imageTitle != null ? imageTitle.equals(images.imageTitle) : images.imageTitle == null;

	}

	@Override
	public int hashCode() {
		// Null fields hash as 0 and results combine with the multiplier 31, which keeps the hash
		// consistent with equals.
		int result = id != null ? id.hashCode() : 0;
		result = 31 * result + (imageURL != null ? imageURL.hashCode() : 0);
		result = 31 * result + (imageTitle != null ? imageTitle.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "Images{" +
				"id='" + id + '\'' +
				", imageURL='" + imageURL + '\'' +
				", imageTitle='" + imageTitle + '\'' +
				'}';
	}

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}
}
