/*
 * Gives typed access to the team assembly container layout: the blocking overlay binding, the user
 * status frame and the included toolbar binding. Every static inflate and bind method ends in the
 * library's inflateInternal or bind with R.layout.activity_team_assembly_container. The object
 * returned is a concrete subclass, which fills the three final fields through the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

public abstract class ActivityTeamAssemblyContainerBinding extends ViewDataBinding {
	/**
	 * Stores child views that were already located and bound. _localFieldCount goes straight to
	 * the base class as the number of observed fields the subclass tracks.
	 */
	protected ActivityTeamAssemblyContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, 
		LayoutBlockingUserInputViewBinding blockingLayout, FrameLayout containerUserStatus, ToolbarBinding 
		includeToolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.blockingLayout = blockingLayout;
		this.containerUserStatus = containerUserStatus;
		this.includeToolbar = includeToolbar;
	}
	@NonNull
	public final LayoutBlockingUserInputViewBinding blockingLayout;

	@NonNull
	public final FrameLayout containerUserStatus;

	@NonNull
	public final ToolbarBinding includeToolbar;

	@NonNull
	public static ActivityTeamAssemblyContainerBinding inflate(@NonNull LayoutInflater inflater, 
		@Nullable ViewGroup root, boolean attachToRoot) {
		// Shortest path for the usual case: the caller gives only the inflater, parent and attach
		// choice, and the default component is filled in.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityTeamAssemblyContainerBinding inflate(@NonNull LayoutInflater inflater, 
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false, root only supplies layout parameters and the returned root view
		// stays detached; with true it is added to root during inflation.
		return ViewDataBinding.<ActivityTeamAssemblyContainerBinding>inflateInternal(inflater, R.layout.activity_team_assembly_container, root, attachToRoot, component);
	}
	@NonNull
	public static ActivityTeamAssemblyContainerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityTeamAssemblyContainerBinding inflate(@NonNull LayoutInflater inflater, 
		@Nullable Object component) {
		// No parent is passed, so the root view's own layout parameters from the XML are not
		// resolved against any container.
		return ViewDataBinding.<ActivityTeamAssemblyContainerBinding>inflateInternal(inflater, R.layout.activity_team_assembly_container, null, false, component);
	}
	@NonNull
	public static ActivityTeamAssemblyContainerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityTeamAssemblyContainerBinding bind(@NonNull View view, @Nullable Object component) {
		// Works on a tree that is already inflated, so view must be the root of this layout for
		// the cast to hold.
		return (ActivityTeamAssemblyContainerBinding)bind(component, view, R.layout.activity_team_assembly_container);
	}
}
