/*
 * Maps layout ids and view tags to data binding classes for one layout, activity_webview_disabled,
 * and names the base adapters mapper as a dependency. A layout id is first turned into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, and only then is the view tag checked.
 * InnerLayoutIdLookup and InnerBrLookup serve the reverse lookups, from tag to layout id and from
 * binding id to name.
 */
package com.dalrobex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.databinding.ActivityWebviewDisabledBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYWEBVIEWDISABLED = 1;

  /**
   * SparseIntArray.get returns 0 for an absent key, and the local constants begin at 1, so 0 means
   * the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_disabled, LAYOUT_ACTIVITYWEBVIEWDISABLED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEWDISABLED: {
          // Only the exact tag for variant 0 of this layout is accepted; any other non-null tag,
          // such as one from a different layout, raises IllegalArgumentException.
          if ("layout/activity_webview_disabled_0".equals(tag)) {
            return new ActivityWebviewDisabledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_disabled is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null in every case: a null or empty array returns at once, and a known layout first
   * throws if views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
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
    // Example: the tag "layout/activity_webview_disabled_0" yields
    // R.layout.activity_webview_disabled, while any other tag finds no entry and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is known; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so its bindings are consulted together with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_webview_disabled_0", R.layout.activity_webview_disabled);
    }
  }
}
