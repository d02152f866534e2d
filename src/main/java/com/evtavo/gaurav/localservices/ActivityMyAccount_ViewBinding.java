/*
 * Finds the account screen's text view and button by id, assigns them to the activity's fields,
 * and clears those fields again on unbind.
 */
package com.evtavo.gaurav.localservices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActivityMyAccount_ViewBinding implements Unbinder {
  private ActivityMyAccount target;

  @UiThread
  public ActivityMyAccount_ViewBinding(ActivityMyAccount target) {
    // With no explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMyAccount_ViewBinding(ActivityMyAccount target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_acc_det, "field 'textView'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.but_signin_out, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMyAccount target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.button = null;
  }
}
