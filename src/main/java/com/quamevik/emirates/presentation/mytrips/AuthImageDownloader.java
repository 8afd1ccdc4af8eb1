/*
 * Adds caller-supplied HTTP request headers to every image download connection, by extending the
 * image loader's base downloader. createConnection first lets the base class open the connection
 * for the URL. It then treats the per-request extra object as a map of header names to values.
 * Each entry becomes a request property before the connection is returned.
 */
package com.quamevik.emirates.presentation.mytrips;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

public class AuthImageDownloader extends BaseImageDownloader {

    public static final String HEADER_KEY = "Header.Key";
    public static final String HEADER_VALUE = "Header.Value";

    public static final String EMPTY_STRING = "";

    public AuthImageDownloader(final Context context) {
        super(context);
    }

    public AuthImageDownloader(Context context, int connectTimeout, int readTimeout) {
        super(context, connectTimeout, readTimeout);
    }

    @Override
    protected HttpURLConnection createConnection(final String url,
                                                 final Object extra) throws IOException {
        final HttpURLConnection conn = super.createConnection(url, extra);
        // The unchecked cast means extra must be null or a Map<String, String>; any other type
        // fails with a ClassCastException here.
        final Map<String, String> headers = (Map<String, String>) extra;
        if (headers != null) {
            for (final Map.Entry<String, String> header : headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        return conn;
    }
}
