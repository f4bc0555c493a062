/*
 * Shows a bottom sheet of shared customers and lets the user pick one. onCreateView inflates the
 * binding, gets the view model, then builds the adapter from the view model's customer list. A row
 * tap passes the chosen customer to the view model first and only then invokes the callback given
 * to newInstance. The view model must exist before initAdapter runs, which is why onCreateView
 * calls them in that order.
 */
package com.callador.momentum.login.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callador.momentum.databinding.BottomDialogFragmentSharedCustomersBinding
import com.callador.momentum.login.shared.adapter.SharedCustomersAdapter
import com.callador.momentum.login.shared.view_model.SharedCustomersBottomDialogViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class SharedCustomersBottomDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The callback is put on the new instance through setCallback, not through the fragment's
         * arguments.
         */
        fun newInstance(onSharedCustomerSelected: () -> Unit) =
                SharedCustomersBottomDialogFragment().apply {
                    setCallback(onSharedCustomerSelected)
                }
    }

    private lateinit var binding: BottomDialogFragmentSharedCustomersBinding
    private lateinit var viewModel: SharedCustomersBottomDialogViewModel

    /**
     * Stays null unless newInstance set it; then a row tap only records the selection.
     */
    private var callback: (() -> Unit)? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = BottomDialogFragmentSharedCustomersBinding
                .inflate(inflater, container, false)
        initViewModel()
        initAdapter()
        return binding.root
    }

    private fun initViewModel() {
        viewModel = SharedCustomersBottomDialogViewModel.create(this@SharedCustomersBottomDialogFragment)
    }

    private fun initAdapter() {
        SharedCustomersAdapter(
                sharedCustomers = viewModel.getCustomers()
        ).let { adapter ->
            adapter.onCustomerSelected = { sharedCustomer ->
                viewModel.selectCustomer(sharedCustomer)
                callback?.invoke()
            }
            binding.recyclerView.adapter = adapter
        }
    }

    private fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }
}
