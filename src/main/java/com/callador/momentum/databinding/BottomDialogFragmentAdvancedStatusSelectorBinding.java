/*
 * Gives typed access to the advanced status selector dialog layout: a send button, frames for the
 * next status and for transports, and the main constraint layout. It also holds two bindable view
 * model variables. A concrete subclass fills the view fields through the protected constructor and
 * implements the two abstract setters. The getters only return what was last stored, which is null
 * before any setter call. The static inflate and bind methods resolve
 * R.layout.bottom_dialog_fragment_advanced_status_selector, passing the default component when
 * none is given.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.intervention.user_status.change_status.advanced_status_selector.view_model.AdvancedStatusSelectorViewModel;
import com.callador.momentum.intervention.user_status.change_status.view_model.ChangeStatusViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class BottomDialogFragmentAdvancedStatusSelectorBinding extends ViewDataBinding {
	protected BottomDialogFragmentAdvancedStatusSelectorBinding(Object _bindingComponent, View _root, 
		int _localFieldCount, MaterialButton btnSend, FrameLayout containerNextStatus, FrameLayout 
		containerTransports, ConstraintLayout mainLayout) {
		// _localFieldCount goes unchanged to the base class. The four views arrive already
		// located, and each is kept in a final field.
		super(_bindingComponent, _root, _localFieldCount);
		this.btnSend = btnSend;
		this.containerNextStatus = containerNextStatus;
		this.containerTransports = containerTransports;
		this.mainLayout = mainLayout;
	}
	@NonNull
	public final MaterialButton btnSend;

	@NonNull
	public final FrameLayout containerNextStatus;

	@NonNull
	public final FrameLayout containerTransports;

	@NonNull
	public final ConstraintLayout mainLayout;

	/**
	 * Protected so the subclass setter can assign it. It stays null until setSelectionViewModel
	 * runs.
	 */
	@Bindable
	protected AdvancedStatusSelectorViewModel mSelectionViewModel;

	/**
	 * Written only through the subclass's setChangeStatusViewModel; null before that.
	 */
	@Bindable
	protected ChangeStatusViewModel mChangeStatusViewModel;

	/**
	 * Abstract, so the concrete binding decides how a new value reaches the views; a null argument
	 * is accepted.
	 */
	public abstract void setSelectionViewModel(@Nullable AdvancedStatusSelectorViewModel selectionViewModel);
	@Nullable
	public AdvancedStatusSelectorViewModel getSelectionViewModel() {
		// Returns the stored field without side effects, so calling it before the setter yields
		// null.
		return mSelectionViewModel;
	}

	/**
	 * Like the selection setter, this accepts null and is implemented by the concrete binding.
	 */
	public abstract void setChangeStatusViewModel(@Nullable ChangeStatusViewModel changeStatusViewModel);
	@Nullable
	public ChangeStatusViewModel getChangeStatusViewModel() {
		return mChangeStatusViewModel;
	}

	@NonNull
	public static BottomDialogFragmentAdvancedStatusSelectorBinding inflate(@NonNull LayoutInflater 
		inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Fills in the default component, so callers need only the inflater, the parent and the
		// attach choice.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static BottomDialogFragmentAdvancedStatusSelectorBinding inflate(@NonNull LayoutInflater 
		inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// A non-null root gives the inflated views proper layout parameters, and attachToRoot true
		// also adds them to root at once.
		return ViewDataBinding.<BottomDialogFragmentAdvancedStatusSelectorBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_advanced_status_selector, root, attachToRoot, component);
	}
	@NonNull
	public static BottomDialogFragmentAdvancedStatusSelectorBinding inflate(@NonNull LayoutInflater 
		inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static BottomDialogFragmentAdvancedStatusSelectorBinding inflate(@NonNull LayoutInflater 
		inflater, @Nullable Object component) {
		// No parent is passed, so the result is detached and its root layout parameters are not
		// resolved against a container.
		return ViewDataBinding.<BottomDialogFragmentAdvancedStatusSelectorBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_advanced_status_selector, null, false, component);
	}
	@NonNull
	public static BottomDialogFragmentAdvancedStatusSelectorBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static BottomDialogFragmentAdvancedStatusSelectorBinding bind(@NonNull View view, @Nullable Object 
		component) {
		// view must be the root of a tree inflated from this layout; otherwise the cast to this
		// type fails.
		return (BottomDialogFragmentAdvancedStatusSelectorBinding)bind(component, view, R.layout.bottom_dialog_fragment_advanced_status_selector);
	}
}
