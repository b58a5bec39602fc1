package app.billing

import android.view.View
import kotlinx.coroutines.delay
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityReview

class PremiumActivityReviewVisibilityJob(private val activity: PremiumActivityReview) {
    suspend fun run() = with(activity) {
        // Delays by iconTime, then reveals crossLeft when isLeftRight is true, else crossRight; the
        // other view is untouched.
        delay(prefHelper.iconTime.toLong()); if (prefHelper.isLeftRight) binding.crossLeft.visibility = View.VISIBLE else binding.crossRight.visibility = View.VISIBLE
    }
}
