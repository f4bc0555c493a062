/*
 * Binds a fixed list of shared customers to RecyclerView rows, one row per list entry. Each row's
 * click listener looks up the customer at the holder's current position and hands it to
 * onCustomerSelected, which stays null until the owner assigns it.
 */
package com.callador.momentum.login.shared.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.shared.display_model.SharedCustomerDisplayModel

import com.callador.momentum.databinding.ItemSharedCustomerBinding

class SharedCustomersAdapter(
        private val sharedCustomers: List<SharedCustomerDisplayModel>
) : RecyclerView.Adapter<SharedCustomersAdapter.ViewHolder>() {

    /**
     * When unset, row taps do nothing. It is read on each click, so it can be assigned after rows
     * are bound.
     */
    var onCustomerSelected: ((SharedCustomerDisplayModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return sharedCustomers.size
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        val binding = ItemSharedCustomerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sharedCustomer = sharedCustomers[position]
        holder.bind(sharedCustomer)
    }

    inner class ViewHolder(
            private val binding: ItemSharedCustomerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(sharedCustomer: SharedCustomerDisplayModel) {
            binding.sharedCustomer = sharedCustomer
            // Applies the new customer at once, so a recycled row does not briefly show the
            // previous one.
            binding.executePendingBindings()
            itemView.setOnClickListener {
                onCustomerSelected?.invoke(
                        sharedCustomers[bindingAdapterPosition]
                )
            }
        }
    }
}
