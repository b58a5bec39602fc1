/*
 * Holds unrelated static helpers in the companion object: tint mode parsing, cast and function
 * arity checks, coroutine cancellation, delay and continuation reuse, child view lookup, layout
 * direction, supplier wrapping and string interleaving. Most stand alone. checkFunctionArity calls
 * isFunctionOfArity and reports a mismatch through throwCce, while delay builds a k9.h_2,
 * schedules it and then reads its result. The abstract instance members have no bodies, except two
 * that return 0, so subclasses supply the drag and suspend behaviour.
 */
package app.splash

// Library members that were merged into app/splash/SplashHelper.kt (AppCompat DrawableUtils, Kotlin TypeIntrinsics,
// kotlinx.coroutines internals, kotlin.time, androidx.viewbinding ViewBindings, Material ViewUtils, Guava Suppliers,
// ViewDragHelper.Callback, privacysandbox MeasurementManager). No job of the app uses them. Moved verbatim.

import android.view.View
import android.view.ViewGroup
import android.graphics.PorterDuff
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionBase

abstract class SplashHelper {
    companion object {
        // Maps a tint mode attribute value to its PorterDuff mode, falling back to the given default
        @JvmStatic
        fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
            // Example: 14 gives MULTIPLY, while 0 or any other unlisted value returns defaultMode,
            // which may itself be null.
            return when (value) {
                3 -> PorterDuff.Mode.SRC_OVER
                5 -> PorterDuff.Mode.SRC_IN
                9 -> PorterDuff.Mode.SRC_ATOP
                14 -> PorterDuff.Mode.MULTIPLY
                15 -> PorterDuff.Mode.SCREEN
                16 -> PorterDuff.Mode.ADD
                else -> defaultMode
            }
        }

        @JvmStatic
        fun throwCce(value: Any?, className: String): Nothing {
            // The message uses the runtime class name of value, or the literal null when value is
            // null.
            val message = g.c_2.h(if (value == null) "null" else value.javaClass.name, " cannot be cast to ", className)
            val exception = ClassCastException(message)
            y8.b_2.F(SplashHelper::class.java.name, exception)
            // The return type is Nothing because every call ends by throwing.
            throw exception
        }

        @JvmStatic
        fun checkFunctionArity(arity: Int, value: Any?) {
            // Null passes without a check. Example: asking for arity 2 with a one-argument
            // function throws with Function2 in the message.
            if (value != null && !isFunctionOfArity(arity, value)) {
                throwCce(value, "kotlin.jvm.functions.Function$arity")
            }
        }

