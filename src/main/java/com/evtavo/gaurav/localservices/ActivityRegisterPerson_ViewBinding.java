/*
 * Finds the registration screen's eight views by id (four edit texts, two image views, the spinner
 * and the area text view) and writes them into the activity's fields; unbind sets all eight back
 * to null. Each lookup is required and typed, and the quoted field name identifies which binding
 * failed.
 */
package com.evtavo.gaurav.localservices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActivityRegisterPerson_ViewBinding implements Unbinder {
  private ActivityRegisterPerson target;

  @UiThread
  public ActivityRegisterPerson_ViewBinding(ActivityRegisterPerson target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityRegisterPerson_ViewBinding(ActivityRegisterPerson target, View source) {
    // The target is kept so unbind can reach the same activity later.
    this.target = target;

    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edAdress = Utils.findRequiredViewAsType(source, R.id.ed_adress, "field 'edAdress'", EditText.class);
    target.edPin = Utils.findRequiredViewAsType(source, R.id.ed_pin, "field 'edPin'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imageView'", ImageView.class);
    target.ivID = Utils.findRequiredViewAsType(source, R.id.img_id_proof, "field 'ivID'", ImageView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spin_prof_type, "field 'spinner'", Spinner.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone_num, "field 'edPhone'", EditText.class);
    target.tvAreaOperation = Utils.findRequiredViewAsType(source, R.id.tv_area_operation, "field 'tvAreaOperation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityRegisterPerson target = this.target;
    // Unbinding twice throws, because the first call clears target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edAdress = null;
    target.edPin = null;
    target.imageView = null;
    target.ivID = null;
    target.spinner = null;
    target.edPhone = null;
    target.tvAreaOperation = null;
  }
}
