/*
 * Exposes each view of the coaching registration layout as a final field and holds the
 * ViewModelMain variable that the layout's expressions read. Every static inflate and bind method
 * ends in DataBindingUtil with the activity_coaching_registration layout id, passing the default
 * binding component unless one is given, and casts the result to this type. A concrete subclass
 * hands the found views to the constructor and implements setViewmodel; in the shown subclass that
 * setter marks the binding dirty and requests a rebind, so the views follow the new view model.
 */
package com.evtavo.gaurav.localservices.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtavo.gaurav.localservices.R;
import com.evtavo.gaurav.localservices.ViewModelMain;

public abstract class ActivityCoachingRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvLogoReg;

  @NonNull
  public final TextView TvNameReg;

  @NonNull
  public final TextView TvTypeReg;

  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final MaterialButton butCoachingReg;

  @NonNull
  public final TextInputEditText cityAddressEditText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText fatherNameEditText;

  @NonNull
  public final ImageView ivPhotoCoac;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvFeesCost;

  @NonNull
  public final TextView tvRegisForBatch;

  @NonNull
  public final TextInputEditText zipAddressEditText;

  /**
   * Bindable, so notifyPropertyChanged(BR.viewmodel) can announce changes to it; it stays null
   * until setViewmodel is called.
   */
  @Bindable
  protected ViewModelMain mViewmodel;

  /**
   * Views arrive already located in the inflated layout, and _localFieldCount tells the base class
   * how many observable slots this binding may register listeners on. The parameter order must
   * match the order in which the subclass passes views, or fields receive the wrong views or fail
   * on cast.
   */
  protected ActivityCoachingRegistrationBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView IvLogoReg, TextView TvNameReg,
      TextView TvTypeReg, TextInputEditText addressEditText, MaterialButton butCoachingReg,
      TextInputEditText cityAddressEditText, TextInputEditText emailEditText,
      TextInputEditText fatherNameEditText, ImageView ivPhotoCoac, TextInputEditText nameEditText,
      TextInputLayout nameTextInput, TextInputEditText phoneEditText, ProgressBar progressBar,
      TextView tvFeesCost, TextView tvRegisForBatch, TextInputEditText zipAddressEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvLogoReg = IvLogoReg;
    this.TvNameReg = TvNameReg;
    this.TvTypeReg = TvTypeReg;
    this.addressEditText = addressEditText;
    this.butCoachingReg = butCoachingReg;
    this.cityAddressEditText = cityAddressEditText;
    this.emailEditText = emailEditText;
    this.fatherNameEditText = fatherNameEditText;
    this.ivPhotoCoac = ivPhotoCoac;
    this.nameEditText = nameEditText;
    this.nameTextInput = nameTextInput;
    this.phoneEditText = phoneEditText;
    this.progressBar = progressBar;
    this.tvFeesCost = tvFeesCost;
    this.tvRegisForBatch = tvRegisForBatch;
    this.zipAddressEditText = zipAddressEditText;
  }

  /**
   * The subclass decides what a new view model triggers, such as setting dirty bits and scheduling
   * executeBindings.
   */
  public abstract void setViewmodel(@Nullable ViewModelMain viewmodel);

  @Nullable
  public ViewModelMain getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCoachingRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component set through DataBindingUtil, which may
    // itself be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoachingRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id is fixed, so the cast holds as long as that layout is bound to this binding
    // class.
    return (ActivityCoachingRegistrationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_coaching_registration, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityCoachingRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoachingRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCoachingRegistrationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_coaching_registration, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCoachingRegistrationBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoachingRegistrationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the static ViewDataBinding.bind, which resolves the binding for this layout id from the
    // given view.
    return (ActivityCoachingRegistrationBinding)bind(bindingComponent, view, R.layout.activity_coaching_registration);
  }
}
