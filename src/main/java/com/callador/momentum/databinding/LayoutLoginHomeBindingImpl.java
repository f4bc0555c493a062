/*
 * Keeps the layout_login_home views in step with a LoginViewModel. The isLoading, email and
 * password LiveData set the login button, the progress bar and two edit boxes, and text typed into
 * the boxes flows back into email and password. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings takes the bits, clears them and redoes only
 * the matching sections. Bits 0x1, 0x2 and 0x4 stand for the three LiveData, 0x8 for the view
 * model, and 0x10 for a full pass, so one LiveData change touches only its own views.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.login.regular.view_model.LoginViewModel;

/**
 * Concrete binding that the inflate and bind factories of LayoutLoginHomeBinding cast their result
 * to.
 */
public class LayoutLoginHomeBindingImpl extends LayoutLoginHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 8 and 9 hold the user and password TextInputLayout views; the constructor passes them
    // to super in that order, 9 then 8.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textInputLayoutUser, 8);
    sViewsWithIds.put(R.id.textInputLayoutPassword, 9);
  }

  // views
  @NonNull
  private final android.widget.ProgressBar mboundView6;

  /**
   * Fired by the watcher attached to edtPassword. It copies the box text into getPassword() only
   * when both the view model and that LiveData are non-null; otherwise the keystroke leaves the
   * view model unchanged. A stored value raises local field 2, so bit 0x4 sends passwordText back
   * through setText on edtPassword.
   */
  private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited text back into loginViewModel.password
      String loginViewModelPasswordvalue = TextViewBindingAdapter.getTextString(edtPassword);
      // loginViewModel != null
      boolean loginViewModelJavaLangObjectNull = false;
      // loginViewModel
      LoginViewModel loginViewModel = mLoginViewModel;



      loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
      if (loginViewModelJavaLangObjectNull) {


        // read loginViewModel.password
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = loginViewModel.getPassword();
        if (loginViewModelPassword != null) {
          loginViewModelPassword.setValue(((String) (loginViewModelPasswordvalue)));
        }
      }
    }
  };

  /**
   * Mirror of the password listener for edtUser and getEmail(). A stored value returns through
   * local field 1 and bit 0x2.
   */
  private InverseBindingListener edtUserandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited text back into loginViewModel.email
      String loginViewModelEmailvalue = TextViewBindingAdapter.getTextString(edtUser);
      // loginViewModel != null
      boolean loginViewModelJavaLangObjectNull = false;
      // loginViewModel
      LoginViewModel loginViewModel = mLoginViewModel;



      loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
      if (loginViewModelJavaLangObjectNull) {


        // read loginViewModel.email
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmail = loginViewModel.getEmail();
        if (loginViewModelEmail != null) {
          loginViewModelEmail.setValue(((String) (loginViewModelEmailvalue)));
        }
      }
    }
  };

  /**
   * -1L sets every bit, so hasPendingBindings is already true before invalidateAll replaces the
   * value with 0x10.
   */
  private long mDirtyFlags = -1L;

  public LayoutLoginHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots, numbered 0 to 9, for the bound views. Only slots 8 and 9 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LayoutLoginHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observed fields, matching ids 0 to 2 in onFieldChange.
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
    // Drops the tags that were only needed to locate views during mapBindings.
    this.btnLogin.setTag(null);
    this.btnPasswordRecover.setTag(null);
    this.btnRegister.setTag(null);
    this.btnUserManual.setTag(null);
    this.edtPassword.setTag(null);
    this.edtUser.setTag(null);
    this.layoutLogin.setTag(null);
    // The progress bar in slot 6 has no public field in the base class, so it is kept privately
    // here.
    this.mboundView6 = (android.widget.ProgressBar) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Called last, after every view is assigned, so the first refresh finds all views in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs. 0x10 alone still reaches every section, since 0x19, 0x1a and
      // 0x1c all contain it.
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
    // Only BR.loginViewModel is accepted; other ids return false and nothing changes.
    if (BR.loginViewModel == variableId) {
      setLoginViewModel((LoginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoginViewModel(@Nullable LoginViewModel loginViewModel) {
    this.mLoginViewModel = loginViewModel;
    synchronized(this) {
      // 0x8 sits in masks 0x19, 0x1a and 0x1c, so swapping the view model re-reads and
      // re-registers all three LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.loginViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids are those passed to updateLiveDataRegistration; an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLoginViewModelIsLoading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeLoginViewModelEmail((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeLoginViewModelPassword((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoginViewModelIsLoading(LiveData<Boolean> object, int fieldId) {
    // Only a BR._all notice marks the field dirty; returning true asks the base class for a
    // refresh.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoginViewModelEmail(MutableLiveData<String> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoginViewModelPassword(MutableLiveData<String> object, int fieldId) {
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
      // Copy and reset happen together under the lock, so a change arriving mid-pass sets bits
      // that the next pass still sees.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String emailText = null;
    boolean notLoading = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValue = false;
    java.lang.Boolean loginViewModelIsLoadingValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> loginViewModelIsLoading = null;
    java.lang.String passwordText = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmail = null;
    LoginViewModel loginViewModel = mLoginViewModel;

    // 0x1f is all five bits together, so this block is skipped when no bit is set.
    if ((dirtyFlags & 0x1fL) != 0) {



      // 0x19 = 0x10 | 0x8 | 0x1. After only an email change, dirtyFlags is 0x2: 0x2 & 0x19 is 0,
      // so isLoading is not read, and 0x2 & 0x1a is non-zero, so email is read.
      if ((dirtyFlags & 0x19L) != 0) {

        if (loginViewModel != null) {
          // read loginViewModel.isLoading
          loginViewModelIsLoading = loginViewModel.isLoading();
        }
        // Registers even a null LiveData, so field 0 stops following the LiveData of a view model
        // that was replaced or cleared.
        updateLiveDataRegistration(0, loginViewModelIsLoading);


        // A null view model, LiveData or value leaves loginViewModelIsLoadingValue null, and
        // safeUnbox turns that into false, so notLoading is true.
        if (loginViewModelIsLoading != null) {
          // read loginViewModel.isLoading.getValue()
          loginViewModelIsLoadingValue = loginViewModelIsLoading.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isLoading.getValue())
        androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsLoadingValue);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isLoading.getValue())
        notLoading = !androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValue;
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (loginViewModel != null) {
          // read loginViewModel.email
          loginViewModelEmail = loginViewModel.getEmail();
        }
        updateLiveDataRegistration(1, loginViewModelEmail);


        if (loginViewModelEmail != null) {
          // read loginViewModel.email.getValue()
          emailText = loginViewModelEmail.getValue();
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
          passwordText = loginViewModelPassword.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The button gets notLoading and the progress bar its opposite. For example, isLoading true
      // hides or keeps space for btnLogin and shows mboundView6.
      VisibilityBinding.setVisibilityButNotGone(this.btnLogin, notLoading);
      VisibilityBinding.setVisibility(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValue);
    }
    // Only invalidateAll sets 0x10, so the resource-driven visibilities are re-read and the text
    // watchers attached only on a full pass.
    if ((dirtyFlags & 0x10L) != 0) {

      VisibilityBinding.setVisibility(this.btnPasswordRecover, this.btnPasswordRecover.getResources().getBoolean(R.bool.is_forgotten_password_enabled));
      VisibilityBinding.setVisibility(this.btnRegister, this.btnRegister.getResources().getBoolean(R.bool.is_register_enabled));
      VisibilityBinding.setVisibility(this.btnUserManual, this.btnUserManual.getResources().getBoolean(R.bool.is_home_guide_enabled));
      TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.edtUser, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtUserandroidTextAttrChanged);
    }
    // When the view model or its password LiveData is missing, passwordText stays null and null is
    // passed to setText.
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.edtPassword, passwordText);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.edtUser, emailText);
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
