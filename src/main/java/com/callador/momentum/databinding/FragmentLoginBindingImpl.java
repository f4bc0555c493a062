/*
 * Wires the login screen to a LoginViewModel by passing it down to the included
 * LayoutLoginHomeBinding, which does the actual view binding. Invalidation, pending checks, the
 * lifecycle owner and binding passes are all forwarded to that child, so the two bindings stay in
 * step. invalidateAll marks both dirty, hasPendingBindings is true if either is, and
 * executeBindings always runs the child's pass after its own. The only state of its own is
 * mDirtyFlags, set by setLoginViewModel and cleared under the lock.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.login.regular.view_model.LoginViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside view slot 1, the inner LinearLayout, and its binding is placed in
    // slot 2; with the privacy-policy button at 3, four slots are mapped.
    sIncludes.setIncludes(1, new String[] {"layout_login_home"}, new int[] {2}, new int[] {R.layout.layout_login_home});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnPrivacyPolicy, 3);
  }
  @NonNull private final android.widget.ScrollView mboundView0;
  @NonNull private final android.widget.LinearLayout mboundView1;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (LayoutLoginHomeBinding) bindings[2]);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Registers the child as contained in this binding, so the child's rebind requests go through
    // this one.
    setContainedBinding(this.layoutLogin);
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Invalidates the child too, so a full refresh reaches the included layout.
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
    // A child with pending work counts as pending here, even when this binding's own bit is clear.
    if (layoutLogin.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.loginViewModel == variableId) {
      setLoginViewModel((LoginViewModel) variable);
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the child so it can observe its own LiveData.
    layoutLogin.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
      // The view model is passed down only when this binding's bit is set.
      this.layoutLogin.setLoginViewModel(loginViewModel);
    }
    // Runs outside the dirty check, so the child's pending changes are applied even when this
    // binding has none.
    executeBindingsOn(layoutLogin);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
