package com.dalrobex.ek.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalrobex.ek.android.databinding.BaggageTrackerStatusFlightCardBindingImpl;
import com.dalrobex.ek.android.databinding.SavedPassportsViewBindingImpl;
import com.dalrobex.ek.android.databinding.SwTiersBallIndicatorBindingImpl;
import com.dalrobex.ek.android.databinding.SwToolbarBindingImpl;
import com.dalrobex.ek.android.databinding.SwTransactionItemValueBindingImpl;
import com.dalrobex.ek.android.databinding.SwTransparentToolbarBindingImpl;
import com.dalrobex.ek.android.databinding.SwVoucherProductItemViewBindingImpl;
import com.dalrobex.ek.android.databinding.TripAlertItemBindingImpl;
import com.dalrobex.ek.android.databinding.TripCardItemBindingImpl;
import com.dalrobex.ek.android.databinding.TripCardSectionHeaderItemBindingImpl;
import com.dalrobex.ek.android.databinding.TripDynamicCardItemBindingImpl;
import com.dalrobex.ek.android.databinding.TripExtrasCardItemBindingImpl;
import com.dalrobex.ek.android.databinding.TripImageCardItemBindingImpl;
import com.dalrobex.ek.android.databinding.ViewTravelDetailsCanadaBindingImpl;
import com.dalrobex.ek.android.databinding.WebviewMainLayoutBindingImpl;
import com.dalrobex.ek.android.databinding.WebviewToolbarLayoutBindingImpl;
import com.dalrobex.ek.android.databinding.WineCategoryItemBindingImpl;
import com.dalrobex.ek.android.databinding.WinesListviewItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 217 equals the highest internal id handled in this class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(217);

  /**
   * Handles internal ids 201 to 217 only. Each case checks the view tag against the "_0" layout
   * tag and throws on a mismatch. A wrong tag is an error, while an unknown id just returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case 201: {
        if ("layout/sw_tiers_ball_indicator_0".equals(tag)) {
          return new SwTiersBallIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sw_tiers_ball_indicator is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/sw_toolbar_0".equals(tag)) {
          return new SwToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sw_toolbar is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/sw_transaction_item_value_0".equals(tag)) {
          return new SwTransactionItemValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sw_transaction_item_value is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/sw_transparent_toolbar_0".equals(tag)) {
          return new SwTransparentToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sw_transparent_toolbar is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/sw_voucher_product_item_view_0".equals(tag)) {
          return new SwVoucherProductItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sw_voucher_product_item_view is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/trip_alert_item_0".equals(tag)) {
          return new TripAlertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_alert_item is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/trip_card_item_0".equals(tag)) {
          return new TripCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_card_item is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/trip_card_section_header_item_0".equals(tag)) {
          return new TripCardSectionHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_card_section_header_item is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/trip_dynamic_card_item_0".equals(tag)) {
          return new TripDynamicCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_dynamic_card_item is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/trip_extras_card_item_0".equals(tag)) {
          return new TripExtrasCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_extras_card_item is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/trip_image_card_item_0".equals(tag)) {
          return new TripImageCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_image_card_item is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/view_saved_passports_0".equals(tag)) {
          return new SavedPassportsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_saved_passports is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/view_travel_details_canada_0".equals(tag)) {
          // This binding's constructor takes a View array, so the single view is wrapped. The same
          // id 213 is also served by the View[] overload below.
          return new ViewTravelDetailsCanadaBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_travel_details_canada is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/webview_main_layout_0".equals(tag)) {
          return new WebviewMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_main_layout is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/webview_toolbar_layout_0".equals(tag)) {
          return new WebviewToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_toolbar_layout is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/wine_category_item_0".equals(tag)) {
          return new WineCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wine_category_item is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/wines_listview_item_0".equals(tag)) {
          return new WinesListviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wines_listview_item is invalid. Received: " + tag);
      }
    }
    // Any internal id outside 201 to 217 ends up here as null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout id unknown to this
    // mapper comes out as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag check entirely and returns null rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is rejected before dispatch. This is why the helpers' equals calls on
        // string literals never see null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 across the internal helper methods
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 201 gives (201 - 1) / 50 = 4, so it goes to
      // internalGetViewDataBinding4, while 200 gives 3. Changing the group size means moving cases
      // between the helper methods.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check must come before views[0] is read. An empty array would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only internal ids 44 and 213 can be built from several root views. Every other known id
      // returns null on this path, even with a valid tag.
      switch(localizedLayoutId) {
        case 44: {
          if ("layout/baggage_tracker_status_flight_card_0".equals(tag)) {
            return new BaggageTrackerStatusFlightCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for baggage_tracker_status_flight_card is invalid. Received: " + tag);
        }
        case 213: {
          if ("layout/view_travel_details_canada_0".equals(tag)) {
            return new ViewTravelDetailsCanadaBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_travel_details_canada is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
            // A null tag gives 0, the same result as a tag that is not in the map.
            if(tag == null) {
              return 0;
            }
            Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
            // The null check keeps an unknown tag from unboxing a null Integer, which would throw
            // NullPointerException.
            return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalrobex.base.DataBinderMapperImpl());
    result.add(new com.dalrobex.basepicker.DataBinderMapperImpl());
    result.add(new com.dalrobex.book.DataBinderMapperImpl());
    result.add(new com.dalrobex.dialogs.DataBinderMapperImpl());
    result.add(new com.dalrobex.home.DataBinderMapperImpl());
    result.add(new com.dalrobex.ice.DataBinderMapperImpl());
    result.add(new com.dalrobex.mytrips.DataBinderMapperImpl());
    result.add(new com.dalrobex.network.DataBinderMapperImpl());
    result.add(new com.dalrobex.service.driven.DataBinderMapperImpl());
    result.add(new com.dalrobex.userinterface.DataBinderMapperImpl());
    result.add(new com.dalrobex.wayfinder.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(219);
  }
}
