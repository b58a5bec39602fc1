package app.billing

import android.view.View
import app.splash.SplashHelper
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityReview

class PremiumActivityReviewVisibilityJob(private val activity: PremiumActivityReview) {
    suspend fun run() = with(activity) {
        // Delays by iconTime, then reveals leftView when isLeftRight is true, else rightView; the
        // other view is untouched.
        SplashHelper.delayFor(prefHelper.iconTime.toLong()); if (prefHelper.isLeftRight) binding.leftView.visibility = View.VISIBLE else binding.rightView.visibility = View.VISIBLE
    }
}
