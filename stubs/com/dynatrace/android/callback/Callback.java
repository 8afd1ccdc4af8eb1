/*
 * Stand-in for the monitoring agent's instrumentation callbacks (not served by any registry).
 * The enter/exit hooks record nothing; the connection hooks hand on to the connection itself, so
 * the app's HTTP code runs unchanged.
 */
package com.dynatrace.android.callback;

import android.app.Application;
import android.view.MenuItem;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class Callback {

    private Callback() {
    }

    public static void onCreate(Application application) {
    }

    public static void onClick_enter(View view) {
    }

    public static void onClick_exit() {
    }

    public static void onOptionsItemSelected_enter(MenuItem item) {
    }

    public static void onOptionsItemSelected_exit() {
    }

    public static void onItemClick_enter(View view, int position) {
    }

    public static void onItemClick_exit() {
    }

    public static void onItemSelected_enter(View view, int position) {
    }

    public static void onItemSelected_exit() {
    }

    public static void onPageSelected_enter(int position) {
    }

    public static void onPageSelected_exit() {
    }

    public static void onRefresh_enter() {
    }

    public static void onRefresh_exit() {
    }

    public static void openConnection(URLConnection connection) {
    }

    public static OutputStream getOutputStream(HttpURLConnection connection) throws IOException {
        return connection.getOutputStream();
    }

    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static InputStream getErrorStream(HttpURLConnection connection) {
        return connection.getErrorStream();
    }

    public static int getResponseCode(HttpURLConnection connection) throws IOException {
        return connection.getResponseCode();
    }

    public static Map<String, List<String>> getHeaderFields(HttpURLConnection connection) {
        return connection.getHeaderFields();
    }

    public static int getContentLength(HttpURLConnection connection) {
        return connection.getContentLength();
    }
}
