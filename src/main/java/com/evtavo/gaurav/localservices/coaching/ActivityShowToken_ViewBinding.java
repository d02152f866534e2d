/*
 * ButterKnife view binding for ActivityShowToken: the constructor looks up the photo and detail
 * views by id, and unbind clears them.
 */
package com.evtavo.gaurav.localservices.coaching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavo.gaurav.localservices.R;

public class ActivityShowToken_ViewBinding implements Unbinder {
  private ActivityShowToken target;

  @UiThread
  public ActivityShowToken_ViewBinding(ActivityShowToken target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityShowToken_ViewBinding(ActivityShowToken target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_reg_stud, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_det_tok, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityShowToken target = this.target;
    // Clearing the target first makes a repeated unbind throw rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
