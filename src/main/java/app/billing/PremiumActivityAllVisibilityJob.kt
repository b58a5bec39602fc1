/*
 * Waits prefHelper.iconTime milliseconds, then makes crossLeft visible when isLeftRight is set,
 * otherwise crossRight.
 */
package app.billing

import android.view.View
import kotlinx.coroutines.delay
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityAll

class PremiumActivityAllVisibilityJob(private val activity: PremiumActivityAll) {
    suspend fun run() = with(activity) {
        // The cross view not chosen keeps its current visibility.
        delay(prefHelper.iconTime.toLong()); if (prefHelper.isLeftRight) binding.crossLeft.visibility = View.VISIBLE else binding.crossRight.visibility = View.VISIBLE
    }
}
