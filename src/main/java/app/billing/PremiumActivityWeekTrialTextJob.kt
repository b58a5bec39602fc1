package app.billing

import kotlinx.coroutines.delay
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityWeekTrial
import kotlin.jvm.internal.Ref

class PremiumActivityWeekTrialTextJob(
    private val titleRef: Ref.ObjectRef<String>,
    private val price: String,
    private val activity: PremiumActivityWeekTrial,
    private val storedPrice: String,
    private val subtitleRef: Ref.ObjectRef<String>,
    private val duration: String
) {
    suspend fun run() = with(activity) {
        // Price "$2.99" with duration "3 days" gives "$2.99 /Week after FREE 3 days trial ", with
        // a trailing space; both refs are set before highlighting.
        delay(10); titleRef.element =
        price; prefHelper.setWeeklyTrialPrice(storedPrice); binding.centerAlertView.text =
        price; subtitleRef.element = "$price /Week after FREE ${duration} trial "; PremiumActivityWeekTrial.setHighlightedText(binding.centerAlertView, subtitleRef.element, price)
    }
}
