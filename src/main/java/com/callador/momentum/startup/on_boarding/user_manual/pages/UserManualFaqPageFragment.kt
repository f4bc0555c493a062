/*
 * Shows one page of two question and answer pairs. The four strings travel in the fragment's
 * arguments bundle, so the system can recreate the page and still find its text. The view is then
 * filled from that bundle. The page also reports its own screen type for analytics.
 */
package com.callador.momentum.startup.on_boarding.user_manual.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentUserManualFaqPageBinding

class UserManualFaqPageFragment : AnalyticsBaseFragment() {

    companion object {
        private const val TITLE1_KEY = "title1"
        private const val TEXT1_KEY = "text1"
        private const val TITLE2_KEY = "title2"
        private const val TEXT2_KEY = "text2"

        /**
         * The only supported way to build this page. It stores the four strings under fixed keys,
         * and onCreateView reads them back by the same keys.
         */
        fun newInstance(title1: String,
                        text1: String,
                        title2: String,
                        text2: String) =
            UserManualFaqPageFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE1_KEY, title1)
                    putString(TEXT1_KEY, text1)
                    putString(TITLE2_KEY, title2)
                    putString(TEXT2_KEY, text2)
                }
            }
    }

    private lateinit var binding: FragmentUserManualFaqPageBinding

    /**
     * Tells the analytics base class to record this screen as the user manual FAQ.
     */
    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.USER_MANUAL_FAQ

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The binding is replaced each time the view is created, so it always points at the
        // current view hierarchy.
        binding = FragmentUserManualFaqPageBinding.inflate(inflater, container, false)

        binding.apply {
            // requireArguments throws if the fragment was created without newInstance. A missing
            // key yields null, which leaves that text view empty.
            textViewTitle1.text = requireArguments().getString(TITLE1_KEY)
            textViewText1.text = requireArguments().getString(TEXT1_KEY)
            textViewTitle2.text = requireArguments().getString(TITLE2_KEY)
            textViewText2.text = requireArguments().getString(TEXT2_KEY)
        }
        return binding.root
    }

}
