// Stand-in for com.drake.brv.BRV (not served here): the data-binding variable id that item models are set to.
package com.drake.brv

object BRV {
    /** Each item binding gets its model through setVariable(modelId, model); -1 sets nothing. */
    var modelId = -1
}
