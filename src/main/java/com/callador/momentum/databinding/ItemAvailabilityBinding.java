package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.availabilities.timeframe.list.display_model.AvailabilityDisplayModel;

/**
 * This class holds all the bindings to inflate R.layout.item_availability
 *
 *
 * It extends from ViewDataBinding and includes
 * the variables defined in the layout file as Bindable data.
 */
public abstract class ItemAvailabilityBinding extends ViewDataBinding {

    /**
     * The only data variable of item_availability. It is set through the abstract setAvailability
     * and observable because it is Bindable.
     */
    @Bindable
    protected AvailabilityDisplayModel mAvailability;


    /**
     * Takes no view arguments because this layout exposes no named views. Callers reach it only
     * through the root and the availability variable.
     */
    protected ItemAvailabilityBinding(Object _bindingComponent, View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }

    /**

     * @return availability
     */
    public AvailabilityDisplayModel getAvailability() {
        // Returns the last value set, possibly null.
        return mAvailability;
    }

    /**

     * @param availability Variable value to be set
     */
    public abstract void setAvailability(@Nullable AvailabilityDisplayModel availability) ;

    /**

     * @param inflater The LayoutInflater used to inflate the view
     * @param parent The parent view
     * @param attachToParent Whether the inflated view is attached to the parent
     * @return The ItemAvailabilityBinding for the inflated view
     *
     */
    public static ItemAvailabilityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**

     * @param inflater The LayoutInflater used to inflate the view
     * @param parent The parent view
     * @param attachToParent Whether the inflated view is attached to the parent
     * @param bindingComponent The bindingComponent provided by the user to bind the view
     * @return The ItemAvailabilityBinding for the inflated view
     * @deprecated use {@link ItemAvailabilityBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead
     *
     */
    @Deprecated
    public static ItemAvailabilityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                                  @Nullable Object bindingComponent) {
        // Inflates item_availability. attachToParent decides whether the root is added to parent
        // now.
        return (ItemAvailabilityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_availability,
                parent, attachToParent, bindingComponent);
    }
    /**

     * @param inflater The LayoutInflater used to inflate the view
     * @return The ItemAvailabilityBinding for the inflated view
     *
     */
    public static ItemAvailabilityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**

     * @param inflater The LayoutInflater used to inflate the view
     * @param bindingComponent The bindingComponent provided by the user to bind the view
     * @return The ItemAvailabilityBinding for the inflated view
     * @deprecated use {@link ItemAvailabilityBinding#inflate(LayoutInflater)} instead
     *
     */
    @Deprecated
    public static ItemAvailabilityBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attach false, so the root's layout attributes are unresolved
        // and the caller must attach it.
        return (ItemAvailabilityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_availability, null,
                false, bindingComponent);
    }
    /**

     * @param view A view already inflated with the layout item_availability
     * @return The ItemAvailabilityBinding of the view
     *
     */
    public static ItemAvailabilityBinding bind(View view) {
        // The view must already be inflated from item_availability.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param view A view already inflated with the layout item_availability
     * @param bindingComponent The bindingComponent that was provided to inflate the view
     * @return The ItemAvailabilityBinding of the view
     * @deprecated use {@link ItemAvailabilityBinding#bind(View)} instead
     *
     */
    @Deprecated
    public static ItemAvailabilityBinding bind(View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is created for the view.
        return (ItemAvailabilityBinding) bind(bindingComponent, view, R.layout.item_availability);
    }
}
