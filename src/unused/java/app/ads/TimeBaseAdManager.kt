/*
 * Gathers unrelated helpers under one type. The companion holds four static routines: running an
 * update followed by cleanups, pushing a lifecycle event into an activity's registry, attaching a
 * tagged fragment to an activity once, and deleting text around a collapsed cursor so that any
 * `d0_2` span it touches goes whole. The instance members implement several interfaces with fixed
 * answers, pass-throughs or plain bitmap allocation. None of the routines share state, so each can
 * be called on its own and in any order.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputConnection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.o0_2
import androidx.lifecycle.p0_2
import c7.f_2
import callbacks.AdActionCallback
import com.google.android.gms.internal.play_billing.zzhe
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import core.App
import interstitial.InterstitialAdState
import j3.a_2
import k.o_2
import k.z_2
import l.i3_2
import runnables.ShowAdRunnable
import runnables.ShowInterstitialRunnable
import u0.e0_2
import u0.g_2
import y0.d0_2
import y0.j_2

// Library members that were merged into app/ads/TimeBaseAdManager.kt: androidx.datastore DataMigrationInitializer (runMigrations),
// androidx.lifecycle ReportFragment (dispatchLifecycleEvent, injectReportFragment), androidx.emoji2 EmojiProcessor /
// EmojiTextViewHelper (handleDeleteSurroundingText, A, B, C, E, t, w, y, z), Glide BitmapPoolAdapter, AppCompat
// MenuPresenter.Callback, Lottie EmptyKeyframeWrapper, androidx.sqlite FrameworkSQLiteOpenHelperFactory, Firebase
// AnalyticsConnectorRegistrar, a Play Billing function, Material EdgeTreatment.
// No job of the app uses them. Moved verbatim.
open class TimeBaseAdManager : z_2, q1.c_2, x1.c_2, z2.b_2, c5.e_2, f_2, r3.c_2 {
    companion object {
        /**
         * Runs the update through [api], then every collected cleanup;
         * cleanup failures are combined and rethrown.
         */
        @JvmStatic
        suspend fun runMigrations(manager: TimeBaseAdManager, migrations: List<*>, api: e0_2) {
            // The list starts empty and is handed to `g_2` along with the migrations; whatever it
            // holds once `api.a` returns is run below. If `api.a` throws, the exception leaves
            // this function and none of the cleanups run.
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.a(g_2(migrations, cleanUps, null))
            // The first cleanup failure is kept and later ones are attached to it as suppressed,
            // so every cleanup still runs. For example, with three cleanups where the first and
            // third throw, the first exception is rethrown carrying the third as suppressed.
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    if (cleanUpFailure == null) {
                        cleanUpFailure = exception
                    } else {
                        cleanUpFailure.addSuppressed(exception)
                    }
                }
            }
            if (cleanUpFailure != null) {
                throw cleanUpFailure
            }
        }

        /**
         * Acts only when the activity is a `LifecycleOwner` whose lifecycle is a
         * `LifecycleRegistry`; for any other activity the event is dropped without error.
         */
        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        /**
         * On API 29 and above, each call registers a new `o0_2` callback. The fragment is added
         * only when none is found under the tag, and pending transactions are run right away, so a
         * second call sees the tag and adds nothing.
         */
        @JvmStatic
        fun injectReportFragment(activity: Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.registerActivityLifecycleCallbacks(o0_2())
            }
            val fragmentManager = activity.fragmentManager
            if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                fragmentManager.beginTransaction()
                    .add(p0_2(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                fragmentManager.executePendingTransactions()
            }
        }

        /**
         * Deletes text around a collapsed selection, widening the range so that
         * every [d0_2] span it touches is removed whole.
         */
        @JvmStatic
        fun handleDeleteSurroundingText(inputConnection: InputConnection?, editable: Editable?, before: Int, after: Int, inCodePoints: Boolean): Boolean {
            val lock = j_2.j
            // Returns false without touching the text when either object is missing or either
            // count is negative.
            if (
                editable == null ||
                inputConnection == null ||
                before < 0 ||
                after < 0
            ) return false

            // Adjusting delete area
            var beforeLength = before
            var afterLength = after
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // A position of -1 means the editable has no selection.
            if (selectionStart == -1 || selectionEnd == -1) return false
            // Only a collapsed cursor is handled; a selected range is left to the caller by
            // returning false.
            if (selectionStart != selectionEnd) return false

            var uStart: Int
            var uEnd: Int
            // In code-point mode a surrogate pair counts as one unit, so each count is walked char
            // by char rather than subtracted.
            if (inCodePoints) {
                uStart = selectionStart
                uEnd = selectionEnd

                if (uStart >= 0 && editable.length >= uStart && beforeLength >= 0) {
                    var uBefore = beforeLength
                    var middleOfSurrogate = false
                    // Worked example: for the text "a", then a surrogate pair, then the cursor,
                    // with `before` = 1, the first step lands on the low half and sets the flag
                    // without counting. The next step lands on the high half and counts it,
                    // leaving `uStart` at the high half, so both halves fall in the range.
                    while (uBefore != 0) {
                        uStart--
                        if (uStart < 0) {
                            // The starting index is out of range, adjust the range accordingly.
                            uStart = if (middleOfSurrogate) -1 else 0
                            break
                        }

                        val c = editable[uStart]
                        if (middleOfSurrogate) {
                            // A low half not preceded by a high half is a broken pair, so the
                            // whole call fails.
                            if (!c.isHighSurrogate()) {
                                uStart = -1
                                break
                            }
                            uBefore--
                            middleOfSurrogate = false
                        } else if (c.isSurrogate()) {
                            // Walking backwards, a high half met first means the cursor sits
                            // inside a pair or the half stands alone, so the call fails rather
                            // than split it.
                            if (c.isHighSurrogate()) {
                                uStart = -1
                                break
                            }
                            // Trying to delete a surrogate pair
                            middleOfSurrogate = true
                        } else {
                            uBefore--
                            // Delete a regular character
                        }
                    }
                } else {
                    // The range is invalid.
                    uStart = -1
                }

                // This mirrors the backward walk. `uEnd` advances past each counted char and ends
                // up exclusive.
                if (uEnd >= 0 && editable.length >= uEnd && afterLength >= 0) {
                    var uAfter = afterLength
                    var middleOfSurrogate = false
                    while (uAfter != 0) {
                        // Reaching the end of the text is fine unless it cuts a pair in half.
                        if (uEnd >= editable.length) {
                            if (middleOfSurrogate) {
                                uEnd = -1
                            }
                            break
                        }
                        val c = editable[uEnd]
                        if (middleOfSurrogate) {
                            if (!c.isLowSurrogate()) {
                                uEnd = -1
                                break
                            }
                            uAfter--
                            uEnd++
                            middleOfSurrogate = false
                        } else if (c.isSurrogate()) {
                            // Walking forwards, a low half met first means the cursor splits a
                            // pair, so the call fails.
                            if (c.isLowSurrogate()) {
                                uEnd = -1
                                break
                            }
                            // Trying to delete a surrogate pair
                            uEnd++
                            middleOfSurrogate = true
                        } else {
                            uAfter--
                            uEnd++
                        }
                    }
                } else {
                    // The range is invalid.
                    uEnd = -1
                }

                // Any failed side stops the call before the text is changed.
                if (uStart == -1 || uEnd == -1) return false
            } else {
                // Delete by UTF-16 chars
                uStart = Math.max(selectionStart - before, 0)
                // In UTF-16 mode both ends are clamped to the text. For example, with the cursor
                // at 3, `before` 5, `after` 2 and length 4, the range becomes 0 to 4.
                uEnd = Math.min(selectionEnd + after, editable.length)
            }

            var didDelete = false
            // Only `d0_2` spans overlapping the range matter. When there are none, nothing is
            // deleted and false comes back, so the range itself is never removed here.
            val spans = editable.getSpans(uStart, uEnd, d0_2::class.java)
            if (spans != null && spans.isNotEmpty()) {
                var spanStart = uStart
                var spanEnd = uEnd
                // The range grows to cover each span entirely. For example, a range of 5 to 6 that
                // meets a span from 3 to 7 deletes 3 to 7.
                for (span in spans) {
                    val start = editable.getSpanStart(span)
                    val end = editable.getSpanEnd(span)
                    spanStart = Math.min(start, spanStart)
                    spanEnd = Math.max(end, spanEnd)
                }

                // Span bounds are clamped again so the deletion never leaves the text.
                spanStart = Math.max(spanStart, 0)
                spanEnd = Math.min(spanEnd, editable.length)

                // The batch edit lets the input connection treat the deletion as one change.
                inputConnection.beginBatchEdit()
                editable.delete(spanStart, spanEnd)
                inputConnection.endBatchEdit()
                didDelete = true
            }
            return didDelete
        }
    }

    /**
     * `A`, `B`, `C`, `y` and `z` are open no-ops that a subclass can override.
     */
    open fun A(z: Boolean) {}

    open fun B(z: Boolean) {}

    open fun C() {}

    /**
     * `E` and `t` return their argument unchanged.
     */
    open fun E(method: TransformationMethod?): TransformationMethod? = method

    /**
     * The bitmap handed in is recycled at once and not kept for reuse.
     */
    override fun a(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Throws `ClassCastException` for anything that is not a `zzhe`.
     */
    override fun apply(o: Any?): Any? = (o as zzhe).zzc()

    /**
     * `b` and `d` both allocate a fresh bitmap on every call.
     */
    override fun b(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun c(menu: o_2?, allMenusAreClosing: Boolean) {}

    override fun d(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun e(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * Delegates to the registrar's component factory with the given container.
     */
    override fun f(container: i3_2): Any? = AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    override fun g(): a_2 {
        throw IllegalStateException("not implemented")
    }

    override fun h(menu: o_2?): Boolean = false

    override fun i() {}

    /**
     * `isEmpty`, `k`, `m` and `n` return fixed values whatever their input.
     */
    override fun isEmpty(): Boolean = true

    override fun j(index: Int, value: Any?) {}

    override fun k(progress: Float): Boolean = false

    /**
     * Builds the result from the configuration's `a`, `b`, `c` and `d`, passed in that order.
     */
    override fun l(configuration: x1.b_2): x1.d_2 =
        y1.e_2(configuration.a, configuration.b, configuration.c, configuration.d)

    override fun m(): Float = 1.0f

    override fun n(): Float = 0.0f

    override fun o(level: Int) {}

    override fun p() {}

    open fun t(filters: Array<InputFilter>?): Array<InputFilter>? = filters

    open fun w(): Boolean = false

    open fun y(z: Boolean) {}

    open fun z(z: Boolean) {}
}
