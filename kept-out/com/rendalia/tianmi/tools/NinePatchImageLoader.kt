/*
 * Loads nine-patch images from URLs as Drawables. It checks a memory LruCache first, then a file
 * under the external cache directory named by the URL's md5, and only then downloads into that
 * file. Concurrent requests for one URL share a single download: the first caller creates the
 * callback list in downloadingCallbacks, later callers append to it, and all are called when the
 * download ends. createDrawable turns each decoded NinePatchInfo into a NinePatchDrawable, or into
 * a BitmapDrawable when the chunk is not a valid nine-patch. displayNinePatchBackground sets the
 * result as a View background, and loadingTargetMap stops an older load from replacing a newer
 * one.
 */
package com.rendalia.tianmi.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.DisplayMetrics
import android.util.LruCache
import android.view.View
import com.rendalia.tianmi.basic.adapters.Collections
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.HashMap

object NinePatchImageLoader {

    /**
     * The bound is in kilobytes: sizeOf counts each entry by its bitmap's size, so the cache holds
     * at most a sixteenth of the heap; a 256 MB heap gives 262144 / 16 = 16384 KB.
     */
    private val cache = object : LruCache<String, NinePatchInfo>(
        (Runtime.getRuntime().maxMemory() / 1024 / 16 /* 最大内存的 16分之一 */).toInt()
    ) {
        override fun sizeOf(key: String, value: NinePatchInfo) = value.bitmap.byteCount / 1024
    }

    /**
     * Maps each view to the URL most recently requested for it. The entry is removed once that
     * URL's drawable is applied.
     */
    private val loadingTargetMap = HashMap<View, String>()

    /**
     * Holds the callbacks waiting on each in-flight download. A key is present only while a
     * download runs; it is removed on success, failure or cancel, so a later request starts a new
     * one.
     */
    private val downloadingCallbacks = HashMap<String, MutableList<(Drawable?, Boolean) -> Unit /* drawable, isFromCache */ >>()

    /**
     * The Boolean is true for memory or disk hits, which call back at once on the caller's thread,
     * and false after a download. The drawable is null when the download or the decode fails.
     */
    fun loadNinePatchDrawable(context: Context, url: String, callback: (Drawable?, Boolean) -> Unit) {
        cache[url]?.let {
            callback(createDrawable(context, it), true)
            return
        }
        File(context.externalCacheDir, "nine-patch/${Util.md5(url)}").let { file ->
            if(file.exists()) {
                // Sets the bitmap's density to XXHIGH (480 dpi) so drawables scale it relative to
                // that density.
                val options = BitmapFactory.Options().also { it.inDensity = DisplayMetrics.DENSITY_XXHIGH }
                // If the file exists but decodes to null, control falls through and downloads into
                // the same file.
                BitmapFactory.decodeFile(file.absolutePath, options)?.let { bitmap ->
                    NinePatchInfo(bitmap, bitmap.ninePatchChunk, getChunkPadding(bitmap.ninePatchChunk)).let {
                        cache.put(url, it)
                        callback(createDrawable(context, it), true)
                        return
                    }
                }
            }
            // The check and insert happen under the lock, so two callers for one URL cannot both
            // start a download. The second caller only appends its callback and returns.
            synchronized(this) {
                downloadingCallbacks[url]?.let { Collections.add(it, callback); return }
                downloadingCallbacks[url] = arrayListOf(callback)
            }
            // Any status other than success, failure or cancel is ignored, and the callbacks keep
            // waiting.
            DownloadUtil.download(url, file) { status, _, _ ->
                if(status == DownloadUtil.Status.DOWNLOAD_SUCCESS) {
                    val options = BitmapFactory.Options().also { it.inDensity = DisplayMetrics.DENSITY_XXHIGH }
                    BitmapFactory.decodeFile(file.absolutePath, options)?.let { bitmap ->
                        NinePatchInfo(bitmap, bitmap.ninePatchChunk, getChunkPadding(bitmap.ninePatchChunk)).let { ninePatchInfo ->
                            cache.put(url, ninePatchInfo)
                            synchronized(this) {
                                // Each waiting callback gets its own drawable built from the
                                // shared NinePatchInfo, with isFromCache false. These calls run
                                // while the lock is held.
                                downloadingCallbacks.remove(url)?.forEach { it(createDrawable(context, ninePatchInfo), false) }
                            }
                            return@download
                        }
                    } ?: synchronized(this) {
                        downloadingCallbacks.remove(url)?.apply { forEach { it(null, false) } }
                        return@download
                    }
                }
                else if(status == DownloadUtil.Status.DOWNLOAD_FAILED || status == DownloadUtil.Status.DOWNLOAD_CANCEL) {
                    synchronized(this) {
                        downloadingCallbacks.remove(url)?.apply { forEach { it(null, false) } }
                    }
                }
            }
        }
    }

    fun displayNinePatchBackground(url: String, target: View) {
        // The URL is recorded before loading so that a cache hit, which calls back synchronously,
        // still matches the check below.
        loadingTargetMap[target] = url
        loadNinePatchDrawable(target.context, url) { drawable, _ ->
            // only the url most recently requested for this view is applied
            if (loadingTargetMap[target] == url) {
                loadingTargetMap.remove(target)
                target.background = drawable
            }
        }
    }

    private fun createDrawable(context: Context, ninePatchInfo: NinePatchInfo): Drawable {
        // A null or invalid chunk fails this check and yields a plain BitmapDrawable.
        return if(NinePatch.isNinePatchChunk(ninePatchInfo.chunk)) {
            NinePatchDrawable(context.resources, ninePatchInfo.bitmap, ninePatchInfo.chunk, ninePatchInfo.padding, null).apply {
                setTargetDensity(context.resources.displayMetrics)
            }
        }
        else
            BitmapDrawable(context.resources, ninePatchInfo.bitmap)
    }

    /**
     * Reads the buffer in native byte order and returns a new Rect on each call.
     */
    private fun getChunkPadding(chunk: ByteArray?): Rect {
        val padding = Rect()
        ByteBuffer.wrap(chunk ?: return padding).order(ByteOrder.nativeOrder()).apply {
            // The bytes and ints skipped here follow the platform's serialized chunk layout before
            // the padding ints (left, right, top, bottom); a missing chunk or a zero first byte
            // leaves the Rect empty.
            if (get().toInt() != 0) {
                get()
                get()
                get()
                getInt()
                getInt()
                padding.left = getInt()
                padding.right = getInt()
                padding.top = getInt()
                padding.bottom = getInt()
            }
        }
        return padding
    }

    /**
     * The chunk is null for images without nine-patch data, and the padding is then empty.
     */
    data class NinePatchInfo(
        val bitmap: Bitmap,
        val chunk: ByteArray?,
        val padding: Rect,
    )
}
