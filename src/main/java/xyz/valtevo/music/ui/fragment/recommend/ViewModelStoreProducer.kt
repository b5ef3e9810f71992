/*
 * Returns the lazily resolved owner's ViewModelStore, resolving the owner on the first call.
 */
package xyz.valtevo.music.ui.fragment.recommend

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore by { ownerDelegate.value.viewModelStore };
