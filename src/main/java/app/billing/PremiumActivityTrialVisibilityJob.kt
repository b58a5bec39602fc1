package app.billing

import android.view.View
import kotlinx.coroutines.delay
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityTrial

class PremiumActivityTrialVisibilityJob(private val activity: PremiumActivityTrial) {
    suspend fun run() = with(activity) {
        // After waiting iconTime, only one of crossLeft or crossRight is made visible, chosen by
        // isLeftRight.
        delay(prefHelper.iconTime.toLong()); if (prefHelper.isLeftRight) binding.crossLeft.visibility = View.VISIBLE else binding.crossRight.visibility = View.VISIBLE
    }
}