        @JvmStatic
        fun cancel(context: CoroutineContext, cause: CancellationException?) {
            // If the context has no job element, nothing happens.
            val job = context[k9.w_2.b] as k9.w0_2?
            if (job != null) {
                val jobSupport = job as k9.f1_2
                // A null cause is replaced by a new k9.x0_2 built from the job's s() value and the
                // job itself.
                jobSupport.q(cause ?: k9.x0_2(jobSupport.s(), null, jobSupport))
            }
        }

        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: j9.c_2, targetUnit: j9.c_2): Long {
            return targetUnit.a.convert(value, sourceUnit.a)
        }

        @JvmStatic
        fun delay(timeMillis: Long, continuation: Continuation<Unit>): Any? {
            // A zero or negative delay completes at once without creating a continuation.
            if (timeMillis <= 0L) {
                return Unit
            }
            val cancellable = k9.h_2(1, com.bumptech.glide.d_2.I(continuation))
            cancellable.u()
            // Long.MAX_VALUE means wait forever, so nothing is scheduled
            if (timeMillis < Long.MAX_VALUE) {
                // The delay is scheduled through the context's interceptor when that interceptor
                // is a k9.e0_2; otherwise k9.b0_2.a schedules it.
                val element = cancellable.e[ContinuationInterceptor.Key]
                val delayElement = element as? k9.e0_2
                (delayElement ?: k9.b0_2.a).d(timeMillis, cancellable)
            }
            // When t() yields COROUTINE_SUSPENDED, that marker goes back so the caller suspends;
            // any other result becomes Unit.
            val result = cancellable.t()
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        @JvmStatic
        fun findViewInChildren(view: View?, id: Int): View? {
            // Only the children and their subtrees are searched, in index order, so the first
            // child with a match wins and the passed view's own id is never tested.
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        @JvmStatic
        fun getOrCreateCancellableContinuation(delegate: Continuation<*>): k9.h_2<*> {
            // Any delegate that is not a p9.h_2 gets a fresh mode-1 continuation.
            if (delegate !is p9.h_2<*>) {
                return k9.h_2(1, delegate)
            }
            var reused: k9.h_2<*>? = null
            var claimed: k9.h_2<*>? = null
            // Spins until the reusable continuation slot is either empty or successfully claimed
            claim@ while (true) {
                val reusableUpdater = p9.h_2.h
                // An empty slot is marked with p9.a_2.d, and a new continuation is made after the
                // loop. A k9.h_2 in the slot is claimed by compare-and-set, retried while the slot
                // still holds it.
                val state = reusableUpdater.get(delegate)
                val reusableClaimed = p9.a_2.d
                if (state == null) {
                    reusableUpdater.set(delegate, reusableClaimed)
                    claimed = null
                    break
                }
                if (state is k9.h_2<*>) {
                    do {
                        if (reusableUpdater.compareAndSet(delegate, state, reusableClaimed)) {
                            claimed = state
                            break@claim
                        }
                    } while (reusableUpdater.get(delegate) === state)
                    continue
                }
                // Finding the claimed marker or a Throwable keeps the loop spinning until the slot
                // changes; any other value is rejected.
                if (state !== reusableClaimed && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (claimed != null) {
                val stateUpdater = k9.h_2.g
                val state = stateUpdater.get(claimed)
                // A claimed continuation whose state is a k9.p_2 with non-null d is not reused:
                // q() is called, and a new mode-2 continuation is returned.
                if (state is k9.p_2 && state.d != null) {
                    claimed.q()
                } else {
                    // Otherwise f and the state are reset before the same object is handed back
                    // for reuse.
                    k9.h_2.f.set(claimed, 536870911)
                    stateUpdater.set(claimed, k9.b_2.a)
                    reused = claimed
                }
                if (reused != null) {
                    return reused
                }
            }
            // Reached when the slot was empty or the claimed continuation could not be reused.
            return k9.h_2(2, delegate)
        }

        @JvmStatic
        fun toSegment(value: Any?): p9.u_2<*> {
            // isClosed compares against the same p9.a_2.b value, so this throws exactly where
            // isClosed is true; any other value that is not a p9.u_2 fails the cast.
            if (value === p9.a_2.b) {
                throw IllegalStateException("Does not contain segment")
            }
            return value as p9.u_2<*>
        }

        @JvmStatic
        fun isClosed(value: Any?): Boolean {
            return value === p9.a_2.b
        }

        @JvmStatic
        fun isFunctionOfArity(arity: Int, value: Any?): Boolean {
            // A FunctionBase reports its own arity, otherwise the first matching FunctionN
            // interface decides. Any other Function gives -1, so it matches no arity of 0 or more.
            return value is Function<*> && (
                when (value) {
                    is FunctionBase<*> -> value.arity
                    is Function0<*> -> 0
                    is Function1<*, *> -> 1
                    is Function2<*, *, *> -> 2
                    is Function3<*, *, *, *> -> 3
                    else -> -1
                }
                ) == arity
        }

        @JvmStatic
        fun isLayoutRtl(view: View): Boolean {
            @Suppress("UNUSED_VARIABLE")
            val viewProperties = o0.k0_2.a
            return view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        }

        @JvmStatic
        fun <T> memoize(delegate: s6.e_2<T>): s6.e_2<T> {
            // A delegate that is already an s6.g_2 or s6.f_2 comes back unchanged, so it is never
            // wrapped twice. A Serializable delegate goes into s6.f_2, and any other into an
            // s6.g_2 whose a is set to it.
            if (delegate !is s6.g_2<*> && delegate !is s6.f_2<*>) {
                val memoized: s6.e_2<T>
                if (delegate is Serializable) {
                    memoized = s6.f_2(delegate)
                } else {
                    val supplier = s6.g_2<T>()
                    memoized = supplier
                    supplier.a = delegate
                }
                return memoized
            }
            return delegate
        }

        // Alternates the characters of both strings; the first may be at most one character longer
        @JvmStatic
        fun interleave(first: String, second: String): String {
            // Example: abc and xy give axbyc, ab and xy give axby, and a with xyz throws because
            // second is longer.
            val lengthDifference = first.length - second.length
            if (lengthDifference < 0 || lengthDifference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            // The capacity is the combined length, which is exactly the output size.
            val length = first.length
            val capacity = second.length + length
            val builder = StringBuilder(capacity)
            for (index in 0 until first.length) {
                builder.append(first[index])
                // This check fails only on the last index, and only when first is one character
                // longer.
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }
    }

    open fun getEdgeSize(): Int = 0

    abstract fun onStateChanged(state: Int)

    open fun onViewCaptured(capturedChild: View, activePointerId: Int) {}

    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)

    abstract fun onPositionChanged(child: View, left: Int, top: Int)

    abstract fun canCapture(child: View, pointerId: Int): Boolean

    abstract fun clampVertical(child: View, top: Int): Int

    abstract fun clampHorizontal(child: View, left: Int): Int

    /**
     * getDragRange and getEdgeSize return 0 unless a subclass overrides them.
     */
    open fun getDragRange(child: View): Int = 0

    /**
     * The three suspend members have no body here; subclasses supply them, and each returns an
     * untyped Any? result.
     */
    abstract suspend fun handleUriEvent(uri: android.net.Uri, inputEvent: android.view.InputEvent): Any?

    abstract suspend fun fetchUri(uri: android.net.Uri): Any?

    abstract suspend fun awaitLoad(): Any?
}
