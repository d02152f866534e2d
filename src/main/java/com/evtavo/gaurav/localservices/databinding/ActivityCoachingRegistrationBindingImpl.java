/*
 * Ties the view model's isUploading LiveData to the registration button and progress bar. Setting
 * the view model or receiving a LiveData change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, registers an observer on the
 * current isUploading LiveData and writes the derived state to the views. While uploading, the
 * button is disabled and hidden and the progress bar is shown; otherwise the reverse holds, and a
 * null view model or null value counts as not uploading.
 */
package com.evtavo.gaurav.localservices.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evtavo.gaurav.localservices.BR;
import com.evtavo.gaurav.localservices.R;
import com.evtavo.gaurav.localservices.ViewModelMain;

public class ActivityCoachingRegistrationBindingImpl extends ActivityCoachingRegistrationBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array. Slots 0 to 2 are not listed; they
        // hold the root, butCoachingReg and progressBar, which are the views whose tags the
        // constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id._iv_logo_reg, 3);
        sViewsWithIds.put(R.id._tv_name_reg, 4);
        sViewsWithIds.put(R.id._tv_type_reg, 5);
        sViewsWithIds.put(R.id.tv_regis_for_batch, 6);
        sViewsWithIds.put(R.id.name_text_input, 7);
        sViewsWithIds.put(R.id.name_edit_text, 8);
        sViewsWithIds.put(R.id.father_name_edit_text, 9);
        sViewsWithIds.put(R.id.address_edit_text, 10);
        sViewsWithIds.put(R.id.city_address_edit_text, 11);
        sViewsWithIds.put(R.id.zip_address_edit_text, 12);
        sViewsWithIds.put(R.id.phone_edit_text, 13);
        sViewsWithIds.put(R.id.email_edit_text, 14);
        sViewsWithIds.put(R.id.iv_photo_coac, 15);
        sViewsWithIds.put(R.id.tv_fees_cost, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityCoachingRegistrationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, 0 through 16, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCoachingRegistrationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the one observable, isUploading, uses slot 0. Each cast
        // pulls a view from its slot, in the order the superclass constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[10]
            , (android.support.design.button.MaterialButton) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[11]
            , (android.support.design.widget.TextInputEditText) bindings[14]
            , (android.support.design.widget.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[13]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.support.design.widget.TextInputEditText) bindings[12]
            );
        // Resets the tags of the views taken from slots 0 to 2, then records this binding on the
        // root so it can be found again from that view.
        this.butCoachingReg.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the button and progress bar reflect the view model before
        // any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; executeBindings treats it the same as the
                // other two bits in the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewmodel; a value that is not a
        // ViewModelMain throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((ViewModelMain) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ViewModelMain Viewmodel) {
        // Sets bit 0x2 and schedules a rebind; observing the new view model's isUploading LiveData
        // waits until executeBindings runs.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot that executeBindings passes to updateLiveDataRegistration for
        // isUploading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsUploading((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsUploading(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsUploading, int fieldId) {
        // A LiveData change arrives with fieldId BR._all and sets bit 0x1; any other id returns
        // false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewmodelIsUploadingViewGONEViewVISIBLE = 0;
        int viewmodelIsUploadingViewVISIBLEViewGONE = 0;
        boolean viewmodelIsUploadingButButCoachingRegEnabledJavaLangBooleanFalseViewmodelGetJavaLangBooleanTrue = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsUploading = null;
        java.lang.Boolean viewmodelIsUploadingJavaLangBooleanFalse = null;
        com.evtavo.gaurav.localservices.ViewModelMain viewmodel = mViewmodel;
        boolean viewmodelIsUploadingButButCoachingRegEnabledJavaLangBooleanFalseViewmodelGetJavaLangBooleanFalse = false;

        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isUploading
                    viewmodelIsUploading = viewmodel.getIsUploading();
                }
                // Registering the current LiveData, or null, replaces whatever slot 0 observed
                // before, so after a view model swap updates come only from the new one.
                updateLiveDataRegistration(0, viewmodelIsUploading);


                if (viewmodelIsUploading != null) {
                    // read viewmodel.isUploading.getValue()
                    viewmodelIsUploadingJavaLangBooleanFalse = viewmodelIsUploading.getValue();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewmodel.isUploading.getValue())
                viewmodelIsUploadingButButCoachingRegEnabledJavaLangBooleanFalseViewmodelGetJavaLangBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(viewmodelIsUploadingJavaLangBooleanFalse);
            // safeUnbox above turns a null value into false. Bits 0x40 and 0x20 record the branch
            // taken, on the local copy only. For example, a null value unboxes to false and sets
            // 0x20.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelIsUploadingButButCoachingRegEnabledJavaLangBooleanFalseViewmodelGetJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !android.databinding.ViewDataBinding.safeUnbox(viewmodel.isUploading.getValue())
                viewmodelIsUploadingButButCoachingRegEnabledJavaLangBooleanFalseViewmodelGetJavaLangBooleanTrue = !viewmodelIsUploadingButButCoachingRegEnabledJavaLangBooleanFalseViewmodelGetJavaLangBooleanFalse;
                // read viewmodel.isUploading.getValue() ? View.GONE : View.VISIBLE
                viewmodelIsUploadingViewGONEViewVISIBLE = ((viewmodelIsUploadingButButCoachingRegEnabledJavaLangBooleanFalseViewmodelGetJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.isUploading.getValue() ? View.VISIBLE : View.GONE
                viewmodelIsUploadingViewVISIBLEViewGONE = ((viewmodelIsUploadingButButCoachingRegEnabledJavaLangBooleanFalseViewmodelGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x10 and 0x8 record the negated value the same way, again only on the local
                // copy.
                if(viewmodelIsUploadingButButCoachingRegEnabledJavaLangBooleanFalseViewmodelGetJavaLangBooleanTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Views are touched only when one of the three real dirty bits was set. For example,
        // isUploading true gives setEnabled(false), a GONE button and a VISIBLE progress bar.
        if ((dirtyFlags & 0x7L) != 0) {

            this.butCoachingReg.setEnabled(android.databinding.ViewDataBinding.safeUnbox(viewmodelIsUploadingButButCoachingRegEnabledJavaLangBooleanFalseViewmodelGetJavaLangBooleanTrue));
            this.butCoachingReg.setVisibility(viewmodelIsUploadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewmodelIsUploadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
