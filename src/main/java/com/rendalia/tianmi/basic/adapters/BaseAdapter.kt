/*
 * Keeps one callback for all of a subclass's holders; setListener replaces it, and until then
 * events are dropped.
 */
package com.rendalia.tianmi.basic.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the listener that the view holders report their events to, as a type and the item.
 */
abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected var itemListener: ((type: String, data: Any?) -> Unit)? = null

    fun setListener(listener: (type: String, data: Any?) -> Unit) {
        itemListener = listener
    }
}
