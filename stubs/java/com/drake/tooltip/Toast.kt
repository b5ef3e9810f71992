// Stand-in for com.drake.tooltip's toast functions (not served here): android.widget.Toast on the main thread.
// The context is NetConfig.app (set once by the Application), so the app has a single context to initialise.
package com.drake.tooltip

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.drake.net.NetConfig

/** Shows [msg] as a short toast; null (or no NetConfig.app yet) shows nothing. [tag] is unused. */
@JvmOverloads
fun toast(msg: CharSequence?, tag: Any? = null) {
    if (msg == null || !NetConfig.hasApp) return
    val show = { Toast.makeText(NetConfig.app, msg, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

@JvmOverloads
fun toast(@StringRes id: Int, tag: Any? = null) {
    if (!NetConfig.hasApp) return
    toast(NetConfig.app.getString(id), tag)
}

@JvmName("toastText")
fun CharSequence?.toast(tag: Any? = null) = toast(this, tag)
