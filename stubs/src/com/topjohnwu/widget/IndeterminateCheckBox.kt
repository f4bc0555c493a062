// Stand-in for the IndeterminateCheckBox widget: a check box with a third, indeterminate state that checking clears.
package com.topjohnwu.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class IndeterminateCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.checkboxStyle) :
    AppCompatCheckBox(context, attrs, defStyleAttr) {

    var isIndeterminate = false
        set(value) {
            field = value
            if (value) super.setChecked(false)
        }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        isIndeterminate = false
    }
}
