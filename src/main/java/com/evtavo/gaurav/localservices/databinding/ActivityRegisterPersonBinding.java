/*
 * Exposes the views of the person registration layout as final fields: four text inputs, two
 * images, two progress bars, a spinner and a text view. It also holds a bindable ViewModelMain.
 * Every inflate and bind factory ends in DataBindingUtil with the activity_register_person layout
 * id, passing the default binding component unless one is given. A concrete subclass hands in the
 * located views through the constructor and implements setViewmodel.
 */
package com.evtavo.gaurav.localservices.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.evtavo.gaurav.localservices.R;
import com.evtavo.gaurav.localservices.ViewModelMain;

public abstract class ActivityRegisterPersonBinding extends ViewDataBinding {
  @NonNull
  public final EditText edAdress;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhoneNum;

  @NonNull
  public final EditText edPin;

  @NonNull
  public final ImageView imgIdProof;

  @NonNull
  public final ImageView imgPhoto;

  /**
   * Two separate progress bars are kept, and each is set independently by whoever holds this
   * binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final Spinner spinProfType;

  @NonNull
  public final TextView tvAreaOperation;

  /**
   * Bindable view model reference; it stays null until setViewmodel runs.
   */
  @Bindable
  protected ViewModelMain mViewmodel;

  /**
   * The subclass must pass the views in exactly this parameter order, or fields receive the wrong
   * views or fail on cast.
   */
  protected ActivityRegisterPersonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edAdress, EditText edName, EditText edPhoneNum,
      EditText edPin, ImageView imgIdProof, ImageView imgPhoto, ProgressBar progressBar,
      ProgressBar progressBar1, Spinner spinProfType, TextView tvAreaOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edAdress = edAdress;
    this.edName = edName;
    this.edPhoneNum = edPhoneNum;
    this.edPin = edPin;
    this.imgIdProof = imgIdProof;
    this.imgPhoto = imgPhoto;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.spinProfType = spinProfType;
    this.tvAreaOperation = tvAreaOperation;
  }

  /**
   * The subclass decides whether a new view model marks the binding dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable ViewModelMain viewmodel);

  @Nullable
  public ViewModelMain getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRegisterPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The fixed layout id keeps the cast to this binding type valid.
    return (ActivityRegisterPersonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_register_person, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityRegisterPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRegisterPersonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_register_person, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRegisterPersonBinding bind(@NonNull View view) {
    // Uses the default binding component when binding to an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterPersonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves the binding for this layout id from the given view through the static
    // ViewDataBinding.bind.
    return (ActivityRegisterPersonBinding)bind(bindingComponent, view, R.layout.activity_register_person);
  }
}
