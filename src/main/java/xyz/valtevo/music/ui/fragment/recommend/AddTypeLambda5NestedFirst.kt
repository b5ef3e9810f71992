/*
 * Returns the layout given at construction and never reads its arguments.
 */
package xyz.valtevo.music.ui.fragment.recommend

private class AddTypeLambda5NestedFirst(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(t: Any, u: Int): Int {
        return layout
    }
}
