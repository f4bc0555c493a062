/*
 * Fragment that hosts a two-tab pager. It inflates its layout through view binding and gives the
 * ViewPager a DaeFragmentContainerAdapter, built with the back-enabled flag from its arguments and
 * the child fragment manager. It then links the TabLayout to the pager, so the tabs take the
 * adapter's page titles. It reports no analytics screen type.
 */
package com.callador.momentum.legacy.frag.dae

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentDaeContainerBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getBooleanFromArguments

class DaeFragmentContainer : FragmentHandleToolbar() {

    /**
     * Assigned in onCreateView and read by initViews from onViewCreated, so it is always set
     * before use.
     */
    private lateinit var binding: FragmentDaeContainerBinding

    override fun getToolbarTitle(): String = getString(R.string.uiHomeDaeList_text_title)

    override fun getAnalyticsViewType(): ScreenViewType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDaeContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // childFragmentManager is used because the pages live inside this fragment, and the flag
        // is handed on to both pages.
        binding.viewPager.adapter = DaeFragmentContainerAdapter(
                requireContext(),
                getBooleanFromArguments(ArgumentsKeys.IS_BACK_ENABLED),
                childFragmentManager
        )
        // Must follow setting the adapter, because setupWithViewPager builds the tabs from the
        // adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
