/*
 * Connects the all_ui_base_titlebar layout to AllUiBaseTitlebarBindingImpl for Android data
 * binding, in both directions. Layout ids go through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * constant, root view tags go through InnerLayoutIdLookup back to the layout id, and binding
 * variable ids go through InnerBrLookup to names. Anything it does not know yields null or 0, and
 * collectDependencies adds the base adapters mapper.
 */
package com.calvovo.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovo.library.databinding.AllUiBaseTitlebarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for absent keys, so local ids start at 1 and 0 means the layout
   * is not one of these; for example, an unrelated layout id looks up 0 and getDataBinder returns
   * null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  private static final int LAYOUT_ALLUIBASETITLEBAR = 1;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_ui_base_titlebar, LAYOUT_ALLUIBASETITLEBAR);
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
        case  LAYOUT_ALLUIBASETITLEBAR: {
          // The root tag must equal this exact string; any other tag on this layout throws instead
          // of binding the wrong view.
          if ("layout/all_ui_base_titlebar_0".equals(tag)) {
            return new AllUiBaseTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_ui_base_titlebar is invalid. Received: " + tag);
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
    }
    // No layout here binds across several root views, so once the tag is checked this path ends in
    // null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the lookup above: a known tag gives its layout id, an unknown one gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id yields null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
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
      sKeys.put("layout/all_ui_base_titlebar_0", R.layout.all_ui_base_titlebar);
    }
  }
}
