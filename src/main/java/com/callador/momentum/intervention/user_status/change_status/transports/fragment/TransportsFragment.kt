/*
 * Shows the transport types as a list in a bottom sheet and hands the one the user picks to a
 * listener. The view model supplies display models, the adapter renders them and fires a callback,
 * and the fragment forwards that callback to the listener; the host can later push selectable and
 * selected state down through the fragment into the adapter.
 */
package com.callador.momentum.intervention.user_status.change_status.transports.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.callador.core.intervention.transports.enums.TransportType

import com.callador.momentum.databinding.FragmentRecyclerViewBinding
import com.callador.momentum.intervention.user_status.change_status.transports.adapter.TransportsAdapter
import com.callador.momentum.intervention.user_status.change_status.transports.view_model.TransportsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TransportsFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The listener is kept only in this instance's field, not in arguments, so a fragment
         * recreated by the system starts with it null and relies on the lookup in onCreateView.
         */
        fun newInstance(listener: OnTransportSelectedListener) = TransportsFragment().apply {
            this.listener = listener
        }
    }

    private lateinit var viewModel: TransportsViewModel
    private var adapter: TransportsAdapter? = null
    private lateinit var binding: FragmentRecyclerViewBinding
    private var listener: OnTransportSelectedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecyclerViewBinding.inflate(inflater, container, false)

        initViewModel()
        // The parent fragment is tried before the activity; if neither implements the interface,
        // picks are dropped by the null-safe call below.
        if (listener == null) {
            listener = parentFragment as? OnTransportSelectedListener ?: activity as? OnTransportSelectedListener
        }
        initRecyclerView()

        return binding.root
    }

    private fun initViewModel() {
        viewModel = TransportsViewModel.create(this)
    }

    private fun initRecyclerView() {
        adapter = TransportsAdapter(transports = viewModel.transports).apply {
            this.onTransportSelected = { transportType ->
                listener?.onTransportSelected(transportType = transportType)
            }
        }

        binding.recyclerView.adapter = adapter
    }

    /**
     * Until onCreateView has built the adapter this does nothing, and the same holds for the
     * selected type update below.
     */
    fun updateSelectableState(selectable: Boolean) {
        adapter?.updateSelectableState(selectable)
    }

    fun updateSelectedTransportType(transportType: TransportType?) {
        adapter?.updateSelectedTransportType(transportType)
    }

    interface OnTransportSelectedListener {
        fun onTransportSelected(transportType: TransportType)
    }
}
