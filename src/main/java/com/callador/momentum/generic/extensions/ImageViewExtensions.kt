package com.callador.momentum.generic.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.callador.momentum.generic.binding.ImageViewBinding

fun ImageView.loadFromUrl(url: String) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.setImageDrawableFromName(name: String) = ImageViewBinding.setImageDrawableFromName(this, name)
