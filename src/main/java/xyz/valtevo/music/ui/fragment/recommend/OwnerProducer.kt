/*
 * Function that forwards each call to the wrapped ViewModelStoreOwner supplier.
 */
package xyz.valtevo.music.ui.fragment.recommend

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner by ownerProducer;
