/*
 * ButterKnife view binding for ActivityCoachingRegistration, which ButterKnife.bind locates by the
 * class-name suffix. The constructor assigns each annotated field from the view hierarchy, and
 * unbind clears the same fields. Each field assigned in the constructor must also be nulled in
 * unbind, and each must match an id and a type in the layout.
 */
package com.evtavo.gaurav.localservices.coaching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavo.gaurav.localservices.R;

public class ActivityCoachingRegistration_ViewBinding implements Unbinder {
  private ActivityCoachingRegistration target;

  @UiThread
  public ActivityCoachingRegistration_ViewBinding(ActivityCoachingRegistration target) {
    // Binds against the activity's decor view, so the layout must already be set through
    // setContentView or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCoachingRegistration_ViewBinding(ActivityCoachingRegistration target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has a different class, and
    // the quoted field description names the field in that error.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id._iv_logo_reg, "field 'ivLogo'", ImageView.class);
    target.tvNameCoaching = Utils.findRequiredViewAsType(source, R.id._tv_name_reg, "field 'tvNameCoaching'", TextView.class);
    target.tvTypeCoaching = Utils.findRequiredViewAsType(source, R.id._tv_type_reg, "field 'tvTypeCoaching'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.but_coaching_reg, "field 'button'", Button.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_photo_coac, "field 'imageView'", ImageView.class);
    target.tvFees = Utils.findRequiredViewAsType(source, R.id.tv_fees_cost, "field 'tvFees'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'textViewName'", TextInputEditText.class);
    target.textViewNameFather = Utils.findRequiredViewAsType(source, R.id.father_name_edit_text, "field 'textViewNameFather'", TextInputEditText.class);
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.address_edit_text, "field 'textViewAddress'", TextInputEditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.city_address_edit_text, "field 'tvCity'", TextInputEditText.class);
    target.tvZipCode = Utils.findRequiredViewAsType(source, R.id.zip_address_edit_text, "field 'tvZipCode'", TextInputEditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'edPhone'", TextInputEditText.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'edEmail'", TextInputEditText.class);
    target.tvRegistForBatch = Utils.findRequiredViewAsType(source, R.id.tv_regis_for_batch, "field 'tvRegistForBatch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCoachingRegistration target = this.target;
    // The target is cleared first, so a second unbind throws instead of silently nulling the
    // fields again. Nulling the fields drops the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvNameCoaching = null;
    target.tvTypeCoaching = null;
    target.button = null;
    target.imageView = null;
    target.tvFees = null;
    target.textViewName = null;
    target.textViewNameFather = null;
    target.textViewAddress = null;
    target.tvCity = null;
    target.tvZipCode = null;
    target.edPhone = null;
    target.edEmail = null;
    target.tvRegistForBatch = null;
  }
}
