/*
 * Binds a transport row. An icon ImageView and a name TextView show the transport's icon and name,
 * and both fade to 0.4 alpha when the row is not enabled. A second ImageView's visibility follows
 * whether the row is both selected and enabled. Each setter ORs one bit into mDirtyFlags (0x1
 * transport, 0x2 selected, 0x4 enabled, 0x8 full refresh) and requests a rebind. executeBindings
 * takes and clears those bits under the lock and recomputes only the values whose inputs are
 * marked.
 */
package com.callador.momentum.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.intervention.user_status.change_status.transports.display_model.TransportDisplayModel;

public class ItemTransportBindingImpl extends ItemTransportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemTransportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four tagged views into an array whose indices 0 to 3 the private constructor
        // casts to the row layout, the icon, the name and the second image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTransportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 makes every mask below match, since each of 0x9, 0xe and 0xc includes it.
                mDirtyFlags = 0x8L;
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
        // Dispatches a variable id to its setter and returns false for ids this layout does not
        // declare.
        boolean variableSet = true;
        if (BR.transport == variableId) {
            setTransport((com.callador.momentum.intervention.user_status.change_status.transports.display_model.TransportDisplayModel) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransport(@Nullable com.callador.momentum.intervention.user_status.change_status.transports.display_model.TransportDisplayModel Transport) {
        this.mTransport = Transport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transport);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the 0xe mask watches, so a selection change touches just the second
     * image's visibility.
     */
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which both 0xc (alpha) and 0xe (combined flag) match.
     */
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a concurrent setter's bit survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransportDisplayModel transport = mTransport;
        java.lang.Boolean selected = mSelected;
        java.lang.String transportName = null;
        Drawable transportIcon = null;
        java.lang.Boolean enabled = mEnabled;
        float enabledViewAlpha = 0.0f;
        boolean selectedBoolean = false;
        boolean enabledBoolean = false;
        boolean selectedAndEnabled = false;

        // 0x9 matches on a transport change or a full refresh; a null transport leaves both icon
        // and name null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (transport != null) {
                    // read transport.name
                    transportName = transport.getName();
                    // read transport.icon
                    transportIcon = transport.getIcon();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read selected
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0xeL) != 0) {
                    if(selectedBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // 0xc matches on an enabled change or a full refresh; for example, enabled null or false
        // gives alpha 0.4, and true gives 1.0.
        if ((dirtyFlags & 0xcL) != 0) {
                // read enabled
                enabledBoolean = ViewDataBinding.safeUnbox(enabled);
                if((dirtyFlags & 0xcL) != 0) {
                    if(enabledBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read enabled ? 1.0 : 0.4
                enabledViewAlpha = ((enabledBoolean) ? (1.0f) : (0.4f));
        }
        // When selected is true but only its bit changed, the 0xc block above is skipped, so
        // enabled is read here. Without this step selectedAndEnabled would use the false default
        // even for an enabled row.
        if ((dirtyFlags & 0x80L) != 0) {
                // read enabled
                enabledBoolean = ViewDataBinding.safeUnbox(enabled);
                if((dirtyFlags & 0xcL) != 0) {
                    if(enabledBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Example: selected true and enabled true give true; selected false gives false without
        // looking at enabled.
        if ((dirtyFlags & 0xeL) != 0) {
            // read selected ? enabled : false
            selectedAndEnabled = ((selectedBoolean) ? (enabledBoolean) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, transportIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transportName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // View.setAlpha exists from API 11, hence the SDK check before applying the alpha.
                if (getBuildSdkInt() >= 11) {

                            this.mboundView1.setAlpha(enabledViewAlpha);
                            this.mboundView2.setAlpha(enabledViewAlpha);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on any change to selected or enabled, or on a full refresh, and passes the
            // combined flag to VisibilityBinding.setVisibility.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView3, selectedAndEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transport
        flag 1 (0x2L): selected
        flag 2 (0x4L): enabled
        flag 3 (0x8L): null
        flag 4 (0x10L): enabled ? 1.0 : 0.4 (false)
        flag 5 (0x20L): enabled ? 1.0 : 0.4 (true)
        flag 6 (0x40L): selected ? enabled : false (false)
        flag 7 (0x80L): selected ? enabled : false (true)
    flag mapping end*/
}
