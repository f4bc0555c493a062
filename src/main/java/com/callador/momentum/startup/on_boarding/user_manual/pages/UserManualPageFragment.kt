/*
 * Shows one illustrated user manual page with an image, a title and a text. The values are stored
 * in the arguments bundle at creation and read back when the view is inflated, so they survive
 * recreation. It extends Fragment directly and reports no analytics screen type.
 */
package com.callador.momentum.startup.on_boarding.user_manual.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.callador.momentum.databinding.FragmentUserManualPageBinding

class UserManualPageFragment : Fragment() {

    companion object {
        private const val IMAGE_KEY = "image"
        private const val TITLE_KEY = "title"
        private const val TEXT_KEY = "text"

        /**
         * Keeps the image as a drawable resource id and the title and text as resolved strings.
         * onCreateView reads all three under the same keys.
         */
        fun newInstance(imageResourceId: Int,
                        title: String,
                        text: String) =
            UserManualPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(IMAGE_KEY, imageResourceId)
                    putString(TITLE_KEY, title)
                    putString(TEXT_KEY, text)
                }
            }
    }

    private lateinit var binding: FragmentUserManualPageBinding


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentUserManualPageBinding.inflate(inflater, container, false)
        binding.apply {
            // getInt returns 0 when the key is absent. A fragment built through newInstance always
            // carries the id it was given.
            imageView.setImageResource(requireArguments().getInt(IMAGE_KEY))
            textViewTitle.text = requireArguments().getString(TITLE_KEY)
            textViewText.text = requireArguments().getString(TEXT_KEY)
        }
        return binding.root
    }

}
