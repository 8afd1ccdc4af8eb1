/*
 * Turns a layout resource id and an inflated view into the binding object for activity_new_picker,
 * the one layout this mapper knows. For any other layout it returns null and leaves the work to
 * the three mappers from collectDependencies. It also maps layout tag strings to layout ids and BR
 * ids back to names, each with a one-entry table. A known layout whose root view has a missing or
 * wrong tag fails with an exception instead of returning null.
 */
package com.dalrobex.basepicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.basepicker.databinding.ActivityNewPickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index 1 is used because SparseIntArray.get gives 0 for absent keys, so 0 means "not this
   * module's layout".
   */
  private static final int LAYOUT_ACTIVITYNEWPICKER = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_picker, LAYOUT_ACTIVITYNEWPICKER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module maps to 0, which fails the check below, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWPICKER: {
          // The tag must match exactly, including the "_0" suffix. A tag from a different
          // configuration variant of the layout is rejected here.
          if ("layout/activity_new_picker_0".equals(tag)) {
            return new ActivityNewPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_picker is invalid. Received: " + tag);
        }
      }
    }
    // null is reached for layouts this mapper does not own, so the caller can try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Both a null array and an empty array give null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout with an untagged first view still
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case matches, so every array call that gets past the tag check ends in the return null
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is in the table, so every other BR id, from 1 to 122, converts to null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order is the order the mappers are returned in. All three are created new on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalrobex.base.DataBinderMapperImpl());
    result.add(new com.dalrobex.userinterface.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Holder classes delay building these maps until first use, through the normal
      // class-initialisation rules.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key carries the same "_0" suffix that getDataBinder requires in the view tag.
      sKeys.put("layout/activity_new_picker_0", R.layout.activity_new_picker);
    }
  }
}
