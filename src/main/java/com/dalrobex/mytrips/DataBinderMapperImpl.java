/*
 * Tells the data binding runtime how to build binding objects for this module's eighteen layouts
 * and how to translate between layout tags, layout resource ids and binding property names. A
 * request arrives with a layout resource id, which INTERNAL_LAYOUT_ID_LOOKUP turns into a local
 * number from 1 to 18. The switch then checks the root view's tag against the expected string and
 * builds the matching BindingImpl. Layouts not in the table yield null, and collectDependencies
 * lists six other mappers, from the library and from other modules, for layouts this one does not
 * cover. The two nested lookup classes answer the reverse queries, from tag to layout id and from
 * property id to name.
 */
package com.dalrobex.mytrips;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.mytrips.databinding.ActivityAddTripBindingImpl;
import com.dalrobex.mytrips.databinding.ActivityBoardingPassShareChooseFlightBindingImpl;
import com.dalrobex.mytrips.databinding.ActivityRenameTripBindingImpl;
import com.dalrobex.mytrips.databinding.BoardingPassActivityBindingImpl;
import com.dalrobex.mytrips.databinding.BoardingPassContainerFragmentBindingImpl;
import com.dalrobex.mytrips.databinding.BoardingPassFlightErrorItemBindingImpl;
import com.dalrobex.mytrips.databinding.BoardingPassFlightErrorMbpDisabledItemBindingImpl;
import com.dalrobex.mytrips.databinding.BoardingPassFlightItemBindingImpl;
import com.dalrobex.mytrips.databinding.BoardingPassFragmentBindingImpl;
import com.dalrobex.mytrips.databinding.BoardingPassItemBindingImpl;
import com.dalrobex.mytrips.databinding.BoardingPassMultiFlightFragmentBindingImpl;
import com.dalrobex.mytrips.databinding.BoardingPassPassengerErrorItemBindingImpl;
import com.dalrobex.mytrips.databinding.BoardingPassShareChooseFlightItemBindingImpl;
import com.dalrobex.mytrips.databinding.FooterTripsListBindingImpl;
import com.dalrobex.mytrips.databinding.ItemBoardingPassShareChooseFlightPassengerBindingImpl;
import com.dalrobex.mytrips.databinding.NewTripItemBindingImpl;
import com.dalrobex.mytrips.databinding.NewTripListFragmentBindingImpl;
import com.dalrobex.mytrips.databinding.TripItemContextualMenuDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not one of this module's layouts. A new layout needs an unused
   * positive number here, an entry in the lookup below, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDTRIP = 1;

  private static final int LAYOUT_ACTIVITYBOARDINGPASS = 2;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSSHARECHOOSEFLIGHT = 3;

  private static final int LAYOUT_ACTIVITYRENAMETRIP = 4;

  private static final int LAYOUT_BOARDINGPASSFLIGHTITEM = 5;

  private static final int LAYOUT_FOOTERTRIPSLIST = 6;

  private static final int LAYOUT_FRAGMENTBOARDINGPASS = 7;

  private static final int LAYOUT_FRAGMENTBOARDINGPASSCONTAINER = 8;

  private static final int LAYOUT_FRAGMENTBOARDINGPASSMULTIFLIGHT = 9;

  private static final int LAYOUT_ITEMBOARDINGPASS = 10;

  private static final int LAYOUT_ITEMBOARDINGPASSFLIGHTERROR = 11;

  private static final int LAYOUT_ITEMBOARDINGPASSFLIGHTERRORMBPDISABLED = 12;

  private static final int LAYOUT_ITEMBOARDINGPASSPASSENGERERROR = 13;

  private static final int LAYOUT_ITEMBOARDINGPASSSHARECHOOSEFLIGHT = 14;

  private static final int LAYOUT_ITEMBOARDINGPASSSHARECHOOSEFLIGHTPASSENGER = 15;

  private static final int LAYOUT_NEWTRIPITEM = 16;

  private static final int LAYOUT_NEWTRIPLISTFRAGMENT = 17;

  private static final int LAYOUT_TRIPITEMCONTEXTUALMENUDIALOG = 18;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; it is filled once when
   * the class is initialised and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs a layout resource with its local number, and a duplicate resource key would
    // keep only the last number put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_trip, LAYOUT_ACTIVITYADDTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boarding_pass, LAYOUT_ACTIVITYBOARDINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boarding_pass_share_choose_flight, LAYOUT_ACTIVITYBOARDINGPASSSHARECHOOSEFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rename_trip, LAYOUT_ACTIVITYRENAMETRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boarding_pass_flight_item, LAYOUT_BOARDINGPASSFLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_trips_list, LAYOUT_FOOTERTRIPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boarding_pass, LAYOUT_FRAGMENTBOARDINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boarding_pass_container, LAYOUT_FRAGMENTBOARDINGPASSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boarding_pass_multi_flight, LAYOUT_FRAGMENTBOARDINGPASSMULTIFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boarding_pass, LAYOUT_ITEMBOARDINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boarding_pass_flight_error, LAYOUT_ITEMBOARDINGPASSFLIGHTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boarding_pass_flight_error_mbp_disabled, LAYOUT_ITEMBOARDINGPASSFLIGHTERRORMBPDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boarding_pass_passenger_error, LAYOUT_ITEMBOARDINGPASSPASSENGERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boarding_pass_share_choose_flight, LAYOUT_ITEMBOARDINGPASSSHARECHOOSEFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boarding_pass_share_choose_flight_passenger, LAYOUT_ITEMBOARDINGPASSSHARECHOOSEFLIGHTPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_trip_item, LAYOUT_NEWTRIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_trip_list_fragment, LAYOUT_NEWTRIPLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_item_contextual_menu_dialog, LAYOUT_TRIPITEMCONTEXTUALMENUDIALOG);
  }

  /**
   * Main entry for a single-root layout: it maps the resource id to a local number, checks the
   * root view's tag and returns a new binding on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.new_trip_item yields 16, while for a layout from another module the key is
    // absent and the result is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag tells which layout was inflated, so a view without a tag cannot be matched
      // and the call fails with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal "layout/<name>_0" exactly, or an
      // IllegalArgumentException names the layout and the tag received. For LAYOUT_NEWTRIPITEM
      // (16), the tag "layout/new_trip_item_0" gives a NewTripItemBindingImpl, while any other
      // tag, such as one with a different suffix, throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDTRIP: {
          if ("layout/activity_add_trip_0".equals(tag)) {
            return new ActivityAddTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_trip is invalid. Received: " + tag);
        }
        // Class names do not always mirror the layout name: activity_boarding_pass builds
        // BoardingPassActivityBindingImpl, and the fragment_boarding_pass layouts and most
        // item_boarding_pass layouts are likewise reordered, so match by case, not by spelling.
        case  LAYOUT_ACTIVITYBOARDINGPASS: {
          if ("layout/activity_boarding_pass_0".equals(tag)) {
            return new BoardingPassActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boarding_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOARDINGPASSSHARECHOOSEFLIGHT: {
          if ("layout/activity_boarding_pass_share_choose_flight_0".equals(tag)) {
            return new ActivityBoardingPassShareChooseFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boarding_pass_share_choose_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENAMETRIP: {
          if ("layout/activity_rename_trip_0".equals(tag)) {
            return new ActivityRenameTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rename_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_BOARDINGPASSFLIGHTITEM: {
          if ("layout/boarding_pass_flight_item_0".equals(tag)) {
            return new BoardingPassFlightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boarding_pass_flight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERTRIPSLIST: {
          if ("layout/footer_trips_list_0".equals(tag)) {
            return new FooterTripsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_trips_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARDINGPASS: {
          if ("layout/fragment_boarding_pass_0".equals(tag)) {
            return new BoardingPassFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boarding_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARDINGPASSCONTAINER: {
          if ("layout/fragment_boarding_pass_container_0".equals(tag)) {
            return new BoardingPassContainerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boarding_pass_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARDINGPASSMULTIFLIGHT: {
          if ("layout/fragment_boarding_pass_multi_flight_0".equals(tag)) {
            return new BoardingPassMultiFlightFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boarding_pass_multi_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOARDINGPASS: {
          if ("layout/item_boarding_pass_0".equals(tag)) {
            return new BoardingPassItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boarding_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOARDINGPASSFLIGHTERROR: {
          if ("layout/item_boarding_pass_flight_error_0".equals(tag)) {
            return new BoardingPassFlightErrorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boarding_pass_flight_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOARDINGPASSFLIGHTERRORMBPDISABLED: {
          if ("layout/item_boarding_pass_flight_error_mbp_disabled_0".equals(tag)) {
            return new BoardingPassFlightErrorMbpDisabledItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boarding_pass_flight_error_mbp_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOARDINGPASSPASSENGERERROR: {
          if ("layout/item_boarding_pass_passenger_error_0".equals(tag)) {
            return new BoardingPassPassengerErrorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boarding_pass_passenger_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOARDINGPASSSHARECHOOSEFLIGHT: {
          if ("layout/item_boarding_pass_share_choose_flight_0".equals(tag)) {
            return new BoardingPassShareChooseFlightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boarding_pass_share_choose_flight is invalid. Received: " + tag);
        }
        // Unlike its sibling item layouts, this one keeps the Item prefix in its class name,
        // ItemBoardingPassShareChooseFlightPassengerBindingImpl.
        case  LAYOUT_ITEMBOARDINGPASSSHARECHOOSEFLIGHTPASSENGER: {
          if ("layout/item_boarding_pass_share_choose_flight_passenger_0".equals(tag)) {
            return new ItemBoardingPassShareChooseFlightPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boarding_pass_share_choose_flight_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTRIPITEM: {
          if ("layout/new_trip_item_0".equals(tag)) {
            return new NewTripItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_trip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTRIPLISTFRAGMENT: {
          if ("layout/new_trip_list_fragment_0".equals(tag)) {
            return new NewTripListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_trip_list_fragment is invalid. Received: " + tag);
        }
        // This is the last of the eighteen cases, and the switch needs no default because every
        // positive value the lookup can return has a case.
        case  LAYOUT_TRIPITEMCONTEXTUALMENUDIALOG: {
          if ("layout/trip_item_contextual_menu_dialog_0".equals(tag)) {
            return new TripItemContextualMenuDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_item_contextual_menu_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // that this mapper does not handle the layout, so it can be looked up elsewhere.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload is for layouts whose binding spans several root views; a null or empty array
    // has no view to carry a tag, so it yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For one of this module's layouts the first view must still carry a tag, and a missing tag
    // throws, but no case builds a binding, so every path through this method ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in reverse of the tag check in getDataBinder: given a root view's tag, it returns the
   * layout resource id that the tag names.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same no-match value the internal lookup uses.
    // Example: "layout/footer_trips_list_0" returns R.layout.footer_trips_list, while
    // "layout/footer_trips_list_1" returns 0.
    if (tag == null) {
      return 0;
    }
    // The first use here loads InnerLayoutIdLookup and runs its static block, so the map is built
    // only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so any id outside 0 to 22 comes
    // back as null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds six new mapper instances on every call, and the capacity of 6 matches the number
    // added. The first is the library's base adapters mapper, and the other five belong to other
    // modules of the app.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalrobex.base.DataBinderMapperImpl());
    result.add(new com.dalrobex.basepicker.DataBinderMapperImpl());
    result.add(new com.dalrobex.dialogs.DataBinderMapperImpl());
    result.add(new com.dalrobex.network.DataBinderMapperImpl());
    result.add(new com.dalrobex.userinterface.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table that convertBrIdToString reads; as a nested class, its static block
   * runs only on first access.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 23 equals the number of entries put below, ids 0 through 22.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Each id must appear once, because put replaces any earlier name for the same key, so a
      // repeated number would silently drop a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "badgeCount");
      sKeys.put(2, "boardingPassError");
      sKeys.put(3, "classColor");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "deleteListener");
      sKeys.put(6, "flight");
      sKeys.put(7, "flightInfo");
      sKeys.put(8, "interactionListener");
      sKeys.put(9, "isAddToGoogleWalletEnabled");
      sKeys.put(10, "isAddToSamsungWalletEnabled");
      sKeys.put(11, "passenger");
      sKeys.put(12, "passengerInfo");
      sKeys.put(13, "renameListener");
      sKeys.put(14, "tierColor");
      sKeys.put(15, "tierType");
      sKeys.put(16, "travelClass");
      sKeys.put(17, "trip");
      sKeys.put(18, "tripPathFormatter");
      sKeys.put(19, "wayFinderAirportCode");
      sKeys.put(20, "wayFinderCtaDeepLink");
      sKeys.put(21, "wayFinderIsEnabled");
      sKeys.put(22, "wayFinderTitle");
    }
  }

  /**
   * Holds the tag-to-layout-id map that getLayoutId reads; each key is "layout/" plus the layout
   * name plus "_0", the same strings getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 18 matches the eighteen layouts, one key for each entry in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // When a layout is renamed or added, both this key and the matching string in getDataBinder
      // must change, or tag lookups and binder creation will disagree.
      sKeys.put("layout/activity_add_trip_0", R.layout.activity_add_trip);
      sKeys.put("layout/activity_boarding_pass_0", R.layout.activity_boarding_pass);
      sKeys.put("layout/activity_boarding_pass_share_choose_flight_0", R.layout.activity_boarding_pass_share_choose_flight);
      sKeys.put("layout/activity_rename_trip_0", R.layout.activity_rename_trip);
      sKeys.put("layout/boarding_pass_flight_item_0", R.layout.boarding_pass_flight_item);
      sKeys.put("layout/footer_trips_list_0", R.layout.footer_trips_list);
      sKeys.put("layout/fragment_boarding_pass_0", R.layout.fragment_boarding_pass);
      sKeys.put("layout/fragment_boarding_pass_container_0", R.layout.fragment_boarding_pass_container);
      sKeys.put("layout/fragment_boarding_pass_multi_flight_0", R.layout.fragment_boarding_pass_multi_flight);
      sKeys.put("layout/item_boarding_pass_0", R.layout.item_boarding_pass);
      sKeys.put("layout/item_boarding_pass_flight_error_0", R.layout.item_boarding_pass_flight_error);
      sKeys.put("layout/item_boarding_pass_flight_error_mbp_disabled_0", R.layout.item_boarding_pass_flight_error_mbp_disabled);
      sKeys.put("layout/item_boarding_pass_passenger_error_0", R.layout.item_boarding_pass_passenger_error);
      sKeys.put("layout/item_boarding_pass_share_choose_flight_0", R.layout.item_boarding_pass_share_choose_flight);
      sKeys.put("layout/item_boarding_pass_share_choose_flight_passenger_0", R.layout.item_boarding_pass_share_choose_flight_passenger);
      sKeys.put("layout/new_trip_item_0", R.layout.new_trip_item);
      sKeys.put("layout/new_trip_list_fragment_0", R.layout.new_trip_list_fragment);
      sKeys.put("layout/trip_item_contextual_menu_dialog_0", R.layout.trip_item_contextual_menu_dialog);
    }
  }
}
