package app.billing

import app.splash.SplashHelper
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityWeekTrial
import kotlin.jvm.internal.Ref

class PremiumActivityWeekTrialTextJob(
    private val titleRef: Ref.ObjectRef<String>,
    private val title: String,
    private val activity: PremiumActivityWeekTrial,
    private val prefKey: String,
    private val subtitleRef: Ref.ObjectRef<String>,
    private val duration: String
) {
    suspend fun run() = with(activity) {
        // Title "$2.99" with duration "3 days" gives "$2.99 /Week after FREE 3 days trial ", with
        // a trailing space; both refs are set before highlighting.
        SplashHelper.delayFor(10); titleRef.element =
        title; prefHelper.setWeeklyTrialPrice(prefKey); binding.txtCenterAlert.text =
        title; subtitleRef.element = "$title /Week after FREE ${duration} trial "; setHighlightedText(binding.txtCenterAlert, subtitleRef.element, title)
    }
}
