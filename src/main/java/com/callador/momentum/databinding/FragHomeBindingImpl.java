/*
 * Concrete binding for frag_home that wires the login and user profile view models into the screen
 * and forwards lifecycle, invalidation and execution to three included layouts. Setting either
 * view model marks the single dirty bit and requests a rebind. executeBindings then hands the
 * login model to the included login layout, observes the user's name and certificate expiration as
 * LiveData, and toggles two views from boolean resources. LiveData changes return through
 * onFieldChange, which marks the bit again, and the included bindings run after this one's own
 * work whether or not it was dirty.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.login.regular.view_model.LoginViewModel;
import com.callador.momentum.user.profile.view_model.UserProfileViewModel;

public class FragHomeBindingImpl extends FragHomeBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // There are 13 slots in all: includes sit at 5 and 6 inside view 1 and at 7 inside view 2,
    // id-only views take 8 through 12, and 0 through 4 are bound views without ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, new String[] {"layout_home_header", "layout_home_buttons"}, new int[] {5, 6}, new int[] {R.layout.layout_home_header, R.layout.layout_home_buttons});
    sIncludes.setIncludes(2, new String[] {"layout_login_home"}, new int[] {7}, new int[] {R.layout.layout_login_home});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutLoginSuccessful, 8);
    sViewsWithIds.put(R.id.btnProfile, 9);
    sViewsWithIds.put(R.id.btnLogout, 10);
    sViewsWithIds.put(R.id.btnUserManual, 11);
    sViewsWithIds.put(R.id.cantonsGridView, 12);
  }
  @NonNull private final android.widget.ScrollView mboundView0;
  @NonNull private final android.widget.LinearLayout mboundView1;
  @NonNull private final android.widget.FrameLayout mboundView2;
  @NonNull private final android.widget.TextView mboundView3;
  @NonNull private final android.widget.TextView mboundView4;
  @NonNull private final LayoutHomeHeaderBinding mboundView5;

  public FragHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of LiveData slots: slot 0 for the user name and slot 1 for the
    // certificate expiration, matching the live calls in executeBindings.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (android.widget.GridView) bindings[12]
        , (LayoutHomeButtonsBinding) bindings[6]
        , (LayoutLoginHomeBinding) bindings[7]
        , (android.widget.LinearLayout) bindings[8]);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView5 = (LayoutHomeHeaderBinding) bindings[5];
    setContainedBinding(this.mboundView5);
    setContainedBinding(this.layoutHeaderButtons);
    setContainedBinding(this.layoutLogin);
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The included bindings are invalidated too, so a full refresh also redraws the header,
    // buttons and login layouts.
    mboundView5.invalidateAll();
    layoutHeaderButtons.invalidateAll();
    layoutLogin.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any included binding counts as pending for this one.
    if (mboundView5.hasPendingBindings()) {
      return true;
    }
    if (layoutHeaderButtons.hasPendingBindings()) {
      return true;
    }
    if (layoutLogin.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.loginViewModel == variableId) {
      setLoginViewModel((LoginViewModel) variable);
    } else if (BR.userViewModel == variableId) {
      setUserViewModel((UserProfileViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setLoginViewModel(@Nullable LoginViewModel loginViewModel) {
    this.mLoginViewModel = loginViewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.loginViewModel);
    super.requestRebind();
  }

  @Override
  public void setUserViewModel(@Nullable UserProfileViewModel userViewModel) {
    this.mUserViewModel = userViewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.userViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so LiveData inside the included layouts is observed with the same
    // lifecycle.
    mboundView5.setLifecycleOwner(lifecycleOwner);
    layoutHeaderButtons.setLifecycleOwner(lifecycleOwner);
    layoutLogin.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change reported for all properties, which is how an observed LiveData signals, sets the
    // one dirty bit for either slot, so every view is rebound on the next pass; other field ids
    // are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Registers data under localFieldId in place of whatever was there, then returns its current
   * value, or null when data is null or its value is unset.
   */
  private <T> T live(int localFieldId, @Nullable LiveData<T> data) {
    updateLiveDataRegistration(localFieldId, data);
    return data == null ? null : data.getValue();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      LoginViewModel loginViewModel = mLoginViewModel;
      UserProfileViewModel userViewModel = mUserViewModel;
      this.layoutLogin.setLoginViewModel(loginViewModel);
      // With no user view model, both slots are registered with null and both texts receive null.
      TextViewBindingAdapter.setText(this.mboundView3, live(0, userViewModel == null ? null : userViewModel.name()));
      TextViewBinding.setTextForCertificateExpiration(this.mboundView4, live(1, userViewModel == null ? null : userViewModel.getCertificateExpiration()));
      // Visibility here follows boolean resources, not the view models, yet it is reapplied only
      // when the dirty bit is set.
      VisibilityBinding.setVisibility(this.btnUserManual, getRoot().getResources().getBoolean(R.bool.is_home_guide_enabled));
      VisibilityBinding.setVisibility(this.cantonsGridView, getRoot().getResources().getBoolean(R.bool.show_national_cantons));
    }
    // This runs outside the dirty check, so included layouts with their own pending changes are
    // still bound when this binding has none.
    executeBindingsOn(mboundView5);
    executeBindingsOn(layoutHeaderButtons);
    executeBindingsOn(layoutLogin);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
