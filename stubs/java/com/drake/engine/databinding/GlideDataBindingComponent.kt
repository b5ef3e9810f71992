// Stand-in for com.drake.engine.databinding.GlideDataBindingComponent (not served here): a binding adapter
// that loads an image with Glide, with a placeholder and rounded corners or a given transformation.
package com.drake.engine.databinding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object GlideDataBindingComponent {

    /** [corner] is in dp; non-null crops to the center and rounds the corners (0 only crops). */
    @JvmStatic
    @BindingAdapter(value = ["img", "holder", "corner"], requireAll = false)
    fun loadImageWithHolder(v: ImageView, url: Any?, holder: Drawable?, corner: Int?) {
        val radius = corner?.let { (it * v.resources.displayMetrics.density).toInt() }
        val transforms = when {
            radius == null -> emptyArray()
            radius > 0 -> arrayOf<Transformation<Bitmap>>(CenterCrop(), RoundedCorners(radius))
            else -> arrayOf<Transformation<Bitmap>>(CenterCrop())
        }
        load(v, url, holder, transforms)
    }

    @JvmStatic
    @BindingAdapter(value = ["img", "holder", "transformation"], requireAll = false)
    fun loadImageWithHolder(v: ImageView, url: Any?, holder: Drawable?, transformation: Transformation<Bitmap>?) {
        load(v, url, holder, if (transformation == null) emptyArray() else arrayOf(transformation))
    }

    private fun load(v: ImageView, url: Any?, holder: Drawable?, transforms: Array<Transformation<Bitmap>>) {
        if (url == null && holder == null) {
            // A recycled view must not receive a load still running for its previous item.
            Glide.with(v).clear(v)
            v.setImageDrawable(null)
            return
        }
        var request = Glide.with(v).load(url).placeholder(holder)
        if (transforms.isNotEmpty()) request = request.transform(*transforms)
        request.into(v)
    }
}
