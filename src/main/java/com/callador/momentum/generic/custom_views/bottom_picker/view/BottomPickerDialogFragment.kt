/*
 * Bottom sheet that lists the items from its arguments, reports the id of the tapped one and then
 * closes. newInstance puts the items in the arguments bundle, so they survive recreation, and
 * keeps the callback in a field. On a tap the field callback is used if set; otherwise the parent
 * fragment is used if it implements OnItemPickedListener. With neither, the tap only dismisses the
 * sheet.
 */
package com.callador.momentum.generic.custom_views.bottom_picker.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.callador.momentum.databinding.BottomPickerDialogFragmentBinding
import com.callador.momentum.generic.custom_views.bottom_picker.display_model.BottomPickerItemDisplayModel
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomPickerDialogFragment : BottomSheetDialogFragment() {

    interface OnItemPickedListener {
        fun onItemPicked(id: Int)
    }

    private lateinit var binding: BottomPickerDialogFragmentBinding

    /**
     * Set only by newInstance; it is not part of the arguments bundle, so a recreated instance
     * falls back to the parent fragment that shows it.
     */
    private var callback: ((id: Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomPickerDialogFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        // Ties binding observers to the view's lifecycle, so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initRecyclerView()
        return binding.root
    }

    private fun initRecyclerView() {
        val adapter = BottomPickerAdapter(getItems())
        // The target is chosen on each tap, so a parent listener still works after the field
        // callback is lost.
        adapter.onItemSelected = { id ->
            (callback ?: (parentFragment as? OnItemPickedListener)?.let { it::onItemPicked })?.invoke(id)
            dismiss()
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * The list is read back untyped and cast, and the cast does not check the element type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getItems(): List<BottomPickerItemDisplayModel> =
        getSerializableFromArguments<Any>(ArgumentsKeys.BOTTOM_PICKER_ITEMS) as List<BottomPickerItemDisplayModel>

    companion object {
        fun newInstance(
            items: List<BottomPickerItemDisplayModel>,
            onItemPicked: (id: Int) -> Unit
        ) =
            BottomPickerDialogFragment().apply {
                arguments = bundleOf(
                    ArgumentsKeys.BOTTOM_PICKER_ITEMS.key to items
                )
                callback = onItemPicked
            }
    }
}
