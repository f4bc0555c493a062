/*
 * Plugs this package into androidx data binding as a DataBinderMapper whose own layout tables are
 * empty, so it binds nothing itself. Both getDataBinder overloads and getLayoutId consult those
 * empty lookups and fall through to null or 0. collectDependencies names two other mappers that
 * the framework can consult for layouts instead. The only populated table turns BR ids 0 to 62
 * back into their property names.
 */
package com.callador.ticinocuore;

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
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and INTERNAL_LAYOUT_ID_LOOKUP is empty. As a
    // result, localizedLayoutId is 0 for every layoutId, the tag check is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below, so a null or empty array yields null.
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
    if (tag == null) {
      return 0;
    }
    // sKeys is empty, so any non-null tag also maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 62 give the names that match BR, and any other id is absent and yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callador.momentum.DataBinderMapperImpl());
    return result;
  }

  /**
   * Created with capacity 0 and never filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Holder class whose empty map is created on first use by getLayoutId, not when the outer class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Capacity 63 fits keys 0 through 62 without resizing, and the entries must match the BR
     * constants one for one.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionImageResId");
      sKeys.put(2, "actionText");
      sKeys.put(3, "actionsOnAttendeesEnabled");
      sKeys.put(4, "additionalInfo");
      sKeys.put(5, "airObstaclesViewModel");
      sKeys.put(6, "area");
      sKeys.put(7, "attendee");
      sKeys.put(8, "attendeesAction");
      sKeys.put(9, "attendeesViewModel");
      sKeys.put(10, "availability");
      sKeys.put(11, "canOpenAttendeeDetail");
      sKeys.put(12, "changeStatusViewModel");
      sKeys.put(13, "clickable");
      sKeys.put(14, "contact");
      sKeys.put(15, "coordinates");
      sKeys.put(16, "currentUserStatus");
      sKeys.put(17, "datetime");
      sKeys.put(18, "description");
      sKeys.put(19, "emergencyNumber");
      sKeys.put(20, "enableActionsOnRescuers");
      sKeys.put(21, "enabled");
      sKeys.put(22, "endTime");
      sKeys.put(23, "errorMessage");
      sKeys.put(24, "errorTitle");
      sKeys.put(25, "filter");
      sKeys.put(26, "group");
      sKeys.put(27, "hours");
      sKeys.put(28, "icon");
      sKeys.put(29, "intervention");
      sKeys.put(30, "interventionStatus");
      sKeys.put(31, "isAllDay");
      sKeys.put(32, "isReadOnly");
      sKeys.put(33, "isTest");
      sKeys.put(34, "isVisible");
      sKeys.put(35, "item");
      sKeys.put(36, "loginViewModel");
      sKeys.put(37, "marker");
      sKeys.put(38, "minutes");
      sKeys.put(39, "name");
      sKeys.put(40, "readOnly");
      sKeys.put(41, "resolver");
      sKeys.put(42, "selected");
      sKeys.put(43, "selectionViewModel");
      sKeys.put(44, "setting");
      sKeys.put(45, "settingsItemsViewModel");
      sKeys.put(46, "sharedCustomer");
      sKeys.put(47, "showCloseButton");
      sKeys.put(48, "showNetworkError");
      sKeys.put(49, "skipButtonVisible");
      sKeys.put(50, "startTime");
      sKeys.put(51, "subtitle");
      sKeys.put(52, "text");
      sKeys.put(53, "timeSlotRecap");
      sKeys.put(54, "title");
      sKeys.put(55, "transport");
      sKeys.put(56, "type");
      sKeys.put(57, "userStatus");
      sKeys.put(58, "userViewModel");
      sKeys.put(59, "viewModel");
      sKeys.put(60, "viewModelResolvers");
      sKeys.put(61, "weekDay");
      sKeys.put(62, "widget");
    }
  }
}
