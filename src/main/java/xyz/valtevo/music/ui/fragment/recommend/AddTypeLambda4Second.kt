/*
 * Returns the layout given at construction, whatever the two arguments are.
 */
package xyz.valtevo.music.ui.fragment.recommend

private class AddTypeLambda4Second(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(t: Any, u: Int): Int {
        return layout
    }
}
