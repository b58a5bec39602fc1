package app.billing

import android.view.View
import kotlinx.coroutines.delay
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityWeekTrial

class PremiumActivityWeekTrialVisibilityJob(private val activity: PremiumActivityWeekTrial) {
    suspend fun run() = with(activity) {
        // Waits iconTime before revealing a side view: crossLeft when isLeftRight holds, otherwise
        // crossRight; the other is not touched.
        delay(prefHelper.iconTime.toLong()); if (prefHelper.isLeftRight) binding.crossLeft.visibility = View.VISIBLE else binding.crossRight.visibility = View.VISIBLE
    }
}
