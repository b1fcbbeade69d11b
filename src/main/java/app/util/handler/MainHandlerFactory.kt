package app.util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * Creates handlers and the wrapper around the main looper's handler.
 */
object MainHandlerFactory {
    /**
     * Wrapper around an async handler of the main looper, or null if it could not be created.
     */
    @JvmField
    val UI: BaseHandlerWrapper? = runCatching {
        // Any failure while building the handler leaves UI null rather than failing object
        // initialization.
        MainHandlerWrapper(
            mainHandler = createHandler(Looper.getMainLooper(), async = true),
            immediate = false,
            name = null
        )
    }.getOrNull()

    /**
     * Creates a handler for the given looper.
     * @param looper looper to create handler with
     * @param async see [Handler.Handler] and [Handler.createAsync] docs.
     */
    fun createHandler(looper: Looper, async: Boolean): Handler {

        if (async) {
            // From API 28 the createAsync factory is used, looked up by reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }

            // Below API 28, the hidden (Looper, Callback, boolean) constructor with true creates
            // an async handler. If it is absent, a plain synchronous handler is returned.
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor
                return Handler(looper)
            }

            return constructor.newInstance(looper, null, true)
        }

        return Handler(looper)
    }
}
