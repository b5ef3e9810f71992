/*
 * Returns the one fixed layout for any item and index given.
 */
package xyz.valtevo.music.ui.fragment.recommend

internal class LayoutTypeFunction(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int) = layout
}
