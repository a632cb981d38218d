/*
 * Turns an inflated layout's resource id and its root view's tag into the matching binding object,
 * and maps tags and binding ids back the other way. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local index from 1 to 30, and the switch in getDataBinder
 * picks the binding class for that index. The switch only builds the binding if the root view
 * carries the exact tag string for that layout. getLayoutId uses the same tag strings in the other
 * direction through InnerLayoutIdLookup, so the two tables and the switch must list the same
 * layouts with the same tags. collectDependencies names two further mappers whose layouts this
 * class does not handle.
 */
package com.evrovia.scantouch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrovia.scantouch.databinding.BarcodeTypeItemBindingImpl;
import com.evrovia.scantouch.databinding.BarcodeTypesActivityBindingImpl;
import com.evrovia.scantouch.databinding.BarcodeTypesFragmentBindingImpl;
import com.evrovia.scantouch.databinding.BranchItemBindingImpl;
import com.evrovia.scantouch.databinding.BranchListActivityBindingImpl;
import com.evrovia.scantouch.databinding.BranchListFragmentBindingImpl;
import com.evrovia.scantouch.databinding.ImprintActivityBindingImpl;
import com.evrovia.scantouch.databinding.ImprintFragmentBindingImpl;
import com.evrovia.scantouch.databinding.LoginFragmentBindingImpl;
import com.evrovia.scantouch.databinding.MainActivityBindingImpl;
import com.evrovia.scantouch.databinding.NavigationFilterItemBindingImpl;
import com.evrovia.scantouch.databinding.NavigationFragmentBindingImpl;
import com.evrovia.scantouch.databinding.NavigationGroupItemBindingImpl;
import com.evrovia.scantouch.databinding.NavigationItemBindingImpl;
import com.evrovia.scantouch.databinding.NavigationUserItemBindingImpl;
import com.evrovia.scantouch.databinding.OrderFragmentBindingImpl;
import com.evrovia.scantouch.databinding.PinActivityBindingImpl;
import com.evrovia.scantouch.databinding.ReportActivityBindingImpl;
import com.evrovia.scantouch.databinding.ReportEntryItemBindingImpl;
import com.evrovia.scantouch.databinding.ReportFragmentBindingImpl;
import com.evrovia.scantouch.databinding.ReportHeaderFragmentBindingImpl;
import com.evrovia.scantouch.databinding.ReportListFragmentBindingImpl;
import com.evrovia.scantouch.databinding.ReportListItemBindingImpl;
import com.evrovia.scantouch.databinding.ReportTypeItemBindingImpl;
import com.evrovia.scantouch.databinding.ReportTypeSettingsActivityBindingImpl;
import com.evrovia.scantouch.databinding.ReportTypeSettingsFragmentBindingImpl;
import com.evrovia.scantouch.databinding.ReportTypesFragmentBindingImpl;
import com.evrovia.scantouch.databinding.SettingsActivityBindingImpl;
import com.evrovia.scantouch.databinding.SettingsFragmentBindingImpl;
import com.evrovia.scantouch.databinding.ZxingActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for an id that is not in
   * the table, and getDataBinder treats 0 as "not one of ours". Each index must be unique and must
   * have both an entry in the static table below and a case in the switch.
   */
  private static final int LAYOUT_BARCODETYPEITEM = 1;

  private static final int LAYOUT_BARCODETYPESACTIVITY = 2;

  private static final int LAYOUT_BARCODETYPESFRAGMENT = 3;

  private static final int LAYOUT_BRANCHITEM = 4;

  private static final int LAYOUT_BRANCHLISTACTIVITY = 5;

  private static final int LAYOUT_BRANCHLISTFRAGMENT = 6;

  private static final int LAYOUT_IMPRINTACTIVITY = 7;

  private static final int LAYOUT_IMPRINTFRAGMENT = 8;

  private static final int LAYOUT_LOGINFRAGMENT = 9;

  private static final int LAYOUT_MAINACTIVITY = 10;

  private static final int LAYOUT_NAVIGATIONFILTERITEM = 11;

  private static final int LAYOUT_NAVIGATIONFRAGMENT = 12;

  private static final int LAYOUT_NAVIGATIONGROUPITEM = 13;

  private static final int LAYOUT_NAVIGATIONITEM = 14;

  private static final int LAYOUT_NAVIGATIONUSERITEM = 15;

  private static final int LAYOUT_ORDERFRAGMENT = 16;

  private static final int LAYOUT_PINACTIVITY = 17;

  private static final int LAYOUT_REPORTACTIVITY = 18;

  private static final int LAYOUT_REPORTENTRYITEM = 19;

  private static final int LAYOUT_REPORTFRAGMENT = 20;

  private static final int LAYOUT_REPORTHEADERFRAGMENT = 21;

  private static final int LAYOUT_REPORTLISTFRAGMENT = 22;

  private static final int LAYOUT_REPORTLISTITEM = 23;

  private static final int LAYOUT_REPORTTYPEITEM = 24;

  private static final int LAYOUT_REPORTTYPESETTINGSACTIVITY = 25;

  private static final int LAYOUT_REPORTTYPESETTINGSFRAGMENT = 26;

  private static final int LAYOUT_REPORTTYPESFRAGMENT = 27;

  private static final int LAYOUT_SETTINGSACTIVITY = 28;

  private static final int LAYOUT_SETTINGSFRAGMENT = 29;

  private static final int LAYOUT_ZXINGACTIVITY = 30;

  /**
   * Maps R.layout resource ids to the local indexes above. The capacity of 30 matches the 30
   * entries put in the static block, so no resize is needed while it fills.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Resource ids are large, scattered ints that cannot serve as compact switch labels here, so
    // each one is paired with its small local index. A layout left out of this block is never
    // bound by getDataBinder, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barcode_type_item, LAYOUT_BARCODETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barcode_types_activity, LAYOUT_BARCODETYPESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barcode_types_fragment, LAYOUT_BARCODETYPESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branch_item, LAYOUT_BRANCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branch_list_activity, LAYOUT_BRANCHLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branch_list_fragment, LAYOUT_BRANCHLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imprint_activity, LAYOUT_IMPRINTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imprint_fragment, LAYOUT_IMPRINTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_filter_item, LAYOUT_NAVIGATIONFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_fragment, LAYOUT_NAVIGATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_group_item, LAYOUT_NAVIGATIONGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_item, LAYOUT_NAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_user_item, LAYOUT_NAVIGATIONUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment, LAYOUT_ORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_activity, LAYOUT_PINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_activity, LAYOUT_REPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_entry_item, LAYOUT_REPORTENTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_fragment, LAYOUT_REPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_header_fragment, LAYOUT_REPORTHEADERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_list_fragment, LAYOUT_REPORTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_list_item, LAYOUT_REPORTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_type_item, LAYOUT_REPORTTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_type_settings_activity, LAYOUT_REPORTTYPESETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_type_settings_fragment, LAYOUT_REPORTTYPESETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_types_fragment, LAYOUT_REPORTTYPESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zxing_activity, LAYOUT_ZXINGACTIVITY);
  }

  /**
   * Called with a layout's resource id and its inflated root view. It returns the binding for a
   * known layout, null for an unknown one, and throws if a known layout's root view has a missing
   * or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0. For example, a layout id that belongs to another
    // module's mapper falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. As a result, a view with no
      // tag from some other layout never triggers the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with "layout/<name>_0" using equals on the
      // constant, then build the binding or throw. Calling equals on the literal means a tag that
      // is not a String simply fails the match instead of causing a cast error.
      switch(localizedLayoutId) {
        // Example: the barcode_type_item layout's id gives index 1 from the lookup. Its root view
        // must carry the tag "layout/barcode_type_item_0" for a BarcodeTypeItemBindingImpl to be
        // created.
        case  LAYOUT_BARCODETYPEITEM: {
          if ("layout/barcode_type_item_0".equals(tag)) {
            return new BarcodeTypeItemBindingImpl(component, view);
          }
          // Reached when the layout is known but its tag names some other layout or configuration.
          // The message includes the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for barcode_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BARCODETYPESACTIVITY: {
          if ("layout/barcode_types_activity_0".equals(tag)) {
            return new BarcodeTypesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barcode_types_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BARCODETYPESFRAGMENT: {
          if ("layout/barcode_types_fragment_0".equals(tag)) {
            return new BarcodeTypesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barcode_types_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANCHITEM: {
          if ("layout/branch_item_0".equals(tag)) {
            return new BranchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for branch_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANCHLISTACTIVITY: {
          if ("layout/branch_list_activity_0".equals(tag)) {
            return new BranchListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for branch_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANCHLISTFRAGMENT: {
          if ("layout/branch_list_fragment_0".equals(tag)) {
            return new BranchListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for branch_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMPRINTACTIVITY: {
          if ("layout/imprint_activity_0".equals(tag)) {
            return new ImprintActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for imprint_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_IMPRINTFRAGMENT: {
          if ("layout/imprint_fragment_0".equals(tag)) {
            return new ImprintFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for imprint_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        // The main_activity layout follows the same tag rule. Its tag string must match the key
        // used for it in InnerLayoutIdLookup so that getLayoutId and this method agree.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONFILTERITEM: {
          if ("layout/navigation_filter_item_0".equals(tag)) {
            return new NavigationFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONFRAGMENT: {
          if ("layout/navigation_fragment_0".equals(tag)) {
            return new NavigationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONGROUPITEM: {
          if ("layout/navigation_group_item_0".equals(tag)) {
            return new NavigationGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONITEM: {
          if ("layout/navigation_item_0".equals(tag)) {
            return new NavigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONUSERITEM: {
          if ("layout/navigation_user_item_0".equals(tag)) {
            return new NavigationUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENT: {
          if ("layout/order_fragment_0".equals(tag)) {
            return new OrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PINACTIVITY: {
          if ("layout/pin_activity_0".equals(tag)) {
            return new PinActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTACTIVITY: {
          if ("layout/report_activity_0".equals(tag)) {
            return new ReportActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTENTRYITEM: {
          if ("layout/report_entry_item_0".equals(tag)) {
            return new ReportEntryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_entry_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTFRAGMENT: {
          if ("layout/report_fragment_0".equals(tag)) {
            return new ReportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTHEADERFRAGMENT: {
          if ("layout/report_header_fragment_0".equals(tag)) {
            return new ReportHeaderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_header_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTLISTFRAGMENT: {
          if ("layout/report_list_fragment_0".equals(tag)) {
            return new ReportListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTLISTITEM: {
          if ("layout/report_list_item_0".equals(tag)) {
            return new ReportListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTTYPEITEM: {
          if ("layout/report_type_item_0".equals(tag)) {
            return new ReportTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTTYPESETTINGSACTIVITY: {
          if ("layout/report_type_settings_activity_0".equals(tag)) {
            return new ReportTypeSettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_type_settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTTYPESETTINGSFRAGMENT: {
          if ("layout/report_type_settings_fragment_0".equals(tag)) {
            return new ReportTypeSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_type_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTTYPESFRAGMENT: {
          if ("layout/report_types_fragment_0".equals(tag)) {
            return new ReportTypesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_types_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITY: {
          if ("layout/settings_activity_0".equals(tag)) {
            return new SettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        // Last case in the switch. A new layout needs its own constant, a lookup entry, a case
        // here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_ZXINGACTIVITY: {
          if ("layout/zxing_activity_0".equals(tag)) {
            return new ZxingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zxing_activity is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids with no local index, because every known index either returns a
    // binding or throws.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. A null or empty array
   * returns null before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so 0 again means the layout is unknown to
    // this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. A known layout whose first root has no tag
      // throws here, exactly as in the single-view case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built in this overload: every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It returns the R.layout id for a tag, or 0 when the
   * tag is null or not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the lookup, so a null tag gives 0 rather than being used as a map key.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/pin_activity_0" gives R.layout.pin_activity, while "layout/pin_activity_1"
    // is not listed and gives 0. The Integer is unboxed only after the null check on the next
    // line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding id into its name through InnerBrLookup. An id that is not listed gives
   * null, because that is what SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts this one does not cover. Callers can try them in turn
   * when this mapper returns null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the other module named here. Its layouts must not reuse the tag strings listed in
    // InnerLayoutIdLookup, or getLayoutId here would claim them.
    result.add(new com.evrovia.support.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder class so the map is only filled when the class is first used. Under
   * Java's class initialization rules, that happens on the first read of sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all" and id 1 is named "model". These are the only two entries, so
      // convertBrIdToString(2) returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Holder for the tag-to-layout map, filled only when getLayoutId first touches sKeys. Keys must
   * be spelled exactly as the tag literals in getDataBinder's switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key has the form "layout/<layout name>_0" and maps to that layout's R.layout id,
      // which is the same id used in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/barcode_type_item_0", com.evrovia.scantouch.R.layout.barcode_type_item);
      sKeys.put("layout/barcode_types_activity_0", com.evrovia.scantouch.R.layout.barcode_types_activity);
      sKeys.put("layout/barcode_types_fragment_0", com.evrovia.scantouch.R.layout.barcode_types_fragment);
      sKeys.put("layout/branch_item_0", com.evrovia.scantouch.R.layout.branch_item);
      sKeys.put("layout/branch_list_activity_0", com.evrovia.scantouch.R.layout.branch_list_activity);
      sKeys.put("layout/branch_list_fragment_0", com.evrovia.scantouch.R.layout.branch_list_fragment);
      sKeys.put("layout/imprint_activity_0", com.evrovia.scantouch.R.layout.imprint_activity);
      sKeys.put("layout/imprint_fragment_0", com.evrovia.scantouch.R.layout.imprint_fragment);
      sKeys.put("layout/login_fragment_0", com.evrovia.scantouch.R.layout.login_fragment);
      sKeys.put("layout/main_activity_0", com.evrovia.scantouch.R.layout.main_activity);
      sKeys.put("layout/navigation_filter_item_0", com.evrovia.scantouch.R.layout.navigation_filter_item);
      sKeys.put("layout/navigation_fragment_0", com.evrovia.scantouch.R.layout.navigation_fragment);
      sKeys.put("layout/navigation_group_item_0", com.evrovia.scantouch.R.layout.navigation_group_item);
      sKeys.put("layout/navigation_item_0", com.evrovia.scantouch.R.layout.navigation_item);
      sKeys.put("layout/navigation_user_item_0", com.evrovia.scantouch.R.layout.navigation_user_item);
      sKeys.put("layout/order_fragment_0", com.evrovia.scantouch.R.layout.order_fragment);
      sKeys.put("layout/pin_activity_0", com.evrovia.scantouch.R.layout.pin_activity);
      sKeys.put("layout/report_activity_0", com.evrovia.scantouch.R.layout.report_activity);
      sKeys.put("layout/report_entry_item_0", com.evrovia.scantouch.R.layout.report_entry_item);
      sKeys.put("layout/report_fragment_0", com.evrovia.scantouch.R.layout.report_fragment);
      sKeys.put("layout/report_header_fragment_0", com.evrovia.scantouch.R.layout.report_header_fragment);
      sKeys.put("layout/report_list_fragment_0", com.evrovia.scantouch.R.layout.report_list_fragment);
      sKeys.put("layout/report_list_item_0", com.evrovia.scantouch.R.layout.report_list_item);
      sKeys.put("layout/report_type_item_0", com.evrovia.scantouch.R.layout.report_type_item);
      sKeys.put("layout/report_type_settings_activity_0", com.evrovia.scantouch.R.layout.report_type_settings_activity);
      sKeys.put("layout/report_type_settings_fragment_0", com.evrovia.scantouch.R.layout.report_type_settings_fragment);
      sKeys.put("layout/report_types_fragment_0", com.evrovia.scantouch.R.layout.report_types_fragment);
      sKeys.put("layout/settings_activity_0", com.evrovia.scantouch.R.layout.settings_activity);
      sKeys.put("layout/settings_fragment_0", com.evrovia.scantouch.R.layout.settings_fragment);
      // Last of the 30 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout missing
      // here still binds through getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/zxing_activity_0", com.evrovia.scantouch.R.layout.zxing_activity);
    }
  }
}
