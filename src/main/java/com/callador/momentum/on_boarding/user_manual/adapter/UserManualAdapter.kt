/*
 * Supplies the ten user-manual pages to a view pager. The first eight are image, title and text
 * pages built from numbered drawables and strings, and the last two are FAQ pages that each hold
 * two title-and-text pairs. Strings are resolved through the stored Context each time a page is
 * created. Each page gets its content through its fragment's newInstance argument bundle.
 */
package com.callador.momentum.on_boarding.user_manual.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.callador.momentum.R
import com.callador.momentum.on_boarding.user_manual.pages.UserManualFaqPageFragment
import com.callador.momentum.on_boarding.user_manual.pages.UserManualPageFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed, and neighbouring
 * pages the pager keeps stay merely started. As a state pager adapter, it may destroy off-screen
 * page fragments and keep only their saved state.
 */
class UserManualAdapter(
    private val context: Context,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must match the cases in getItem: positions 0 to 7 give regular pages, and 8 and 9 give FAQ
     * pages. Raising this without adding cases would repeat the last FAQ page.
     */
    private val numberOfSlides = 10

    override fun getCount(): Int {
        return numberOfSlides
    }

    /**
     * Builds a new fragment for a zero-based position. Position n from 0 to 7 uses drawable number
     * n+1 with title and text n+1, so position 2 gives user_manual_03 with user_manual_title_3 and
     * user_manual_text_3.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> UserManualPageFragment.newInstance(
                R.drawable.user_manual_01,
                context.getString(R.string.user_manual_title_1),
                context.getString(R.string.user_manual_text_1)
            )
            1 -> UserManualPageFragment.newInstance(
                R.drawable.user_manual_02,
                context.getString(R.string.user_manual_title_2),
                context.getString(R.string.user_manual_text_2)
            )
            2 -> UserManualPageFragment.newInstance(
                R.drawable.user_manual_03,
                context.getString(R.string.user_manual_title_3),
                context.getString(R.string.user_manual_text_3)
            )
            3 -> UserManualPageFragment.newInstance(
                R.drawable.user_manual_04,
                context.getString(R.string.user_manual_title_4),
                context.getString(R.string.user_manual_text_4)
            )
            4 -> UserManualPageFragment.newInstance(
                R.drawable.user_manual_05,
                context.getString(R.string.user_manual_title_5),
                context.getString(R.string.user_manual_text_5)
            )
            5 -> UserManualPageFragment.newInstance(
                R.drawable.user_manual_06,
                context.getString(R.string.user_manual_title_6),
                context.getString(R.string.user_manual_text_6)
            )
            6 -> UserManualPageFragment.newInstance(
                R.drawable.user_manual_07,
                context.getString(R.string.user_manual_title_7),
                context.getString(R.string.user_manual_text_7)
            )
            7 -> UserManualPageFragment.newInstance(
                R.drawable.user_manual_08,
                context.getString(R.string.user_manual_title_8),
                context.getString(R.string.user_manual_text_8)
            )
            // Position 8 shows FAQ entries 1 and 2. The else branch below takes position 9 and
            // shows entries 3 and 4; it would also take any other position.
            8 -> UserManualFaqPageFragment.newInstance(
                context.getString(R.string.user_manual_faq_title_1),
                context.getString(R.string.user_manual_faq_text_1),
                context.getString(R.string.user_manual_faq_title_2),
                context.getString(R.string.user_manual_faq_text_2)
            )
            else -> UserManualFaqPageFragment.newInstance(
                context.getString(R.string.user_manual_faq_title_3),
                context.getString(R.string.user_manual_faq_text_3),
                context.getString(R.string.user_manual_faq_title_4),
                context.getString(R.string.user_manual_faq_text_4)
            )
        }
    }
}
