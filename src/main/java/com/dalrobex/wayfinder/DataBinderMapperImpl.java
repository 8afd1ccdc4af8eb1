/*
 * Maps layout resource ids and view tags to binding classes for this module. getDataBinder looks
 * the layout up in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds an
 * ActivityWayFinderBindingImpl for the one layout it knows. getLayoutId and convertBrIdToString go
 * the other way: the first turns a tag string into a layout id, the second turns a variable id
 * into its name, each through its own nested lookup table. collectDependencies lists the mappers
 * of other modules so the data-binding runtime can consult them as well.
 */
package com.dalrobex.wayfinder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYWAYFINDER = 1;

  /**
   * Translates the app-wide layout resource id into the small local constant used by the switch
   * below; the capacity of 1 matches its single entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.wayfinder.R.layout.activity_way_finder, LAYOUT_ACTIVITYWAYFINDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout not registered above gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWAYFINDER: {
          // The tag is compared literally with the same string registered in InnerLayoutIdLookup,
          // so a root with any other tag throws instead of binding views of the wrong shape.
          if ("layout/activity_way_finder_0".equals(tag)) {
            return new com.dalrobex.wayfinder.databinding.ActivityWayFinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_way_finder is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for the requested layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view must still carry a tag, but no multi-root binding is
    // built, so every call that gets past the tag check still returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag misses the HashMap and gives null, which is returned as 0, the same result as
    // a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalrobex.base.DataBinderMapperImpl());
    result.add(new com.dalrobex.userinterface.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class's static initializer runs on first use, so this table is filled only on the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "translationProvider");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_way_finder_0", com.dalrobex.wayfinder.R.layout.activity_way_finder);
    }
  }
}
