/*
 * Gives typed access to the timeframe container layout: a blocking overlay binding and the
 * included toolbar binding. Each static inflate and bind method resolves
 * R.layout.activity_timeframe_container. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the instance returned is a concrete subclass that
 * sets both final fields through the protected constructor.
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

public abstract class ActivityTimeframeContainerBinding extends ViewDataBinding {
	/**
	 * Receives bindings that were created before this call; _localFieldCount is passed unchanged
	 * to the base class.
	 */
	protected ActivityTimeframeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, 
		LayoutBlockingUserInputViewBinding blockingLayout, ToolbarBinding includeToolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.blockingLayout = blockingLayout;
		this.includeToolbar = includeToolbar;
	}
	@NonNull
	public final LayoutBlockingUserInputViewBinding blockingLayout;

	@NonNull
	public final ToolbarBinding includeToolbar;

	@NonNull
	public static ActivityTimeframeContainerBinding inflate(@NonNull LayoutInflater inflater, 
		@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityTimeframeContainerBinding inflate(@NonNull LayoutInflater inflater, 
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Passing attachToRoot true adds the inflated root to root at once; with false, root only
		// shapes the layout parameters.
		return ViewDataBinding.<ActivityTimeframeContainerBinding>inflateInternal(inflater, R.layout.activity_timeframe_container, root, attachToRoot, component);
	}
	@NonNull
	public static ActivityTimeframeContainerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityTimeframeContainerBinding inflate(@NonNull LayoutInflater inflater, 
		@Nullable Object component) {
		// Inflates with no parent, so the root keeps its unresolved XML layout parameters and
		// stays detached.
		return ViewDataBinding.<ActivityTimeframeContainerBinding>inflateInternal(inflater, R.layout.activity_timeframe_container, null, false, component);
	}
	@NonNull
	public static ActivityTimeframeContainerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityTimeframeContainerBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of an inflated activity_timeframe_container tree, or the cast
		// fails.
		return (ActivityTimeframeContainerBinding)bind(component, view, R.layout.activity_timeframe_container);
	}
}
