package app.billing

import android.view.View
import app.splash.SplashHelper
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity

class PremiumActivityVisibilityJob(private val activity: PremiumActivity) {
    suspend fun run() = with(activity) {
        // Waits iconTime, then shows leftView if isLeftRight is set, otherwise rightView; the
        // other view is left unchanged.
        SplashHelper.delayFor(prefHelper.iconTime.toLong()); if (prefHelper.isLeftRight) binding.leftView.visibility = View.VISIBLE else binding.rightView.visibility = View.VISIBLE
    }
}
