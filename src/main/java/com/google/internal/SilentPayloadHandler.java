/*
 * Handles silent push payloads. It holds a delegate, a click handler and a Gson instance, plus a
 * completion observer that only logs when an insert is subscribed, completes or fails. The static
 * extractCustomPayload needs no instance: it reads the JSON string stored under "_s.SilentPayload"
 * in a Bundle and returns its "custom" string.
 */
package com.google.internal;

import android.os.Bundle;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public final class SilentPayloadHandler {
   /**
    * Logs only and has no other side effect. The field is public and not final, so callers can
    * replace it.
    */
   public CompletionObserver subscriber = new CompletionObserver() {
      @Override
      public final void onComplete() {
         AppLog.d("onComplete: item inserted");
      }

      @Override
      public final void onError(Throwable error) {
         AppLog.e(error, "onError: item not inserted");
      }

      @Override
      public final void onSubscribe(SubscriptionHandle subscription) {
         AppLog.d("onSubscribe");
      }
   };
   public final ClickHandler clickHandler;
   public PayloadDelegate delegate;
   public final Gson gson;

   public SilentPayloadHandler(PayloadDelegate delegate, ClickHandler clickHandler, Gson gson) {
      this.delegate = delegate;
      this.clickHandler = clickHandler;
      this.gson = gson;
   }

   // Returns the "custom" entry of the silent payload JSON, or null when it cannot be read.
   public static String extractCustomPayload(Bundle bundle) {
      String payload = bundle.getString("_s.SilentPayload");
      String custom;
      try {
         // For a payload such as {"custom":"abc"}, "abc" is returned. Malformed JSON, or an object
         // without a "custom" key, raises JSONException, which is logged, and null is returned.
         custom = new JSONObject(payload).getString("custom");
      } catch (JSONException e) {
         AppLog.e(e, "getJsonPayload");
         custom = null;
      }
      return custom;
   }
}
