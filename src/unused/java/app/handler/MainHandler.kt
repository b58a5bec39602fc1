/*
 * On first access of the object, its initializer tries to build an asynchronous main-thread
 * Handler through createAsyncHandler and wrap it in AsyncHandlerWrapper.
 */
package app.handler

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // A failure while creating the async main handler is swallowed; the result is not kept
        val mainContext: AsyncHandlerWrapper? = runCatching {
            AsyncHandlerWrapper(createAsyncHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @JvmStatic
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun createAsyncHandler(mainLooper: Looper): Handler {
        // Looks up the static createAsync(Looper) by name and parameter type; where Handler lacks
        // it, NoSuchMethodException is thrown.
        val asyncMethod: Method = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
        // The receiver is null because createAsync is static.
        val result = asyncMethod.invoke(null, mainLooper)
        return result as Handler
    }
}
