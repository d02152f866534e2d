/*
 * Exposes the sign-out button and account-details text of the my account layout, and holds two
 * bindable variables: a ViewModelMain and a location string. Every inflate and bind factory ends
 * in DataBindingUtil with the activity_my_account layout id, passing the default binding component
 * unless one is given. A concrete subclass supplies the two views through the constructor and
 * implements both setters.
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
import android.widget.Button;
import android.widget.TextView;

import com.evtavo.gaurav.localservices.R;
import com.evtavo.gaurav.localservices.ViewModelMain;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button butSigninOut;

  @NonNull
  public final TextView tvAccDet;

  /**
   * Bindable view model reference; it stays null until setViewmodel runs.
   */
  @Bindable
  protected ViewModelMain mViewmodel;

  /**
   * Bindable location text; it stays null until setLocation runs.
   */
  @Bindable
  protected String mLocation;

  /**
   * The subclass passes the button first and the text view second, matching the parameter order.
   */
  protected ActivityMyAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button butSigninOut, TextView tvAccDet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butSigninOut = butSigninOut;
    this.tvAccDet = tvAccDet;
  }

  public abstract void setViewmodel(@Nullable ViewModelMain viewmodel);

  @Nullable
  public ViewModelMain getViewmodel() {
    return mViewmodel;
  }

  /**
   * The subclass decides whether a new location reaches any view.
   */
  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The fixed layout id keeps the cast to this binding type valid.
    return (ActivityMyAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_account, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMyAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_account, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves the binding for an already inflated view tree instead of inflating a new one.
    return (ActivityMyAccountBinding)bind(bindingComponent, view, R.layout.activity_my_account);
  }
}
