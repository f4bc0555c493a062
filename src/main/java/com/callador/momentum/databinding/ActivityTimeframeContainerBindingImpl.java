/*
 * Binds the timeframe container layout: mapBindings fills a four-slot array following the static
 * tables, and the private constructor casts the array entries into fields. A long of dirty flags
 * tracks work, with bit 0x1 for a reported toolbar change and bit 0x2 for a full invalidation.
 * Lifecycle, invalidation, pending checks and execution are each passed on to the toolbar binding.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class ActivityTimeframeContainerBindingImpl extends ActivityTimeframeContainerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Four slots: 0 is the root, 1 the LinearLayout that hosts the toolbar include bound in
		// slot 3, and 2 the blocking layout found by id.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(1, 
			new String[] {"toolbar"},
			new int[] {3},
			new int[] {R.layout.toolbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.blockingLayout, 2);
	}
	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;
	@NonNull
	private final android.widget.LinearLayout mboundView1;

	/**
	 * Starts at -1; it becomes 0x2 once the constructor calls invalidateAll.
	 */
	private long mDirtyFlags = -1;
	public ActivityTimeframeContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent 
		bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ActivityTimeframeContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
		, View root, Object[] bindings) {
		// The single local field is the toolbar, watched as id 0. The slot 2 view gets its own
		// binding, or null when no view was mapped there.
		super(bindingComponent, root, 1
			, (bindings[2] != null) ? com.callador.momentum.databinding.LayoutBlockingUserInputViewBinding.bind((android.view.View) bindings[2]) : null
			, (com.callador.momentum.databinding.ToolbarBinding) bindings[3]
			);
		// Without this registration, toolbar change notices would never reach onFieldChange.
		setContainedBinding(this.includeToolbar);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		// Attaches this binding to the root view, so a later bind on that view finds it instead of
		// mapping again.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		// Invalidates the toolbar as well, so one call forces both layouts to rebind.
		includeToolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The toolbar is consulted only after this binding's own flags are found clear.
		if (includeToolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includeToolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeIncludeToolbar((com.callador.momentum.databinding.ToolbarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeIncludeToolbar(com.callador.momentum.databinding.ToolbarBinding IncludeToolbar, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					// Sets bit 0x1 only for BR._all; a change to a single property of the toolbar
					// is not tracked here.
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Flags are reset first, so changes that arrive while the toolbar bindings run set
			// them again.
			mDirtyFlags = 0;
		}
		executeBindingsOn(includeToolbar);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
			return variableSet;
	}

}
