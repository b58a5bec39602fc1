package app.billing

import android.view.View
import app.splash.SplashHelper
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityWeekTrial

class PremiumActivityWeekTrialVisibilityJob(private val activity: PremiumActivityWeekTrial) {
    suspend fun run() = with(activity) {
        // Waits iconTime before revealing a side view: leftView when isLeftRight holds, otherwise
        // rightView; the other is not touched.
        SplashHelper.delayFor(prefHelper.iconTime.toLong()); if (prefHelper.isLeftRight) binding.leftView.visibility = View.VISIBLE else binding.rightView.visibility = View.VISIBLE
    }
}
