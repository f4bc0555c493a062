/*
 * Declares typed view fields and two bindable variables for the fragment_timeframe layout, plus
 * static helpers that inflate that layout or wrap an existing view and return this binding type.
 * Callers reach views and variables through these fields. setViewModel and setReadOnly are
 * abstract, so the concrete subclass decides how a new value marks views for rebinding.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.availabilities.timeframe.detail.view_model.TimeFrameViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentTimeframeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnAreas;
    @NonNull
    public final MaterialButton btnDelete;
    @NonNull
    public final ImageView btnGeolocationInfo;
    @NonNull
    public final CardView btnGroups;
    @NonNull
    public final MaterialButton btnSave;
    @NonNull
    public final FrameLayout containerTimeSlot;
    @NonNull
    public final SwitchCompat geolocationSwitch;
    /**
     * Read back by getViewModel and written only through the subclass's setViewModel.
     */
    @Bindable
    protected TimeFrameViewModel mViewModel;
    /**
     * Boxed, so it can be null; the subclass reads a null value as false.
     */
    @Bindable
    protected Boolean mReadOnly;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes. The views arrive
     * already cast by the subclass constructor from its bindings array.
     */
    protected FragmentTimeframeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnAreas, MaterialButton btnDelete, ImageView btnGeolocationInfo,
        CardView btnGroups, MaterialButton btnSave, FrameLayout containerTimeSlot,
        SwitchCompat geolocationSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAreas = btnAreas;
        this.btnDelete = btnDelete;
        this.btnGeolocationInfo = btnGeolocationInfo;
        this.btnGroups = btnGroups;
        this.btnSave = btnSave;
        this.containerTimeSlot = containerTimeSlot;
        this.geolocationSwitch = geolocationSwitch;
    }

    public abstract void setViewModel(@Nullable TimeFrameViewModel viewModel);

    @Nullable
    public TimeFrameViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setReadOnly(@Nullable Boolean readOnly);

    @Nullable
    public Boolean getReadOnly() {
        return mReadOnly;
    }

    @NonNull
    public static FragmentTimeframeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTimeframeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_timeframe, attaching it to root only when
        // attachToRoot is true, and returns the binding for it as this type.
        return ViewDataBinding.<FragmentTimeframeBinding>inflateInternal(inflater, R.layout.fragment_timeframe, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTimeframeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTimeframeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<FragmentTimeframeBinding>inflateInternal(inflater, R.layout.fragment_timeframe, null, false, component);
    }
    public static FragmentTimeframeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTimeframeBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps a view of fragment_timeframe that is already inflated, instead of inflating a
        // new one.
        return (FragmentTimeframeBinding)bind(component, view, R.layout.fragment_timeframe);
    }
}
