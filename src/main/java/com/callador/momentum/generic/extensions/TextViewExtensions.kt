package com.callador.momentum.generic.extensions

import android.widget.TextView
import com.callador.momentum.R

fun TextView.showRedPoint() = setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.red_circle, 0)
