package app.billing

import android.view.View
import kotlinx.coroutines.delay
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity

class PremiumActivityVisibilityJob(private val activity: PremiumActivity) {
    suspend fun run() = with(activity) {
        // Waits iconTime, then shows crossLeft if isLeftRight is set, otherwise crossRight; the
        // other view is left unchanged.
        delay(prefHelper.iconTime.toLong()); if (prefHelper.isLeftRight) binding.crossLeft.visibility = View.VISIBLE else binding.crossRight.visibility = View.VISIBLE
    }
}
