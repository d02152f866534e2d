/*
 * Base of the show-token binding: it keeps the two views a subclass passes in and stores the
 * isTokenGenerated variable, whose setter each subclass defines.
 */
package com.evtavo.gaurav.localservices.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View references for activity_show_token with the bindable isTokenGenerated.
 */
public abstract class ActivityShowTokenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRegStud;

  @NonNull
  public final TextView tvDetTok;

  @Bindable
  protected MutableLiveData<Boolean> mIsTokenGenerated;

  protected ActivityShowTokenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRegStud, TextView tvDetTok) {
    // _localFieldCount is how many LiveData or observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRegStud = ivRegStud;
    this.tvDetTok = tvDetTok;
  }

  public abstract void setIsTokenGenerated(@Nullable MutableLiveData<Boolean> isTokenGenerated);

  @Nullable
  public MutableLiveData<Boolean> getIsTokenGenerated() {
    return mIsTokenGenerated;
  }
}
