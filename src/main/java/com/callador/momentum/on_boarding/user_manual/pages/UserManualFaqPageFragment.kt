/*
 * Shows one page holding two title-and-text pairs. newInstance stores the four strings in the
 * fragment's argument bundle, and onCreateView inflates the layout through view binding and copies
 * each string into its text view. Because the content lives in the arguments, a recreated fragment
 * rebuilds the same page.
 */
package com.callador.momentum.on_boarding.user_manual.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.callador.momentum.databinding.FragmentUserManualFaqPageBinding

/**
 * A simple [Fragment] subclass.
 * Use the [UserManualFaqPageFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class UserManualFaqPageFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: FragmentUserManualFaqPageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        binding = FragmentUserManualFaqPageBinding.inflate(inflater, container, false)

        // requireArguments throws if no arguments were set, as when the fragment is built without
        // newInstance. A missing key gives null and leaves the text view empty.
        binding.textViewTitle1.text = requireArguments().getString(TITLE1_KEY)
        binding.textViewText1.text = requireArguments().getString(TEXT1_KEY)
        binding.textViewTitle2.text = requireArguments().getString(TITLE2_KEY)
        binding.textViewText2.text = requireArguments().getString(TEXT2_KEY)

        return binding.root
    }

    companion object {

        private const val TITLE1_KEY = "title1"
        private const val TEXT1_KEY = "text1"
        private const val TITLE2_KEY = "title2"
        private const val TEXT2_KEY = "text2"

        /**
         * Each title is paired with the text that follows it, so the argument order sets what
         * appears under each heading.
         */
        fun newInstance(
            title1: String,
            text1: String,
            title2: String,
            text2: String
        ): UserManualFaqPageFragment {
            val args = Bundle()
            args.putString(TITLE1_KEY, title1)
            args.putString(TEXT1_KEY, text1)
            args.putString(TITLE2_KEY, title2)
            args.putString(TEXT2_KEY, text2)

            val fragment = UserManualFaqPageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
