/*
 * RecyclerView tied to an UpdatableAdapter so callers can push a new dataset of type T through the
 * view; init must be called first.
 */
package com.callador.momentum.generic.custom_views.recycler_view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.generic.custom_views.adapter.UpdatableAdapter

class UpdatableRecyclerView<H, T> : RecyclerView where H : RecyclerView.ViewHolder {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    fun init(adapter: UpdatableAdapter<H, T>) {
        this.adapter = adapter
    }

    /**
     * If no adapter was set through init, or it is of another type, the cast gives null and the
     * update is dropped.
     */
    fun updateAdapter(dataset: T) {
        (adapter as? UpdatableAdapter<H, T>)?.update(dataset)
    }

}
