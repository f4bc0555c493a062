/*
 * Shows one manual page with an image, a title and a text. newInstance packs them into the
 * argument bundle, and onCreateView applies them to the views inflated through view binding, so a
 * recreated fragment shows the same page.
 */
package com.callador.momentum.on_boarding.user_manual.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.callador.momentum.databinding.FragmentUserManualPageBinding

/**
 * A simple [Fragment] subclass.
 * Use the [UserManualPageFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class UserManualPageFragment : Fragment() {

    private lateinit var binding: FragmentUserManualPageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentUserManualPageBinding.inflate(inflater, container, false)

        // getInt returns 0 when the image key is absent.
        binding.imageView.setImageResource(requireArguments().getInt(IMAGE_KEY))
        binding.textViewTitle.text = requireArguments().getString(TITLE_KEY)
        binding.textViewText.text = requireArguments().getString(TEXT_KEY)

        return binding.root
    }

    companion object {

        private const val IMAGE_KEY = "image"
        private const val TITLE_KEY = "title"
        private const val TEXT_KEY = "text"

        /**
         * imageResourceId must be a drawable resource id such as R.drawable.user_manual_01. The
         * caller passes title and text already resolved to strings.
         */
        fun newInstance(imageResourceId: Int, title: String, text: String): UserManualPageFragment {
            val args = Bundle()
            args.putInt(IMAGE_KEY, imageResourceId)
            args.putString(TITLE_KEY, title)
            args.putString(TEXT_KEY, text)

            val fragment = UserManualPageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
