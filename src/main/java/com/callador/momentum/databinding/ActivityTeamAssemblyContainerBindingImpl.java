/*
 * Binds the team assembly container layout by letting mapBindings place each view into a five-slot
 * array, which the private constructor turns into typed fields. One dirty-flag word records
 * pending work: bit 0x1 is set when the included toolbar reports a change, and bit 0x2 marks a
 * full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to the toolbar binding, so it refreshes together with this layout.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class ActivityTeamAssemblyContainerBindingImpl extends ActivityTeamAssemblyContainerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slot 0 is the root, slot 1 the LinearLayout holding the toolbar include whose binding
		// lands in slot 3, and views found by id fill slots 2 and 4.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(1, 
			new String[] {"toolbar"},
			new int[] {3},
			new int[] {R.layout.toolbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.blockingLayout, 2);
		sViewsWithIds.put(R.id.containerUserStatus, 4);
	}
	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;
	@NonNull
	private final android.widget.LinearLayout mboundView1;

	/**
	 * Begins with every bit set (-1); the constructor's invalidateAll call then replaces it with
	 * 0x2.
	 */
	private long mDirtyFlags = -1;
	public ActivityTeamAssemblyContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ActivityTeamAssemblyContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 covers the toolbar binding, observed as field 0. Slot 2 holds a
		// plain view, which is wrapped in its own binding, or null when mapBindings found no view
		// for it.
		super(bindingComponent, root, 1
			, (bindings[2] != null) ? com.callador.momentum.databinding.LayoutBlockingUserInputViewBinding.bind((android.view.View) bindings[2]) : null
			, (android.widget.FrameLayout) bindings[4]
			, (com.callador.momentum.databinding.ToolbarBinding) bindings[3]
			);
		// Registers the toolbar as a child binding, so its change notices come back through
		// onFieldChange with localFieldId 0.
		setContainedBinding(this.includeToolbar);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// Clears the tag mapBindings used to find this view, so a later pass does not treat it as
		// an unbound marker.
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		// Stores this binding on the root view so a later bind call on the same view can reuse it.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		includeToolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, whether 0x1 or 0x2, means this layout still needs a pass before the
			// toolbar is checked.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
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
					// Only a whole-object change (BR._all) is recorded; a change to a single
					// toolbar property returns false here.
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		executeBindingsOn(includeToolbar);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
			// This class holds no variable fields, so nothing is stored and true is returned for
			// every id.
			return variableSet;
	}

}
