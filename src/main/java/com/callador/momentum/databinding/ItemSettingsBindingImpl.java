/*
 * Fills an item_settings row from one SettingDisplayModel: an icon, a title, an optional subtitle
 * and an optional switch, with the row background set by the selectable flag. setSetting and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes the
 * flags, reads every model value once and applies them all. View slots 1 to 4 are handed to the
 * superclass, and only the root LinearLayout in slot 0 is kept here.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;

public class ItemSettingsBindingImpl extends ItemSettingsBinding {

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

    public ItemSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching indexes 0 to 4 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is the icon, 4 the switch, 3 the subtitle and 2 the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchStatus.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces every read, because executeBindings tests the combined 0x3
                // mask.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.setting returns false and changes nothing.
        if (BR.setting == variableId) {
            setSetting((com.callador.momentum.settings.main.display_model.SettingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable com.callador.momentum.settings.main.display_model.SettingDisplayModel Setting) {
        // Stored before the dirty bit is set so the following pass binds this model.
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setting);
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
            // Copy and clear under the lock; changes made while binding set new bits and trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingTitle = null;
        // safeUnbox turns a null Boolean into false, so setChecked always gets a primitive value.
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingStatus = false;
        java.lang.Boolean settingStatus = null;
        boolean settingStatusNotNull = false;
        boolean settingSubtitleNotNull = false;
        boolean settingEditable = false;
        android.graphics.drawable.Drawable settingIcon = null;
        com.callador.momentum.settings.main.display_model.SettingDisplayModel setting = mSetting;
        java.lang.String settingSubtitle = null;
        boolean settingIconNotNull = false;
        boolean settingSelectable = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null setting leaves every local at null or false: the texts clear, the switch
                // is unchecked and every visibility flag is false.
                if (setting != null) {
                    // read setting.title
                    settingTitle = setting.getTitle();
                    // read setting.status
                    settingStatus = setting.getStatus();
                    // read setting.icon
                    settingIcon = setting.getIcon();
                    // read setting.selectable
                    settingSelectable = setting.getSelectable();
                    // read setting.subtitle
                    settingSubtitle = setting.getSubtitle();
                    // read setting.editable
                    settingEditable = setting.getEditable();
                }


                // read setting.status != null
                settingStatusNotNull = (settingStatus) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(setting.status)
                androidxDatabindingViewDataBindingSafeUnboxSettingStatus = androidx.databinding.ViewDataBinding.safeUnbox(settingStatus);
                // read setting.icon != null
                settingIconNotNull = (settingIcon) != (null);
                // read setting.subtitle != null
                settingSubtitleNotNull = (settingSubtitle) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgIcon, settingIcon);
            // Both the drawable and the icon's visibility come from the same read of setting.icon,
            // so a null icon passes false.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.imgIcon, settingIconNotNull);
            com.callador.momentum.generic.binding.BackgroundColorBinding.setBackgroundSelectableColor(this.mboundView0, settingSelectable);
            // Clickable and focusable both follow editable, so a non-editable switch still shows
            // its state but does not take input through these flags.
            this.switchStatus.setClickable(settingEditable);
            this.switchStatus.setFocusable(settingEditable);
            // Example: status FALSE gives unchecked with visibility true; status null gives
            // unchecked with visibility false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchStatus, androidxDatabindingViewDataBindingSafeUnboxSettingStatus);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.switchStatus, settingStatusNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubtitle, settingSubtitle);
            // The subtitle text and its visibility flag both come from one read; a null subtitle
            // passes false.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.txtSubtitle, settingSubtitleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, settingTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): null
    flag mapping end*/
}
