/*
 * Binds the login layout to a LoginViewModel in both directions. The view model's isLoading, email
 * and password LiveData drive the login button, the progress bar and the two edit boxes, and text
 * typed in either box is written back into the matching MutableLiveData. Each change only sets a
 * bit in mDirtyFlags under a lock and then requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose bits are set. The three LiveData are
 * observed as local fields 0, 1 and 2, and onFieldChange receives their changes under those same
 * ids.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.login.regular.view_model.LoginViewModel;

public class LayoutLoginBindingImpl extends LayoutLoginBinding {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the two TextInputLayout views in slots 8 and 9 of the bindings array; the
        // constructor reads them from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayoutUser, 8);
        sViewsWithIds.put(R.id.textInputLayoutPassword, 9);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    /**
     * Runs when edtPassword's text changes; executeBindings installs it as that box's watcher. The
     * edit is kept only if a view model is set and its getPassword() is not null, otherwise the
     * typed text is dropped. The value set here comes back as a change on local field 2, which
     * sets bit 0x4 and sends the same text through setText on edtPassword.
     */
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into loginViewModel.password
            String loginViewModelPasswordvalue_ = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // loginViewModel
            LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelGetPassword = null;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelGetPassword = loginViewModel.getPassword();

                if (loginViewModelGetPassword != null) {
                    loginViewModelGetPassword.setValue(((String) (loginViewModelPasswordvalue_)));
                }
            }
        }
    };
    /**
     * Same path as the password listener, but for edtUser and getEmail(). A stored value returns
     * through local field 1 and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener edtUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into loginViewModel.email
            String loginViewModelEmailvalue_ = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtUser);
            // loginViewModel
            LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelGetEmail = null;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelGetEmail = loginViewModel.getEmail();

                if (loginViewModelGetEmail != null) {
                    loginViewModelGetEmail.setValue(((String) (loginViewModelEmailvalue_)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings, even before invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, slots 0 to 9. Slots 8 and 9 are found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0, 1 and 2 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, so the views do not keep
        // them.
        this.btnLogin.setTag(null);
        this.btnPasswordRecover.setTag(null);
        this.btnRegister.setTag(null);
        this.btnUserManual.setTag(null);
        this.edtPassword.setTag(null);
        this.edtUser.setTag(null);
        this.layoutLogin.setTag(null);
        // The progress bar in slot 6 is held only here, not in the base class. Its visibility
        // follows isLoading.
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Comes after every view field is assigned, so the first rebind finds no null views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x10. That is still enough for a full
                // pass, because each mask in executeBindings (0x19, 0x1a, 0x1c) includes 0x10, and
                // the 0x10-only section also runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused by returning false, and nothing is stored.
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel loginViewModel) {
        this.mLoginViewModel = loginViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three read masks. A new or null view model therefore makes
            // executeBindings re-read isLoading, email and password and re-register all three
            // observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 2 match the ids given to updateLiveDataRegistration. Any other id returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> LoginViewModelIsLoading, int fieldId) {
        // Only a BR._all change counts. Returning true tells the base class the binding must be
        // refreshed; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. Bits set by changes that arrive
            // while this pass runs stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValueFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> loginViewModelIsLoading = null;
        java.lang.String loginViewModelEmailValue = null;
        java.lang.Boolean loginViewModelIsLoadingValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmail = null;
        java.lang.String loginViewModelPasswordValue = null;
        LoginViewModel loginViewModel = mLoginViewModel;

        // 0x1f covers all five bits, so no LiveData is read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. For example, if only isLoading changed, dirtyFlags is 0x1:
            // 0x1 & 0x19 is non-zero, so loading is re-read, while 0x1 & 0x1a is 0, so email is
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (loginViewModel != null) {
                        // read loginViewModel.isLoading
                        loginViewModelIsLoading = loginViewModel.isLoading();
                    }
                    // Runs even when loginViewModelIsLoading is null, so local field 0 always
                    // follows the current view model's LiveData rather than one from a replaced
                    // view model.
                    updateLiveDataRegistration(0, loginViewModelIsLoading);


                    // If the view model, the LiveData or its value is null, the value stays null
                    // and safeUnbox yields false. The login button is then treated as not loading
                    // and the progress bar as hidden.
                    if (loginViewModelIsLoading != null) {
                        // read loginViewModel.isLoading.getValue()
                        loginViewModelIsLoadingValue = loginViewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsLoadingValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValueFalse = !androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValue;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (loginViewModel != null) {
                        // read loginViewModel.email
                        loginViewModelEmail = loginViewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, loginViewModelEmail);


                    if (loginViewModelEmail != null) {
                        // read loginViewModel.email.getValue()
                        loginViewModelEmailValue = loginViewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (loginViewModel != null) {
                        // read loginViewModel.password
                        loginViewModelPassword = loginViewModel.getPassword();
                    }
                    updateLiveDataRegistration(2, loginViewModelPassword);


                    if (loginViewModelPassword != null) {
                        // read loginViewModel.password.getValue()
                        loginViewModelPasswordValue = loginViewModelPassword.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button and the progress bar get opposite booleans. For example, loading true
            // gives false for btnLogin and true for mboundView6.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibilityButNotGone(this.btnLogin, androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValueFalse);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValue);
        }
        // Only set by invalidateAll. The resource booleans do not depend on the view model, and
        // the two text watchers only need attaching on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnPasswordRecover, this.btnPasswordRecover.getResources().getBoolean(R.bool.is_forgotten_password_enabled));
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnRegister, this.btnRegister.getResources().getBoolean(R.bool.is_register_enabled));
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnUserManual, this.btnUserManual.getResources().getBoolean(R.bool.is_home_guide_enabled));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUserandroidTextAttrChanged);
        }
        // With no view model or no password LiveData, passwordText is null and that null goes to
        // setText.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, loginViewModelPasswordValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUser, loginViewModelEmailValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginViewModel.isLoading
        flag 1 (0x2L): loginViewModel.email
        flag 2 (0x4L): loginViewModel.password
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
