/*
 * Groups string constants, implicitly public static final as interface fields, so bindings and
 * injection points can share one exact spelling for each qualified dependency.
 */
package com.dalrobex.injection;

public interface EmiratesComponent {

  /**
   *  names for Qualifier annotation
   */
  String NAME_FIREBASE_ANALYTICS_TRACKER = "FirebaseAnalyticsTracker";
  String NAME_SINGLE_BACKGROUND_THREAD_SCHEDULER = "singleThreadScheduler";
  String NAME_ACTIVITY_LIFECYCLE = "activityLifecycle";
  String NAME_RECYCLER_VIEW_ITEMS = "RecyclerViewItems";
  String NAME_PUSH_GSON = "pushGson";
}
