/*
 * Turns an inflated view back into the generated binding class for one of this module's two
 * layouts. It first matches the numeric layout resource id, then checks the string tag stored on
 * the root view. It also maps tags to layout ids, maps variable id 0 to its name, and lists three
 * other mappers to consult alongside it. The lookup tables are built in static initializers, and
 * the nested ones are built only when first touched.
 */
package com.dalrobex.dialogs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.dialogs.databinding.OptionsModalBindingImpl;
import com.dalrobex.dialogs.databinding.OptionsModalItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * checks below read 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_OPTIONSMODAL = 1;

  private static final int LAYOUT_OPTIONSMODALITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_modal, LAYOUT_OPTIONSMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_modal_item, LAYOUT_OPTIONSMODALITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OPTIONSMODAL: {
          // The tag must match exactly: a view tagged layout/options_modal_item_0 that arrives
          // under the options_modal id throws here instead of getting the wrong binding.
          if ("layout/options_modal_0".equals(tag)) {
            return new OptionsModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for options_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONSMODALITEM: {
          if ("layout/options_modal_item_0".equals(tag)) {
            return new OptionsModalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for options_modal_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from the table, so such callers get null rather than an
    // exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The switch below has no cases, so this overload returns null even for a known layout id, but
    // it still throws first if the first view has no tag.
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
    if (tag == null) {
      // A null tag and an unknown tag both yield 0, the same no-layout value that SparseIntArray
      // gives above.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added, and each call builds fresh mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalrobex.base.DataBinderMapperImpl());
    result.add(new com.dalrobex.userinterface.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class means this map is built only when convertBrIdToString first uses it.
   * It holds just id 0 of the 123 ids in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // These keys must equal the tags that getDataBinder compares against, or getLayoutId and
      // getDataBinder will disagree about the same view.
      sKeys.put("layout/options_modal_0", com.dalrobex.dialogs.R.layout.options_modal);
      sKeys.put("layout/options_modal_item_0", com.dalrobex.dialogs.R.layout.options_modal_item);
    }
  }
}
