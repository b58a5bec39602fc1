package app.billing

import android.view.View
import app.splash.SplashHelper
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityTrial

class PremiumActivityTrialVisibilityJob(private val activity: PremiumActivityTrial) {
    suspend fun run() = with(activity) {
        // After waiting iconTime, only one of leftView or rightView is made visible, chosen by
        // isLeftRight.
        SplashHelper.delayFor(prefHelper.iconTime.toLong()); if (prefHelper.isLeftRight) binding.leftView.visibility = View.VISIBLE else binding.rightView.visibility = View.VISIBLE
    }
}
