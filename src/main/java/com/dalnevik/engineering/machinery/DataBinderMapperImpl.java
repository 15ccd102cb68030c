/*
 * Data binding mapper for this module that binds no layouts itself. Its layout tables are empty,
 * so both getDataBinder overloads return null and getLayoutId returns 0, leaving real bindings to
 * the mappers from collectDependencies. It also turns binding property ids back into names through
 * InnerBrLookup, whose keys mirror the BR constants.
 */
package com.dalnevik.engineering.machinery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table starts empty and nothing in this class fills it, so get() returns its default of 0
   * for every layoutId and the tag checks below are skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive mapped id would mark the layout as handled here. With the empty table this
    // branch is skipped and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id returns null. For example, 30 gives "reneweVo" and 46 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list of four new mapper instances; the capacity of 4 matches that
    // count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vallato.framework.DataBinderMapperImpl());
    result.add(new com.dalnevik.commons.DataBinderMapperImpl());
    result.add(new com.dalnevik.machinery.general.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 46 covers ids 0 to 45. Each key must equal the BR constant with the same name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "authentication");
      sKeys.put(2, "balance");
      sKeys.put(3, "ble");
      sKeys.put(4, "canVersion");
      sKeys.put(5, "click");
      sKeys.put(6, "code");
      sKeys.put(7, "details");
      sKeys.put(8, "device");
      sKeys.put(9, "deviceCount");
      sKeys.put(10, "edit");
      sKeys.put(11, "enterprise");
      sKeys.put(12, "expense");
      sKeys.put(13, "fence");
      sKeys.put(14, "fenceType");
      sKeys.put(15, "fenced");
      sKeys.put(16, "filter");
      sKeys.put(17, "follow");
      sKeys.put(18, "hide");
      sKeys.put(19, "hostname");
      sKeys.put(20, "info");
      sKeys.put(21, "invoice");
      sKeys.put(22, "lease");
      sKeys.put(23, "list");
      sKeys.put(24, "lock");
      sKeys.put(25, "more");
      sKeys.put(26, "nickname");
      sKeys.put(27, "operate");
      sKeys.put(28, "position");
      sKeys.put(29, "rank");
      sKeys.put(30, "reneweVo");
      sKeys.put(31, "risk");
      sKeys.put(32, "scan");
      sKeys.put(33, "select");
      sKeys.put(34, "show");
      sKeys.put(35, "signUp");
      sKeys.put(36, "status");
      sKeys.put(37, "statusCode");
      sKeys.put(38, "tax");
      sKeys.put(39, "tide");
      sKeys.put(40, "timing");
      sKeys.put(41, "type");
      sKeys.put(42, "user");
      sKeys.put(43, "wallet");
      sKeys.put(44, "warning");
      sKeys.put(45, "zoom");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This map is empty, so getLayoutId resolves no tag in this module.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
