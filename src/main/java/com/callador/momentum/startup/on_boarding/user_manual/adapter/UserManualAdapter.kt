/*
 * Supplies the user manual pager with a fixed set of ten pages, built on demand by position.
 * Positions 0 to 7 each become a UserManualPageFragment with one drawable, title and text.
 * Positions 8 and 9 each become a UserManualFaqPageFragment holding two question and answer pairs.
 * Every string is resolved through the stored context when the page is created and passed on as
 * finished text. The fragment receives plain strings rather than resource ids.
 */
package com.callador.momentum.startup.on_boarding.user_manual.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callador.momentum.R
import com.callador.momentum.startup.on_boarding.user_manual.pages.UserManualFaqPageFragment
import com.callador.momentum.startup.on_boarding.user_manual.pages.UserManualPageFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the page on screen reaches the resumed state;
 * neighbouring pages the pager keeps alive stay at most started.
 */
class UserManualAdapter(private val context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must match the branches in getItem: eight illustrated pages plus two FAQ pages give ten.
     * Raising it without adding a branch would make every extra position fall into the else branch
     * and repeat the last FAQ page.
     */
    private val numberOfSlides: Int = 10

    override fun getCount(): Int = numberOfSlides

    /**
     * Called by the pager only for positions below getCount, so the position runs from 0 to 9.
     * Each call builds a fresh fragment, whose saved state the state adapter can later restore.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                // Page numbering in the resource names is one ahead of the position. Position 0
                // uses the _01 drawable and the _1 strings.
                val drawableRes = R.drawable.user_manual_01
                val titleRes = context.getString(R.string.user_manual_title_1)
                val message = context.getString(R.string.user_manual_text_1)
                UserManualPageFragment.newInstance(drawableRes, titleRes, message)
            }
            1 -> {
                val drawableRes = R.drawable.user_manual_02
                val titleRes = context.getString(R.string.user_manual_title_2)
                val message = context.getString(R.string.user_manual_text_2)
                UserManualPageFragment.newInstance(drawableRes, titleRes, message)
            }
            2 -> {
                val drawableRes = R.drawable.user_manual_03
                val titleRes = context.getString(R.string.user_manual_title_3)
                val message = context.getString(R.string.user_manual_text_3)
                UserManualPageFragment.newInstance(drawableRes, titleRes, message)
            }
            3 -> {
                val drawableRes = R.drawable.user_manual_04
                val titleRes = context.getString(R.string.user_manual_title_4)
                val message = context.getString(R.string.user_manual_text_4)
                UserManualPageFragment.newInstance(drawableRes, titleRes, message)
            }
            4 -> {
                val drawableRes = R.drawable.user_manual_05
                val titleRes = context.getString(R.string.user_manual_title_5)
                val message = context.getString(R.string.user_manual_text_5)
                UserManualPageFragment.newInstance(drawableRes, titleRes, message)
            }
            5 -> {
                val drawableRes = R.drawable.user_manual_06
                val titleRes = context.getString(R.string.user_manual_title_6)
                val message = context.getString(R.string.user_manual_text_6)
                UserManualPageFragment.newInstance(drawableRes, titleRes, message)
            }
            6 -> {
                val drawableRes = R.drawable.user_manual_07
                val titleRes = context.getString(R.string.user_manual_title_7)
                val message = context.getString(R.string.user_manual_text_7)
                UserManualPageFragment.newInstance(drawableRes, titleRes, message)
            }
            7 -> {
                val drawableRes = R.drawable.user_manual_08
                val titleRes = context.getString(R.string.user_manual_title_8)
                val message = context.getString(R.string.user_manual_text_8)
                UserManualPageFragment.newInstance(drawableRes, titleRes, message)
            }
            8 -> {
                // Position 8 shows FAQ entries 1 and 2 side by side on one page.
                val titleRes1 = context.getString(R.string.user_manual_faq_title_1)
                val message1 = context.getString(R.string.user_manual_faq_text_1)
                val titleRes2 = context.getString(R.string.user_manual_faq_title_2)
                val message2 = context.getString(R.string.user_manual_faq_text_2)
                UserManualFaqPageFragment.newInstance(titleRes1, message1, titleRes2, message2)
            }
            else -> {
                // Catches every position not listed above, which with ten pages is only position
                // 9. It shows FAQ entries 3 and 4.
                val titleRes1 = context.getString(R.string.user_manual_faq_title_3)
                val message1 = context.getString(R.string.user_manual_faq_text_3)
                val titleRes2 = context.getString(R.string.user_manual_faq_title_4)
                val message2 = context.getString(R.string.user_manual_faq_text_4)
                UserManualFaqPageFragment.newInstance(titleRes1, message1, titleRes2, message2)
            }
        }
    }
}
