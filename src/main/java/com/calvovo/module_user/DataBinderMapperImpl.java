/*
 * Maps this module's four data-binding layouts to their binding classes. A layout resource id is
 * first translated to a local constant from 1 to 4, then the root view's tag is checked against
 * the expected "layout/<name>_0" string before the matching binding is created. Reverse lookups
 * turn a tag back into a layout id and a variable id into its name, and collectDependencies lists
 * the mappers of the libraries this module uses.
 */
package com.calvovo.module_user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovo.module_user.databinding.ActivityImportAccout2BindingImpl;
import com.calvovo.module_user.databinding.UserActivityImportCheckBindingImpl;
import com.calvovo.module_user.databinding.UserActivityImportDetectFileBindingImpl;
import com.calvovo.module_user.databinding.UserDialogImportBillLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYIMPORTACCOUT2 = 1;

  private static final int LAYOUT_USERACTIVITYIMPORTCHECK = 2;

  private static final int LAYOUT_USERACTIVITYIMPORTDETECTFILE = 3;

  private static final int LAYOUT_USERDIALOGIMPORTBILLLOADING = 4;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for unknown keys, letting 0
   * mean a layout not listed here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_accout2, LAYOUT_ACTIVITYIMPORTACCOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_import_check, LAYOUT_USERACTIVITYIMPORTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_import_detect_file, LAYOUT_USERACTIVITYIMPORTDETECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_import_bill_loading, LAYOUT_USERDIALOGIMPORTBILLLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not listed here skip all checks and get null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every layout here needs its tag; a view inflated without one is rejected.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMPORTACCOUT2: {
          // A tag for another name means the view does not match this layout, which throws rather
          // than building the wrong binding.
          if ("layout/activity_import_accout2_0".equals(tag)) {
            return new ActivityImportAccout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_accout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYIMPORTCHECK: {
          if ("layout/user_activity_import_check_0".equals(tag)) {
            return new UserActivityImportCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_import_check is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYIMPORTDETECTFILE: {
          if ("layout/user_activity_import_detect_file_0".equals(tag)) {
            return new UserActivityImportDetectFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_import_detect_file is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGIMPORTBILLLOADING: {
          if ("layout/user_dialog_import_bill_loading_0".equals(tag)) {
            return new UserDialogImportBillLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_import_bill_loading is invalid. Received: " + tag);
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
      // Only the first view's tag is checked; no binding is created here, so the method returns
      // null or throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags give 0, matching the not-found value of the forward lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to "_all"; SparseArray.get yields null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the base adapters, lib_qccommon and library so bindings from those
    // modules can be resolved too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvovo.lib_qccommon.DataBinderMapperImpl());
    result.add(new com.calvovo.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder checks, so both lookups must change together
     * when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_import_accout2_0", R.layout.activity_import_accout2);
      sKeys.put("layout/user_activity_import_check_0", R.layout.user_activity_import_check);
      sKeys.put("layout/user_activity_import_detect_file_0", R.layout.user_activity_import_detect_file);
      sKeys.put("layout/user_dialog_import_bill_loading_0", R.layout.user_dialog_import_bill_loading);
    }
  }
}
