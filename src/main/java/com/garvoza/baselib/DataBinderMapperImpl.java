/*
 * Turns an inflated layout root into its binding for this module's four binding layouts. A
 * resource id is first reduced to a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag, of the form "layout/<name>_0", is then checked before the matching BindingImpl is
 * built. getLayoutId runs the other way, from that tag string to the resource id. Ids that belong
 * to other modules give null or 0, which a merging mapper reads as not handled here.
 */
package com.garvoza.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.databinding.DialogFragmentCommonBindingImpl;
import com.garvoza.baselib.databinding.IncludeLightToolbarBindingImpl;
import com.garvoza.baselib.databinding.MyRating1BindingImpl;
import com.garvoza.baselib.databinding.RatingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown layout, and 0 has
   * to mean "not this module's layout".
   */
  private static final int LAYOUT_DIALOGFRAGMENTCOMMON = 1;

  private static final int LAYOUT_INCLUDELIGHTTOOLBAR = 2;

  private static final int LAYOUT_MYRATING1 = 3;

  private static final int LAYOUT_RATING = 4;

  /**
   * Filled once when the class loads; keys are resource ids and values are the codes above, for
   * example R.layout.rating maps to 4.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_common, LAYOUT_DIALOGFRAGMENTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_light_toolbar, LAYOUT_INCLUDELIGHTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_rating1, LAYOUT_MYRATING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating, LAYOUT_RATING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code above 0 means the layout belongs here, and the root must then carry a tag or binding
    // fails with a RuntimeException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag, for example "layout/rating_0" for the rating layout.
        // Any other tag throws instead of returning null, because the id has already been claimed
        // by this mapper.
        case  LAYOUT_DIALOGFRAGMENTCOMMON: {
          if ("layout/dialog_fragment_common_0".equals(tag)) {
            return new DialogFragmentCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_common is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIGHTTOOLBAR: {
          if ("layout/include_light_toolbar_0".equals(tag)) {
            return new IncludeLightToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_light_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MYRATING1: {
          if ("layout/my_rating1_0".equals(tag)) {
            return new MyRating1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_rating1 is invalid. Received: " + tag);
        }
        case  LAYOUT_RATING: {
          if ("layout/rating_0".equals(tag)) {
            return new RatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No case handles several roots, so this overload returns null in every case, after throwing
    // if a known layout's first root has no tag.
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
    // A null tag maps to 0, the value that means an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, mapping to "_all"; other ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is listed so that a merging mapper registers it too.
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
    /**
     * This map is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag. Because it sits in
     * a nested class, the map is built only when getLayoutId first touches it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_fragment_common_0", R.layout.dialog_fragment_common);
      sKeys.put("layout/include_light_toolbar_0", R.layout.include_light_toolbar);
      sKeys.put("layout/my_rating1_0", R.layout.my_rating1);
      sKeys.put("layout/rating_0", R.layout.rating);
    }
  }
}
