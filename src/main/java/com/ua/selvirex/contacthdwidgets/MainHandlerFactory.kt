/*
 * Builds Handlers whose messages are marked asynchronous where the platform allows, and falls back
 * to a plain Handler otherwise.
 */
package com.ua.selvirex.contacthdwidgets

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread handler context up front; a failure is swallowed.
        runCatching { HandlerContext(createHandler(Looper.getMainLooper()), false) }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // From API 28 the static createAsync is called through reflection, and any reflection
        // failure here propagates to the caller.
        if (Build.VERSION.SDK_INT >= 28) {
            val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsyncMethod.invoke(null, looper) as Handler
        }

        try {
            // Before API 28, the constructor that takes an async flag is tried with true, and only
            // a missing constructor falls back to an ordinary Handler.
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            return constructor.newInstance(looper, null, true)
        } catch (ignore: NoSuchMethodException) {
            return Handler(looper)
        }
    }
}
