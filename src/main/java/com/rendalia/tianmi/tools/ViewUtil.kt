/*
 * Glide loading, click and view-bound LiveData helpers; the load and click extensions forward to
 * plain functions callable from Java.
 */
package com.rendalia.tianmi.tools

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class ViewUtil {
    companion object {
        /**
         * JvmName avoids a clash: without it, this extension would compile to the same JVM
         * signature as load(ImageView, String?).
         */
        @JvmName("loadUrl")
        fun ImageView.load(url: String?) = load(this, url)

        fun load(view: ImageView, url: String?) {
            Glide.with(view).load(url).into(view)
        }

        fun load(view: ImageView, resId: Int) {
            Glide.with(view).load(resId).into(view)
        }

        /**
         * Renamed for the JVM, since it would otherwise share the signature of
         * setOnClickCallback(View, Function1).
         */
        @JvmName("setOnClick")
        fun View.setOnClickCallback(callback: (View) -> Unit) = setOnClickCallback(this, callback)

        fun setOnClickCallback(view: View, callback: (View) -> Unit) {
            view.setOnClickListener { callback(it) }
        }

        /**
         * Loads the image scaled down to width x height px.
         */
        fun loadThumbnails(
            view: ImageView,
            url: String?,
            width: Int,
            height: Int = width,
            transformations: Transformation<Bitmap>? = null
        ) {
            // height defaults to width, so loadThumbnails(view, url, 100) requests a 100 x 100 px
            // image.
            val request = Glide.with(view).load(url).override(width, height)
            (if (transformations != null) request.transform(transformations) else request).into(view)
        }

        fun getTransformCropCircle(): Transformation<Bitmap> = CircleCrop()

        /**
         * Observes while the view is attached: the observer is removed when it is detached.
         */
        fun <T> LiveData<T>.observe(view: View, onChanged: (T) -> Unit) {
            val observer = Observer<T> { onChanged(it) }
            // Observes regardless of lifecycle and gets any current value at once; only the detach
            // below removes it.
            observeForever(observer)
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    removeObserver(observer)
                    // The listener removes itself as well, so reattaching the view does not resume
                    // observing.
                    v.removeOnAttachStateChangeListener(this)
                }
            })
        }
    }
}
