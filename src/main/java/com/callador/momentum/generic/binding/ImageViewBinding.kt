/*
 * Binding adapters that load, pick and tint ImageView content, and one that toggles a button's
 * visibility. Images come from a URL, from a drawable resource id, or from a drawable name looked
 * up with getIdentifier. Several adapters share the android:src attribute, and data binding
 * chooses one by the type of the bound value. Tinting is either a tint list driven by an active
 * flag, or a SRC_ATOP color filter taken from a color string or from how light a background color
 * is.
 */
package com.callador.momentum.generic.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import ch.callador.core.generic.extensions.toColor
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum
import com.callador.momentum.R
import com.callador.momentum.generic.extensions.drawableFromResourceId
import com.callador.momentum.generic.extensions.loadFromUrl
import com.callador.momentum.generic.utils.ColorsUtils
import com.callador.momentum.intervention.attendees.list.attendees.actions.AttendeesActionDisplayModel
import com.google.android.material.button.MaterialButton

object ImageViewBinding {

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImageUrl(imageView: ImageView, url: String?)
    {
        // A null URL leaves the current image as it is.
        url?.run {
            imageView.loadFromUrl(this)
        }
    }

    @JvmStatic
    @BindingAdapter("android:visibility")
    fun setVisibilityByAttendeesActionsDisplayModel(
        materialButton: MaterialButton,
        attendeesAction: AttendeesActionDisplayModel)
    {
        // With no next status, the button's visibility is left unchanged.
        if(attendeesAction.nextStatus.isEmpty()) return

        // Only the first next status decides: accepted, refused-by-resolver and mission-created
        // show the button, and every other type hides it.
        val actionResolverStatusTypeEnum = attendeesAction.nextStatus.first().type
        when (actionResolverStatusTypeEnum.id) {
            ResolverStatusTypeEnum.ACCEPTED.id -> {
                materialButton.isVisible = true
            }
            ResolverStatusTypeEnum.REFUSED_RESOLVER.id -> {
                materialButton.isVisible = true
            }
            ResolverStatusTypeEnum.MISSION_CREATED.id -> {
                materialButton.isVisible = true
            }
            else ->{
                materialButton.isVisible = false
            }
        }
    }



    /**
     * Chosen only when both android:src and app:srcActiveWhen are bound, because requireAll is
     * true.
     */
    @JvmStatic
    @BindingAdapter(value = ["android:src", "app:srcActiveWhen"], requireAll = true)
    fun setImageDrawable(
        imageView: ImageView,
        drawable: Drawable,
        active: Boolean
    ) {
        imageView.setImageDrawable(drawable)

        // Only inactive images get the not_active tint; an active image has its tint cleared.
        if (!active) {
            ImageViewCompat.setImageTintList(
                imageView,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        imageView.context,
                        R.color.not_active
                    )
                )
            )
        } else {
            ImageViewCompat.setImageTintList(imageView, null)
        }
    }


    @JvmStatic
    @BindingAdapter("app:tintOverlay", requireAll = false)
    fun setImageDrawableWithColor(
        imageView: ImageView,
        tintColor: String?) {
        // A null or blank color leaves any earlier color filter in place. Otherwise the converted
        // color, with BLACK as toColor's default, is drawn over the image.
        tintColor?.run {
            if (tintColor.isNotBlank()) {
                val color = tintColor.toColor(defaultColor = Color.BLACK)
                imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:tintBasedOnBackgroundColor")
    fun setTintBasedOnBackgroundColor(
        imageView: ImageView,
        backGroundcolor: String?
    ){
        val color = backGroundcolor.toColor(defaultColor = Color.TRANSPARENT)
        // Light backgrounds get a black filter and dark ones a white filter, so the icon contrasts
        // with the color it sits on.
        if (ColorsUtils.isLightColor(color)) {
            imageView.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
        } else {
            imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        }
    }


    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageDrawableFromName(
        imageView: ImageView,
        src: String?
    ) {
        src?.let {
            val context = imageView.context

            // getIdentifier returns 0 when no drawable with that name exists in this package, so
            // an unknown name leaves the current image untouched.
            val resourceId:Int = context.resources.getIdentifier(
                it, "drawable",
                context.packageName
            )
            if (resourceId != 0 ) {
                imageView.setImageDrawable(drawableFromResourceId(context, resourceId, false))
            }
        }
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageDrawableFromResourceId(
        imageView: ImageView,
        resourceId: Int?
    ) {
        // A null id leaves the image unchanged. A non-null id is passed straight through, without
        // the zero check that the name-based adapter makes.
        resourceId?.run {
            imageView.setImageDrawable(drawableFromResourceId(imageView.context, this, false))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:interventionCreationIcon", "app:interventionCreationColor"], requireAll = true)
    fun setInterventionCreationGroupIcon(
        imageView: ImageView,
        iconName: String?,
        colorName: String?) {


        iconName?.run {
            val context = imageView.context
            val resourceId:Int = context.resources.getIdentifier(
                iconName, "drawable",
                context.packageName
            )
            if (resourceId != 0 ) {
                imageView.setImageDrawable(drawableFromResourceId(context, resourceId, false))
            }
        }


        // The color filter is applied even when the icon name is null or unknown, so the existing
        // image is still recolored.
        imageView.setColorFilter(colorName.toColor(defaultColor = Color.BLACK), PorterDuff.Mode.SRC_ATOP)
    }
}
