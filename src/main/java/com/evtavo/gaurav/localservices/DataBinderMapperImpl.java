/*
 * Turns layout resource ids into binding objects for four layouts. A layout id is first mapped to
 * a small internal code; the root view's tag is then checked against the expected
 * "layout/<name>_0" text, and the matching binding class is built. getLayoutId runs the reverse,
 * from tag to layout id, and convertBrIdToString maps property ids to names. Unknown layouts give
 * null or 0 rather than an error, while a known layout with a missing or wrong tag throws.
 */
package com.evtavo.gaurav.localservices;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.evtavo.gaurav.localservices.databinding.ActivityCoachingRegistrationBindingImpl;
import com.evtavo.gaurav.localservices.databinding.ActivityMyAccountBindingImpl;
import com.evtavo.gaurav.localservices.databinding.ActivityRegisterPersonBindingImpl;
import com.evtavo.gaurav.localservices.databinding.ActivityShowTokenBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCOACHINGREGISTRATION = 3;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYREGISTERPERSON = 2;

  private static final int LAYOUT_ACTIVITYSHOWTOKEN = 4;
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, which the callers
   * read as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_person, LAYOUT_ACTIVITYREGISTERPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coaching_registration, LAYOUT_ACTIVITYCOACHINGREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_token, LAYOUT_ACTIVITYSHOWTOKEN);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_my_account maps to 1 and reaches the my-account case; any
    // other layout maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is treated as an error rather than as an unknown
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERPERSON: {
          if ("layout/activity_register_person_0".equals(tag)) {
            return new ActivityRegisterPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOACHINGREGISTRATION: {
          if ("layout/activity_coaching_registration_0".equals(tag)) {
            return new ActivityCoachingRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coaching_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWTOKEN: {
          if ("layout/activity_show_token_0".equals(tag)) {
            return new ActivityShowTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_token is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root views the switch has no cases, so even a known layout returns null once the
    // tag check passes.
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
    if (tag == null) {
      return 0;
    }
    // Cases are keyed on the tag's hashCode. Each still confirms with equals, because distinct
    // strings can share a hash, and a mismatch breaks out to return 0.
    final int code = tag.hashCode();
    switch(code) {
      case -1571364010: {
        if(tag.equals("layout/activity_coaching_registration_0")) {
          return R.layout.activity_coaching_registration;
        }
        break;
      }
      case -1191646762: {
        if(tag.equals("layout/activity_my_account_0")) {
          return R.layout.activity_my_account;
        }
        break;
      }
      case 474690743: {
        if(tag.equals("layout/activity_register_person_0")) {
          return R.layout.activity_register_person;
        }
        break;
      }
      case -375412173: {
        if(tag.equals("layout/activity_show_token_0")) {
          return R.layout.activity_show_token;
        }
        break;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not registered in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Must mirror the BR constants; ids 0 to 3 are registered, and insertion order does not matter
     * because SparseArray keeps its keys sorted.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isTokenGenerated");
      sKeys.put(3, "viewmodel");
      sKeys.put(2, "location");
    }
  }
}
