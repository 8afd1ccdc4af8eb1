/*
 * Holds a video's source URL and optional width and height. They are parsed from a JSON object or
 * from string arguments, and the type defaults to synopsis.
 */
package aero.panasonic.inflight.services.image.v2;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONObject;

/**
 * Wrapper allows to set and get the video details.
 */

public class VideoInfo {

	public static final int IMAGE_TYPE_SYNOPSIS = 1;
	public static final int IMAGE_TYPE_POSTER = 2;

	private String url;
	private Integer width;
	private Integer height;
	private int type = IMAGE_TYPE_SYNOPSIS;

	public VideoInfo(JSONObject metaInfo) {

		try {
			// optString turns a JSON number into its text, so both 480 and "480" parse. One try
			// covers both fields, so a bad height also skips width, while src is still read after
			// the catch.
			String sheight = metaInfo.optString("height");
			if (sheight != null && !sheight.isEmpty()) {
				height = Integer.valueOf(sheight);
			}

			String swidth = metaInfo.optString("width");
			if (swidth != null && !swidth.isEmpty()) {
				width = Integer.valueOf(swidth);
			}
		} catch (NumberFormatException nfe) {
			Log.exception(nfe);
		}

		// Only src is read here; unlike ImageInfo, a url key is ignored.
		url = metaInfo.optString("src");
	}

	public VideoInfo(String url, String width, String height, int type) {
		this.url = url;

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

	public Integer getHeight() {
		return height;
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
}
