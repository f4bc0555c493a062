/*
 * Gives typed access to the fragment_recycler_view layout and exposes its RecyclerView as a final
 * field set once in the constructor. The inflate overloads and bind go through the Data Binding
 * library with its default component. The one-argument inflate creates the view detached, with no
 * parent and attachToRoot false, so the caller must add it to a container.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_recycler_view and builds its binding in one step.
    return ViewDataBinding.<FragmentRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_recycler_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects a view inflated from fragment_recycler_view; the cast fails for a view from any other
   * layout.
   */
  public static FragmentRecyclerViewBinding bind(@NonNull View view) {
    return (FragmentRecyclerViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recycler_view);
  }
}
