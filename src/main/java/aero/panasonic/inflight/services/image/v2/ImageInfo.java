/*
 * Parses an image's source location and dimensions, either from a JSON metadata object or from
 * string arguments. Each dimension is a nullable Integer that stays null when it is absent, empty
 * or not a number. The type defaults to synopsis and can be changed through a constructor or
 * setType. The size selector is set only by the five-argument constructor or by setSizeSelector.
 */
package aero.panasonic.inflight.services.image.v2;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper allows to set and get the image details.
 */

public class ImageInfo {
	public static final int IMAGE_TYPE_SYNOPSIS = 1;
	public static final int IMAGE_TYPE_POSTER = 2;
	
	private String url;
	private Integer width;
	private Integer height;
	private Integer sizeSelector;
	private int type = IMAGE_TYPE_SYNOPSIS;

	public ImageInfo(JSONObject metaInfo) {
		try {
			if (metaInfo.has("height")) {
				// A string such as "480" is parsed here; an unparsable string is logged and leaves
				// height null, and width and url are still read.
				if (metaInfo.get("height") instanceof String) {
					String sheight = metaInfo.optString("height");
					if (sheight != null && !sheight.isEmpty()) {
						try {
							height = Integer.valueOf(sheight);
						} catch (NumberFormatException nfe) {
							Log.exception(nfe);
						}
					}
				} else if (metaInfo.get("height") instanceof Integer) {
					height = metaInfo.getInt("height");
				}
			}

			if (metaInfo.has("width")) {
				if (metaInfo.get("width") instanceof String) {
					String swidth = metaInfo.optString("width");
					if (swidth != null && !swidth.isEmpty()) {
						try {
							width = Integer.valueOf(swidth);
						} catch (NumberFormatException nfe) {
							Log.exception(nfe);
						}
					}
				} else if (metaInfo.get("width") instanceof Integer) {
					width = metaInfo.getInt("width");
				}
			}

			// The url key wins over src; optString never returns null, so url is non-null after
			// this constructor.
			if (metaInfo.has("url")) {
				url = metaInfo.optString("url");
			} else {
				url = metaInfo.optString("src");
			}

		} catch (NumberFormatException nfe) {
			// A bad number is logged and leaves only that field null.
			Log.exception(nfe);
		} catch (JSONException e) {
			Log.exception(e);
		}
	}

	public ImageInfo(String url, String width, String height, int type) {
		this.url = url;

		// One try covers both fields, so a bad width also skips height: width "abc" with height
		// "480" leaves both null.
		try {
			if (width != null && !width.isEmpty()) {
				this.width = Integer.valueOf(width);
			}

			if (height != null && !height.isEmpty()) {
				this.height = Integer.valueOf(height);
			}

		} catch (NumberFormatException nfe) {
			Log.exception(nfe);
		}

		this.type = type;
	}

	public ImageInfo(String url, String width, String height, String sizeSelector, int type) {
		this.url = url;

		// A bad value stops the fields after it: a non-numeric height keeps width but leaves
		// height and sizeSelector null.
		try {
			if (width != null && !width.isEmpty()) {
				this.width = Integer.valueOf(width);
			}

			if (height != null && !height.isEmpty()) {
				this.height = Integer.valueOf(height);
			}

			if (sizeSelector != null && !sizeSelector.isEmpty()) {
				this.sizeSelector = Integer.valueOf(sizeSelector);
			}
		} catch (NumberFormatException nfe) {
			Log.exception(nfe);
		}

		this.type = type;
	}

	public void setSizeSelector(int sizeSelectorx) {
		this.sizeSelector = Integer.valueOf(sizeSelectorx);
	}

	public Integer getHeight() {
		return height;
	}
	public Integer getSizeSelector() {
		return sizeSelector;
	}

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public Integer getWidth() {
		return width;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "ImageInfo : width = " + width + "; height = " +height + "; sizeSelector = " + sizeSelector + "; src = " + url + "; type = " + this.type;
	}
}
