package app.billing

import android.view.View
import app.splash.SplashHelper
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityAll

class PremiumActivityAllVisibilityJob(private val activity: PremiumActivityAll) {
    suspend fun run() = with(activity) {
        // After the iconTime delay, exactly one side view becomes visible, chosen by isLeftRight.
        SplashHelper.delayFor(prefHelper.iconTime.toLong()); if (prefHelper.isLeftRight) binding.leftView.visibility = View.VISIBLE else binding.rightView.visibility = View.VISIBLE
    }
}
