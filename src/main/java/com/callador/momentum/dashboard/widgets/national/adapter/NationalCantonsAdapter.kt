/*
 * Shows a fixed row of canton entries, each pairing an image with a short code, and lets no row be
 * selected.
 */
package com.callador.momentum.dashboard.widgets.national.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.callador.momentum.R

class NationalCantonsAdapter(private val context: Context) : BaseAdapter() {

    /**
     * Images and names are matched by index, so both lists must stay the same length and in the
     * same order; getCount reads only this list.
     */
    private val images = intArrayOf(
        R.drawable.ic_canton_basel,
        R.drawable.ic_canton_basilea,
        R.drawable.ic_canton_berna,
        R.drawable.ic_canton_solothurn,
        R.drawable.ic_canton_tessin,
    )

    private val names = listOf(
        "BL",
        "BS",
        "BE",
        "SO",
        "TI",
    )

    override fun getCount() = images.size

    override fun getItem(position: Int): Nothing? = null

    override fun getItemId(position: Int) = 0L

    /**
     * convertView is never reused, so every call inflates a new row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_canton, parent, false)
        view.findViewById<ImageView>(R.id.imageView).setImageResource(images[position])
        view.findViewById<TextView>(R.id.txtName).text = names[position]
        return view
    }

    /**
     * Returning false for every position makes all rows non-clickable.
     */
    override fun isEnabled(position: Int) = false
}
