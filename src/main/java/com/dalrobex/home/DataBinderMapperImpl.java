/*
 * Maps layout resource ids to binding classes for this module's two data-bound layouts,
 * home_fragment_refresh and news_update_panel_view. A layout id is first translated to a local
 * constant; then the root view's tag must be the exact "layout/<name>_0" string, and only then is
 * the matching Impl binding constructed. Unknown layouts yield null, and collectDependencies lists
 * the mappers of the modules this one builds on so those can resolve their own layouts.
 */
package com.dalrobex.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.home.databinding.HomeFragmentRefreshBindingImpl;
import com.dalrobex.home.databinding.NewsUpdatePanelViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key; the > 0 checks
   * below rely on that.
   */
  private static final int LAYOUT_HOMEFRAGMENTREFRESH = 1;

  private static final int LAYOUT_NEWSUPDATEPANELVIEW = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_refresh, LAYOUT_HOMEFRAGMENTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_update_panel_view, LAYOUT_NEWSUPDATEPANELVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is an error rather than a null result, since the layout id was recognized
      // but the view cannot be confirmed to come from it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEFRAGMENTREFRESH: {
          if("layout/home_fragment_refresh_0".equals(tag)) {
            return new HomeFragmentRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSUPDATEPANELVIEW: {
          if("layout/news_update_panel_view_0".equals(tag)) {
            return new NewsUpdatePanelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_update_panel_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only single-root layouts exist here, so the switch below has no cases and this overload
    // returns null after the tag check, for known layouts too.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag; e.g. "layout/news_update_panel_view_0" gives
    // R.layout.news_update_panel_view.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0 and 1, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalrobex.base.DataBinderMapperImpl());
    result.add(new com.dalrobex.dialogs.DataBinderMapperImpl());
    result.add(new com.dalrobex.network.DataBinderMapperImpl());
    result.add(new com.dalrobex.userinterface.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/home_fragment_refresh_0", com.dalrobex.home.R.layout.home_fragment_refresh);
      sKeys.put("layout/news_update_panel_view_0", com.dalrobex.home.R.layout.news_update_panel_view);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "news");
    }
  }
}
