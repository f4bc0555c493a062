/*
 * Shows a list of next user statuses in a RecyclerView and reports the one the user taps.
 * newInstance puts the list in the arguments bundle but keeps the listener only in a field.
 * onCreateView inflates the binding, then builds the adapter from the arguments and attaches it.
 * Taps flow out through the adapter's callback to a listener, and updateSelectedUserStatusId
 * pushes the chosen id back into the adapter.
 */
package com.callador.momentum.intervention.user_status.change_status.multiple_status.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.callador.momentum.databinding.FragmentRecyclerViewBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.intervention.user_status.change_status.multiple_status.adapter.MultipleStatusAdapter
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel

class MultipleStatusFragment : Fragment() {

    companion object {
        fun newInstance(
            userStatus: List<UserStatusDisplayModel>,
            listener: OnStatusSelectedListener?
        ) = MultipleStatusFragment().apply {
            arguments = bundleOf(
                ArgumentsKeys.NEXT_USER_STATUS.key to userStatus
            )
            this.listener = listener
        }
    }

    interface OnStatusSelectedListener {
        fun onStatusSelected(userStatus: UserStatusDisplayModel)
    }

    private var adapter: MultipleStatusAdapter? = null
    private var listener: OnStatusSelectedListener? = null
    private lateinit var binding: FragmentRecyclerViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before initRecyclerView, which uses the lateinit binding.
        binding = FragmentRecyclerViewBinding.inflate(inflater, container, false)
        initRecyclerView()
        return binding.root
    }

    private fun initRecyclerView() {
        adapter = MultipleStatusAdapter(nextStatus).apply {
            // The listener is read at click time. Without one, a parent fragment or activity that
            // implements the interface is used; otherwise the selection is dropped.
            onUserStatusSelected = { userStatus ->
                (listener
                    ?: parentFragment as? OnStatusSelectedListener
                    ?: activity as? OnStatusSelectedListener)
                    ?.onStatusSelected(userStatus)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Does nothing until onCreateView has created the adapter, so calls made before the view
     * exists are dropped.
     */
    fun updateSelectedUserStatusId(id: Int?) {
        adapter?.updateSelectedUserStatusId(id)
    }

    /**
     * Read from the arguments on each access. Throws if the fragment was created without the list,
     * for example without going through newInstance.
     */
    private val nextStatus: MutableList<UserStatusDisplayModel>
        get() = getSerializableFromArguments<MutableList<UserStatusDisplayModel>>(ArgumentsKeys.NEXT_USER_STATUS)!!

}
