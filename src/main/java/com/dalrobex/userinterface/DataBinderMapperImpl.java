/*
 * Turns a layout resource ID and its inflated root view into the matching generated binding
 * object, for seven layouts. getDataBinder maps the ID through INTERNAL_LAYOUT_ID_LOOKUP to a
 * private index from 1 to 7, checks the view's tag against the expected string and constructs the
 * binding. getLayoutId goes from tag back to resource ID through InnerLayoutIdLookup, so both
 * tables and the switch must name the same layouts and tags.
 */
package com.dalrobex.userinterface;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.userinterface.databinding.CountryPickerListItemBindingImpl;
import com.dalrobex.userinterface.databinding.InfoEmergencyCardBindingImpl;
import com.dalrobex.userinterface.databinding.InfoEmergencyCardExtraLoadedBindingImpl;
import com.dalrobex.userinterface.databinding.LayoutInputTextErrorBindingImpl;
import com.dalrobex.userinterface.databinding.LayoutInputTextStaticBindingImpl;
import com.dalrobex.userinterface.databinding.OlciToolbarBindingImpl;
import com.dalrobex.userinterface.databinding.SmallIconCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COUNTRYPICKERLISTITEM = 1;

  private static final int LAYOUT_INFOEMERGENCYCARD = 2;

  private static final int LAYOUT_INFOEMERGENCYCARDEXTRALOADED = 3;

  private static final int LAYOUT_LAYOUTINPUTTEXTERROR = 4;

  private static final int LAYOUT_LAYOUTINPUTTEXTSTATIC = 5;

  private static final int LAYOUT_OLCITOOLBAR = 6;

  private static final int LAYOUT_SMALLICONCARD = 7;

  /**
   * SparseIntArray.get returns 0 for a key it lacks, which is why the indices above start at 1: a
   * resource ID outside these seven reads as 0 and fails the > 0 check in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_picker_list_item, LAYOUT_COUNTRYPICKERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_emergency_card, LAYOUT_INFOEMERGENCYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_emergency_card_extra_loaded, LAYOUT_INFOEMERGENCYCARDEXTRALOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_text_error, LAYOUT_LAYOUTINPUTTEXTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_text_static, LAYOUT_LAYOUTINPUTTEXTSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_toolbar, LAYOUT_OLCITOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_icon_card, LAYOUT_SMALLICONCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.olci_toolbar maps to 6, the switch then demands the tag
    // "layout/olci_toolbar_0" and returns an OlciToolbarBindingImpl; an unknown ID maps to 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout a null tag is thrown as an error instead of returning null; for an
      // unknown layout the tag is never read.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COUNTRYPICKERLISTITEM: {
          // Only the exact tag is accepted; any other value for a known layout ends in
          // IllegalArgumentException naming the layout and the received tag, as in every case
          // below.
          if ("layout/country_picker_list_item_0".equals(tag)) {
            return new CountryPickerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_picker_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOEMERGENCYCARD: {
          if ("layout/info_emergency_card_0".equals(tag)) {
            return new InfoEmergencyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_emergency_card is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOEMERGENCYCARDEXTRALOADED: {
          if ("layout/info_emergency_card_extra_loaded_0".equals(tag)) {
            return new InfoEmergencyCardExtraLoadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_emergency_card_extra_loaded is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTTEXTERROR: {
          if ("layout/layout_input_text_error_0".equals(tag)) {
            return new LayoutInputTextErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_text_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTTEXTSTATIC: {
          if ("layout/layout_input_text_static_0".equals(tag)) {
            return new LayoutInputTextStaticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_text_static is invalid. Received: " + tag);
        }
        case  LAYOUT_OLCITOOLBAR: {
          if ("layout/olci_toolbar_0".equals(tag)) {
            return new OlciToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for olci_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SMALLICONCARD: {
          if ("layout/small_icon_card_0".equals(tag)) {
            return new SmallIconCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for small_icon_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for null; no case builds a binding from
      // several views, so without an exception the result is always null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and an unknown tag also yields 0 because
    // HashMap.get gives null for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is registered, so convertBrIdToString(0) returns "_all" and every other ID returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding one new base-adapters mapper; the capacity of 1 matches
    // that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes this nested holder class only on first use, so its table is filled on the
   * first convertBrIdToString call, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Keys must equal the tags tested in getDataBinder; e.g. "layout/small_icon_card_0" maps to
      // R.layout.small_icon_card, which INTERNAL_LAYOUT_ID_LOOKUP turns into 7.
      sKeys.put("layout/country_picker_list_item_0", R.layout.country_picker_list_item);
      sKeys.put("layout/info_emergency_card_0", R.layout.info_emergency_card);
      sKeys.put("layout/info_emergency_card_extra_loaded_0", R.layout.info_emergency_card_extra_loaded);
      sKeys.put("layout/layout_input_text_error_0", R.layout.layout_input_text_error);
      sKeys.put("layout/layout_input_text_static_0", R.layout.layout_input_text_static);
      sKeys.put("layout/olci_toolbar_0", R.layout.olci_toolbar);
      sKeys.put("layout/small_icon_card_0", R.layout.small_icon_card);
    }
  }
}
