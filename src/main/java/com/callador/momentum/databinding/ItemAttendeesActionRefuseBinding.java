package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.intervention.attendees.list.attendees.actions.AttendeesActionDisplayModel;

/**
 * This class holds all the bindings to inflate R.layout.item_attendees_action_refuse
 *
 *
 * It extends from ViewDataBinding and includes
 * the variables defined in the layout file as Bindable data.
 */
public abstract class ItemAttendeesActionRefuseBinding extends ViewDataBinding {

    /**
     * The view with the layout item_attendees_action_refuse
     *
     */
    public final com.google.android.material.button.MaterialButton button;

    /**
     * Written by the concrete setter. Bindable lets property-change listeners observe
     * attendeesAction.
     */
    @Bindable
    protected AttendeesActionDisplayModel mAttendeesAction;


    /**
     * localFieldCount is passed through unchanged to ViewDataBinding, and the button reference is
     * fixed for the binding's lifetime.
     */
    protected ItemAttendeesActionRefuseBinding(Object _bindingComponent, View root, int localFieldCount, com.google.android.material.button.MaterialButton button) {
        super(_bindingComponent, root, localFieldCount);
        this.button = button;
    }

    /**

     * @return attendeesAction
     */
    public AttendeesActionDisplayModel getAttendeesAction() {
        // Returns the last value passed to setAttendeesAction, possibly null. It does not read
        // anything back from the button.
        return mAttendeesAction;
    }

    /**

     * @param attendeesAction Variable value to be set
     */
    public abstract void setAttendeesAction(@Nullable AttendeesActionDisplayModel attendeesAction) ;

    /**

     * @param inflater The LayoutInflater used to inflate the view
     * @param parent The parent view
     * @param attachToParent Whether the inflated view is attached to the parent
     * @return The ItemAttendeesActionRefuseBinding for the inflated view
     *
     */
    public static ItemAttendeesActionRefuseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**

     * @param inflater The LayoutInflater used to inflate the view
     * @param parent The parent view
     * @param attachToParent Whether the inflated view is attached to the parent
     * @param bindingComponent The bindingComponent provided by the user to bind the view
     * @return The ItemAttendeesActionRefuseBinding for the inflated view
     * @deprecated use {@link ItemAttendeesActionRefuseBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead
     *
     */
    @Deprecated
    public static ItemAttendeesActionRefuseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                                           @Nullable Object bindingComponent) {
        // Inflates item_attendees_action_refuse. The cast holds because that layout id maps to
        // this binding type.
        return (ItemAttendeesActionRefuseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_attendees_action_refuse, parent, attachToParent, bindingComponent);
    }
    /**

     * @param inflater The LayoutInflater used to inflate the view
     * @return The ItemAttendeesActionRefuseBinding for the inflated view
     *
     */
    public static ItemAttendeesActionRefuseBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not resolved against a container
        // here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**

     * @param inflater The LayoutInflater used to inflate the view
     * @param bindingComponent The bindingComponent provided by the user to bind the view
     * @return The ItemAttendeesActionRefuseBinding for the inflated view
     * @deprecated use {@link ItemAttendeesActionRefuseBinding#inflate(LayoutInflater)} instead
     *
     */
    @Deprecated
    public static ItemAttendeesActionRefuseBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attach false, so the caller must add the returned root to a
        // container.
        return (ItemAttendeesActionRefuseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_attendees_action_refuse, null, false, bindingComponent);
    }
    /**

     * @param view A view already inflated with the layout item_attendees_action_refuse
     * @return The ItemAttendeesActionRefuseBinding of the view
     *
     */
    public static ItemAttendeesActionRefuseBinding bind(View view) {
        // The view must already be inflated from item_attendees_action_refuse.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param view A view already inflated with the layout item_attendees_action_refuse
     * @param bindingComponent The bindingComponent that was provided to inflate the view
     * @return The ItemAttendeesActionRefuseBinding of the view
     * @deprecated use {@link ItemAttendeesActionRefuseBinding#bind(View)} instead
     *
     */
    @Deprecated
    public static ItemAttendeesActionRefuseBinding bind(View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is created for the view.
        return (ItemAttendeesActionRefuseBinding) bind(bindingComponent, view, R.layout.item_attendees_action_refuse);
    }
}
