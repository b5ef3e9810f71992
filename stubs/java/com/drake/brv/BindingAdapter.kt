// Stand-in for com.drake.brv.BindingAdapter (not served here): a RecyclerView adapter whose items are
// data-binding layouts chosen by the model's class.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class -> (model, position) -> layout id. */
    val typePool = mutableMapOf<Class<*>, (Any, Int) -> Int>()

    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val list = mutableListOf<Any?>()

    /** Setting replaces every item (a copy is kept) and notifies the whole list. */
    var models: List<Any?>?
        get() = list
        set(value) {
            list.clear()
            if (value != null) list.addAll(value)
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

    /** Appends to the items and notifies the inserted range. */
    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = list.size
        list.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { _, _ -> layout }
    }

    /** Clicks on these ids (the item root's own id included) run [block] with the clicked id. */
    fun onClick(@IdRes vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (id in ids) clickListeners[id] = block
    }

    /** Runs after each item's model is bound. */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int): Int {
        val model = list[position] ?: throw NullPointerException("Item model at $position is null")
        val type = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No addType<${model.javaClass.name}>(layout) for this model")
        return type(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        val itemView = binding?.root ?: inflater.inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView, binding)
        for ((id, block) in clickListeners) {
            val view = if (itemView.id == id) itemView else itemView.findViewById<View>(id)
            view?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class BindingViewHolder(itemView: View, private val viewBinding: ViewDataBinding?) :
        RecyclerView.ViewHolder(itemView) {

        private var model: Any? = null

        /** The item's position in [models], or its last laid-out position while that is unknown. */
        val modelPosition: Int
            get() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B =
            viewBinding as? B ?: throw IllegalStateException("Item layout is not a data-binding layout")

        internal fun bind(model: Any?) {
            this.model = model
            viewBinding?.run {
                setVariable(BRV.modelId, model)
                executePendingBindings()
            }
            onBind?.invoke(this)
        }
    }
}
