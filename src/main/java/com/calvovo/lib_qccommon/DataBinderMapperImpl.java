/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is
 * translated to a local constant, the root view's tag is checked against the expected
 * "layout/<name>_0" value, and the matching binding is built. Reverse lookups turn a tag into a
 * layout id and a BR id into its name. collectDependencies returns the mappers of the modules this
 * one builds on.
 */
package com.calvovo.lib_qccommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovo.lib_qccommon.databinding.ItemPlanTime2BindingImpl;
import com.calvovo.lib_qccommon.databinding.QcDialogChangeTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMPLANTIME2 = 1;

  private static final int LAYOUT_QCDIALOGCHANGETAB = 2;

  /**
   * Keys are R.layout ids and values the local constants 1 and 2; SparseIntArray.get returns 0 for
   * an absent key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_time2, LAYOUT_ITEMPLANTIME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qc_dialog_change_tab, LAYOUT_QCDIALOGCHANGETAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's, so null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag identifies which layout variant was inflated, so a missing tag is an error
        // rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPLANTIME2: {
          if ("layout/item_plan_time2_0".equals(tag)) {
            return new ItemPlanTime2BindingImpl(component, view);
          }
          // A known layout carrying a different tag is rejected instead of falling through to
          // null.
          throw new IllegalArgumentException("The tag for item_plan_time2 is invalid. Received: " + tag);
        }
        case  LAYOUT_QCDIALOGCHANGETAB: {
          if ("layout/qc_dialog_change_tab_0".equals(tag)) {
            return new QcDialogChangeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qc_dialog_change_tab is invalid. Received: " + tag);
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
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout this overload only checks that a tag exists and
      // then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two dependency mappers are returned: the base adapters one and the library module one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_plan_time2_0", R.layout.item_plan_time2);
      sKeys.put("layout/qc_dialog_change_tab_0", R.layout.qc_dialog_change_tab);
    }
  }
}
