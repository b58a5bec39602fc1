/*
 * Runs the launch screen: it applies the saved language, builds the view binding by hand, checks
 * for a network connection and, when one is found, requests consent information through the User
 * Messaging Platform. startAds runs once per instance. It initializes Firebase and the ads SDK,
 * connects billing, fetches remote config, starts a background SplashTask, loads the splash
 * interstitial and arms a 9-second timeout on a main-thread handler. applyRemoteConfig copies the
 * fetched JSON settings into adSettings, which showAd and onAdFinished read to decide between
 * showing the interstitial and moving straight on. showAd acts at most once because it clears
 * firstLaunch. onAdFinished sets adClosed and leaves for the dashboard or for the screen
 * SplashHelper opens. The shared state is the splashViews binding, the adSettings preferences and
 * the started, firstLaunch and adClosed flags, so onCreate must set splashViews and adSettings
 * before any other method runs.
 */
package com.garsania.eliminatedoublefolders.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.TimeBaseAdManager
import app.ads2.BannerAdLoader
import app.base.App
import app.billing.BillingHolder
import app.callbacks.TaskCompleteListener
import app.clicks.RetryClickListener
import app.common.AdActionCallback
import com.garsania.eliminatedoublefolders.repo.AppOpenManager
import interstitial.InterstitialLoader
import app.analytics.AnalyticsLogger
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.listeners.AsyncLoadTask
import app.listeners.SplashConsentListener
import app.listeners.SplashTask
import com.android.billingclient.api.ProductDetails
import app.rating.ui.AppPrefs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.settings.AppSettings
import app.splash.SplashHelper
import app.ui.NativeAdBinding
import androidx.viewbinding.ViewBindings
import com.google.firebase.FirebaseApp
import databinding.ActivitySplashBinding
import com.garsania.eliminatedoublefolders.R
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Task
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is its own AdActionCallback: showAd passes it to TimeBaseAdManager as the callback,
 * and its onAdFinished is the method that leaves the splash for the next screen.
 */
class SplashActivity : App(), AdActionCallback {
    /**
     * Assigned first thing in onCreate from AppSettings.getPrefs, and every other method reads it;
     * any access before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var adSettings: AppPrefs
    /**
     * Null until onCreate has found every required view and built the binding; startAds, showAd
     * and onAdFinished dereference it with !!, so they must not run before that point.
     */
    @JvmField var splashViews: ActivitySplashBinding? = null
    /**
     * Set in onCreate only on the path where a network connection was found; on the offline path
     * it stays null.
     */
    @JvmField var consentInformation: ConsentInformation? = null
    /**
     * Assigned in fetchRemoteConfig from FirebaseRemoteConfig.getInstance(); applyRemoteConfig
     * reads it, so fetchRemoteConfig must have run first or the lateinit access throws.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * getAndSet(true) in startAds returns the previous value, so only the first caller sees false
     * and continues, and every later call on any thread returns at once; it is never reset, so
     * startAds runs once per activity instance.
     */
    val started = AtomicBoolean(false)
    /**
     * Delay before timeoutRunnable runs, counted from the end of startAds: 9,000 ms, or 9 seconds.
     */
    val timeoutMillis = 9_000L
    /**
     * Becomes true in onAdFinished, and showAd checks it before doing anything.
     */
    var adClosed = false
    @JvmField var weeklyTrialProduct: ProductDetails? = null
    @JvmField var weeklyProduct: ProductDetails? = null
    @JvmField var monthlyProduct: ProductDetails? = null
    @JvmField var lifetimeProduct: ProductDetails? = null
    @JvmField var yearlyProduct: ProductDetails? = null

    /**
     * Posted on handler by startAds and removed in onDestroy; removeCallbacks matches by instance,
     * so both calls must use this same field.
     */
    val timeoutRunnable = SplashTask(this, 1)
    /**
     * Bound to the main looper, so timeoutRunnable runs on the UI thread whichever thread posted
     * it.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * startAds resets it to 0 before it starts the SplashTask thread.
     */
    @JvmField var retryCount = 0

    /**
     * Starts true, and the first showAd call that passes its checks sets it to false; nothing sets
     * it back to true.
     */
    @JvmField var firstLaunch = true

    /**
     * Request code matched in onActivityResult; results with any other code are passed to super
     * and otherwise ignored.
     */
    private val ACTIVITY_PERMISSION_REQUEST_CODE = 101


    /**
     * Starts the ad and config work in a fixed order: Firebase is initialized before
     * fetchRemoteConfig calls FirebaseRemoteConfig.getInstance, and the ads SDK before the
     * interstitial load. If any step in the try block throws, the exception is printed and the
     * rest of the block is skipped, but the timeout below is still posted.
     */
    fun startAds() {
        // A second call, for instance from a retry, returns here without reposting the timeout and
        // without starting a second thread or fetch.
        if (started.getAndSet(true)) {
            return
        }
        try {
            FirebaseApp.initializeApp(this)
            MobileAds.initialize(this)
            // Replaces the get text that onCreate put on textBottom with the ads notice once the
            // ad work begins.
            val buttonTv: AppCompatTextView =
                splashViews!!.textBottom
            buttonTv.setText(this@SplashActivity.getString(R.string.this_action_ads))
            BillingHolder.connect(this, AsyncLoadTask(this, 0))
            // Placed after FirebaseApp.initializeApp, because getInstance inside fetchRemoteConfig
            // needs the default Firebase app to exist.
            fetchRemoteConfig()
            if (this@SplashActivity.splashViews != null) {
                // The reset happens before Thread.start, so the SplashTask running on the new
                // thread is guaranteed to see 0.
                if (this@SplashActivity.retryCount != 0) {
                    this@SplashActivity.retryCount = 0
                }
                // SplashTask with argument 2 runs on a new background thread, not on handler, so
                // any view changes it makes have to be posted back to the main thread.
                Thread(SplashTask(this, 2)).start()
            }
            // Uses the same splash_int unit id that showAd later passes to TimeBaseAdManager.
            InterstitialLoader.loadAd(
                this@SplashActivity,
                this@SplashActivity.getString(R.string.splash_int)
            )
        } catch (e: Exception) {
            // Errors are only printed: the activity stays on the splash screen and moves on only
            // when the timeout posted below runs.
            e.printStackTrace()
        }
        // This call is outside the try, so the timeout is armed even when a step above threw;
        // after 9,000 ms timeoutRunnable runs on the main thread unless onDestroy has removed it.
        handler.postDelayed(timeoutRunnable, timeoutMillis)
    }

    /**
     * Reads five JSON strings from remote config, each named by a string resource, and writes
     * their fields into adSettings. When the task failed, nothing is written and adSettings keeps
     * its earlier values. Each string is parsed in its own try block, so a bad string stops only
     * its own section. Inside a section the setters run in order, and a missing key or a wrong
     * type ends the section at that key, leaving the setters before it applied.
     */
    fun applyRemoteConfig(task: Task<*>) {
        if (task.isSuccessful()) {
            // Activates the fetched values before the getString calls below, so those reads return
            // the new values.
            remoteConfig.activate()
            try {
                // This section expects an object with the arrays Splash, timebaseCounter and
                // appopenAll; only element 0 of each array is read.
                val splashJson =
                    remoteConfig.getString(this@SplashActivity.getString(R.string.remote_configs_splash))
                Log.i("getting_remote_ids", "Splash : $splashJson")
                val objectSp = JSONObject(splashJson)
                // All three arrays and their first elements are fetched before any setter runs, so
                // if any one of them is missing, the Splash, timebase and app-open handling is
                // skipped as a whole.
                val rcSplashObj = objectSp.getJSONArray("Splash")
                val rcTimeBaseObj = objectSp.getJSONArray("timebaseCounter")
                val rcAppOpenObj = objectSp.getJSONArray("appopenAll")
                val objSplash0 = rcSplashObj.getJSONObject(0)
                val objTimeBase0 = rcTimeBaseObj.getJSONObject(0)
                val objAppOpen0 = rcAppOpenObj.getJSONObject(0)
                // The three inner blocks catch only JSONException, so a missing key in one of them
                // does not stop the next; any other exception goes to the outer catches.
                try {
                    adSettings.setSplashBannerAd(objSplash0.getString("ban"))
                    this@SplashActivity.adSettings.setSplashShowAdLoading(objSplash0.getBoolean("ad_loading"))
                    // The banner loads only after its id and loading flag are stored, using the
                    // current splashViews; if ban or ad_loading is missing, no banner load starts
                    // from here.
                    BannerAdLoader.loadSplashBanner(
                        this,
                        this@SplashActivity.adSettings,
                        this@SplashActivity.splashViews
                    )
                } catch (e: JSONException) {
                    Log.d("getting_remote_ids", "Splash" + e.message)
                }
                try {
                    this@SplashActivity.adSettings.setTimeBaseAd(objTimeBase0.getBoolean("timebase"))
                    adSettings.setTimeBaseInterstitialLoading(objTimeBase0.getBoolean("all_int_loading"))
                    adSettings.setTimeBaseInterstitial(objTimeBase0.getString("all_int"))
                    this@SplashActivity.adSettings.setTimeBaseAdTimerValue(objTimeBase0.getInt("timebase_ad_timer_value"))
                    this@SplashActivity.adSettings.setTimeBaseAdCounter(objTimeBase0.getInt("counter_ad"))
                    // Runs after the timer value is stored so that it maps the newly fetched
                    // number; if any of the five keys before it fails, this call is skipped and
                    // the stored timer keeps its earlier value.
                    applyTimeBaseTimer()
                } catch (e: JSONException) {
                    Log.d("getting_remote_ids", "timebase" + e.message)
                }
                try {
                    this@SplashActivity.adSettings.setAllAppOpenId(objAppOpen0.getString("all_app_open"))
                    this@SplashActivity.adSettings.setAppOpenLoading(objAppOpen0.getBoolean("all_app_open_loading"))
                } catch (e: JSONException) {
                    Log.d("getting_remote_ids", "timebase" + e.message)
                }
            } catch (n: NullPointerException) {
                Log.d("FetchAd12", "NullPointerException" + n)
            } catch (r: RuntimeException) {
                Log.d("FetchAd12", "RuntimeException" + r)
            } catch (e: Exception) {
                Log.d("FetchAd12", "Exception" + e)
            }
            try {
                // Screen-control values come from element 0 of screen_control. The key strings
                // must match the remote JSON character for character, because getBoolean or getInt
                // on a missing key throws and ends this section.
                val screenControlJson =
                    remoteConfig.getString(this@SplashActivity.getString(R.string.remote_configs_screen_control))
                Log.i("getting_remote_ids", "screenControl: $screenControlJson")
                val objectSc = JSONObject(screenControlJson)
                val screenControlObj = objectSc.getJSONArray("screen_control")
                val objScreenControl0 = screenControlObj.getJSONObject(0)
                this@SplashActivity.adSettings.setFirstTimeLanguage(objScreenControl0.getBoolean("loc_first_time_contol"))
                this@SplashActivity.adSettings.setAllTimeLanguage(objScreenControl0.getBoolean("loc_all_time_contol"))
                this@SplashActivity.adSettings.setFirstTimeOnBoard(objScreenControl0.getBoolean("onboarding_first_time_contol"))
                this@SplashActivity.adSettings.setAllTimeOnBoard(objScreenControl0.getBoolean("onboarding_all_time_contol"))
                this@SplashActivity.adSettings.setFirstTimePremium(objScreenControl0.getBoolean("premium_first_time_contol"))
                this@SplashActivity.adSettings.setAllTimePremium(objScreenControl0.getBoolean("premium_all_time_contol"))
                this@SplashActivity.adSettings.setShowLangSysNav(objScreenControl0.getBoolean("loc_nav_show"))
                this@SplashActivity.adSettings.setShowOnBoardSysNav(objScreenControl0.getBoolean("onboarding_nav_show"))
                this@SplashActivity.adSettings.setShowDashboardSysNav(
                    objScreenControl0.getBoolean(
                        "dashboard_nav_show"
                    )
                )
                this@SplashActivity.adSettings.setShowPremiumSysNav(objScreenControl0.getBoolean("premiun_nav_show"))
                // These two ints are stored through setPremFirstSplashVar and setPremAllSplashVar;
                // showAd reads premFirstSplashVar and premAllSplashVar and compares them with 1
                // and 5.
                this@SplashActivity.adSettings.setPremFirstSplashVar(
                    objScreenControl0.getInt(
                        "premium_flow_first_time"
                    )
                )
                this@SplashActivity.adSettings.setPremAllSplashVar(objScreenControl0.getInt("premium_flow_all_time"))
                this@SplashActivity.adSettings.setPremiumForSplash(objScreenControl0.getInt("splash_prem_control"))
                this@SplashActivity.adSettings.setPremiumForDbClone(objScreenControl0.getInt("other_prem_control"))
                this@SplashActivity.adSettings.setRatingDialog(objScreenControl0.getInt("rating_dialog_control"))
                this@SplashActivity.adSettings.setPremiumForAction(objScreenControl0.getInt("db_action_prem_control"))
                // The last setter of this section, so it is applied only if every key above it was
                // present with the right type.
                this@SplashActivity.adSettings.setExitScreenShow(objScreenControl0.getBoolean("exit_screen_control"))
            } catch (n: NullPointerException) {
                Log.d("FetchAd12", "NullPointerException" + n)
            } catch (r: RuntimeException) {
                Log.d("FetchAd12", "RuntimeException" + r)
            } catch (e: Exception) {
                Log.d("FetchAd12", "Exception" + e)
            }
            try {
                // Localization holds the language screen's ad settings; the colour strings and the
                // size, height and position ints are stored as read, with no range or format check
                // here.
                val languageControlJson =
                    remoteConfig.getString(this@SplashActivity.getString(R.string.remote_configs_local))
                Log.i("getting_remote_ids", "languageControl: $languageControlJson")
                val objectLc = JSONObject(languageControlJson)
                val languageControlObj = objectLc.getJSONArray("Localization")
                val objLanControl0 = languageControlObj.getJSONObject(0)
                this@SplashActivity.adSettings.setLanguageChoiceAd(objLanControl0.getInt("ad_type"))
                adSettings.setLangShowAdLoading(objLanControl0.getBoolean("ad_loading"))
                adSettings.setLanguageBannerAd(objLanControl0.getString("ban"))
                this@SplashActivity.adSettings.setLangNativeAd(objLanControl0.getString("nat"))
                adSettings.setLangAdRefresh(objLanControl0.getInt("refresh"))
                adSettings.setLangAdClickAble(objLanControl0.getBoolean("nat_clickable"))
                adSettings.setLangNatTxtColor(objLanControl0.getString("nat_cta_text_color"))
                adSettings.setLangNatBtnColor(objLanControl0.getString("nat_cta_btn_color"))
                adSettings.setLangNatCTASize(objLanControl0.getInt("nat_cta_size"))
                adSettings.setLangNatCTAHeight(objLanControl0.getInt("nat_cta_height"))
                adSettings.setLangNatCTAPos(objLanControl0.getInt("button_position"))
                adSettings.setLangNatTxt(objLanControl0.getInt("button_text"))
                adSettings.setLangAdBtnAnimated(objLanControl0.getBoolean("button_animation"))
            } catch (n: NullPointerException) {
                Log.d("FetchAd12", "NullPointerException" + n)
            } catch (r: RuntimeException) {
                Log.d("FetchAd12", "RuntimeException" + r)
            } catch (e: Exception) {
                Log.d("FetchAd12", "Exception" + e)
            }
            try {
                // All six arrays must exist before any setter runs. OnBoardOne to OnBoardThree
                // carry ad type, banner, native and CTA size, OnBoardFull1 and OnBoardFull2 carry
                // only a native id, and AllOnBoardingControl carries the shared controls.
                val onBoardControlJson =
                    remoteConfig.getString(this@SplashActivity.getString(R.string.remote_configs_on_board))
                Log.i("getting_remote_ids", "onBoardControl: $onBoardControlJson")
                val objectOb = JSONObject(onBoardControlJson)
                val onBoardOneObj = objectOb.getJSONArray("OnBoardOne")
                val onBoardTwoObj = objectOb.getJSONArray("OnBoardTwo")
                val onBoardThreeObj = objectOb.getJSONArray("OnBoardThree")
                val onBoardFourObj = objectOb.getJSONArray("OnBoardFull1")
                val onBoardFiveObj = objectOb.getJSONArray("OnBoardFull2")
                val controlObj = objectOb.getJSONArray("AllOnBoardingControl")
                val objOnBoardOne0 = onBoardOneObj.getJSONObject(0)
                val objOnBoardTwo0 = onBoardTwoObj.getJSONObject(0)
                val objOnBoardThree0 = onBoardThreeObj.getJSONObject(0)
                val objOnBoardFour0 = onBoardFourObj.getJSONObject(0)
                val objOnBoardFive0 = onBoardFiveObj.getJSONObject(0)
                val objOnBoardControl0 = controlObj.getJSONObject(0)
                this@SplashActivity.adSettings.setOnBoardOneChoiceAd(objOnBoardOne0.getInt("ad_type"))
                this@SplashActivity.adSettings.setOnBoardOneBannerAd(objOnBoardOne0.getString("ban"))
                this@SplashActivity.adSettings.setOnBoardOneNativeAd(objOnBoardOne0.getString("nat"))
                adSettings.setOnBoardOneNatCTASize(objOnBoardOne0.getInt("nat_cta_size"))
                this@SplashActivity.adSettings.setOnBoardTwoChoiceAd(objOnBoardTwo0.getInt("ad_type"))
                this@SplashActivity.adSettings.setOnBoardTwoBannerAd(objOnBoardTwo0.getString("ban"))
                this@SplashActivity.adSettings.setOnBoardTwoNativeAd(objOnBoardTwo0.getString("nat"))
                adSettings.setOnBoardTwoNatCTASize(objOnBoardTwo0.getInt("nat_cta_size"))
                this@SplashActivity.adSettings.setOnBoardThreeChoiceAd(objOnBoardThree0.getInt("ad_type"))
                this@SplashActivity.adSettings.setOnBoardThreeBannerAd(objOnBoardThree0.getString("ban"))
                this@SplashActivity.adSettings.setOnBoardThreeNativeAd(objOnBoardThree0.getString("nat"))
                adSettings.setOnBoardThreeNatCTASize(objOnBoardThree0.getInt("nat_cta_size"))
                // OnBoardFull1 and OnBoardFull2 are stored through the Four and Five native
                // setters.
                this@SplashActivity.adSettings.setOnBoardFourNativeAd(objOnBoardFour0.getString("nat"))
                this@SplashActivity.adSettings.setOnBoardFiveNativeAd(objOnBoardFive0.getString("nat"))
                // swipe is read twice, here and again for setOnBoardBtnControl, so those two
                // settings always receive the same value.
                adSettings.setOnBoardSwipeControl(objOnBoardControl0.getBoolean("swipe"))
                adSettings.setOnBoardSkipControl(objOnBoardControl0.getBoolean("skip"))
                adSettings.setOnBoardSwipeAnimated(objOnBoardControl0.getBoolean("skip_animation"))
                adSettings.setOnBoardBtnType(objOnBoardControl0.getBoolean("button_type"))
                adSettings.setOnBoardPos(objOnBoardControl0.getInt("button_position"))
                adSettings.setOnBoardTextStart(objOnBoardControl0.getInt("button_text_start"))
                adSettings.setOnBoardTextEnd(objOnBoardControl0.getInt("button_text_last"))
                adSettings.setOnBoardBtnAnimated(objOnBoardControl0.getBoolean("button_animation"))
                adSettings.setOnBoardShowAdLoading(objOnBoardControl0.getBoolean("ad_loading"))
                adSettings.setOnBoardAdClickAble(objOnBoardControl0.getBoolean("nat_clickable"))
                adSettings.setOnBoardNatCtaTxtColor(objOnBoardControl0.getString("nat_cta_text_color"))
                adSettings.setOnBoardNatBtnColor(objOnBoardControl0.getString("nat_cta_btn_color"))
                adSettings.setOnBoardNatCTAHeight(objOnBoardControl0.getInt("nat_cta_height"))
                adSettings.setOnBoardFullNativeType(objOnBoardControl0.getInt("full_nat_type"))
                adSettings.setOnBoardBtnControl(objOnBoardControl0.getBoolean("swipe"))
                // Last setter of the onboarding section; it is applied only if all the keys above
                // it were present.
                adSettings.setOnBoardLoadControl(objOnBoardControl0.getBoolean("ad_show_once"))
            } catch (n: NullPointerException) {
                Log.d("FetchAd12", "NullPointerException" + n)
            } catch (r: RuntimeException) {
                Log.d("FetchAd12", "RuntimeException" + r)
            } catch (e: Exception) {
                Log.d("FetchAd12", "Exception" + e)
            }
            try {
                // This string holds five arrays: dashboard, recyler_view, setting, premium and
                // exit. All of them are fetched first, so one missing array skips the whole
                // section.
                val dashboardControlJson =
                    remoteConfig.getString(this@SplashActivity.getString(R.string.remote_configs_other))
                Log.i("getting_remote_ids", "dashboardControl: $dashboardControlJson")
                val objectDc = JSONObject(dashboardControlJson)
                val dashBoardControlObj = objectDc.getJSONArray("dashboard")
                val duplicateActionControlObj = objectDc.getJSONArray("recyler_view")
                val settingControlObj = objectDc.getJSONArray("setting")
                val premiumControlObj = objectDc.getJSONArray("premium")
                val exitControlObj = objectDc.getJSONArray("exit")
                val objDashboard0 = dashBoardControlObj.getJSONObject(0)
                val objDuplicateAction0 = duplicateActionControlObj.getJSONObject(0)
                val objSetting0 = settingControlObj.getJSONObject(0)
                val objPremium0 = premiumControlObj.getJSONObject(0)
                val objExit0 = exitControlObj.getJSONObject(0)
                this@SplashActivity.adSettings.setDashboardNewChoiceAd(objDashboard0.getInt("ad_type"))
                this@SplashActivity.adSettings.setDashboardNewShowAdLoading(objDashboard0.getBoolean("ad_loading"))
                this@SplashActivity.adSettings.setDashboardNewBannerAd(objDashboard0.getString("ban"))
                this@SplashActivity.adSettings.setDashboardNewNativeAd(objDashboard0.getString("nat"))
                adSettings.setDashboardNewAdRefresh(objDashboard0.getInt("refresh"))
                adSettings.setDashboardNewAdClickAble(objDashboard0.getBoolean("nat_clickable"))
                adSettings.setDashboardNewNatTxtColor(objDashboard0.getString("nat_cta_text_color"))
                adSettings.setDashboardNewNatBtnColor(objDashboard0.getString("nat_cta_btn_color"))
                adSettings.setDashboardNewNatCTASize(objDashboard0.getInt("nat_cta_size"))
                adSettings.setDashboardNewNatCTAHeight(objDashboard0.getInt("nat_cta_height"))
                // The reward id and the six per-category action ints also come from the dashboard
                // object; a missing reward_ad therefore leaves all six unchanged.
                adSettings.setRewardAd(objDashboard0.getString("reward_ad"))
                adSettings.setImageAdAction(objDashboard0.getInt("image_ad_action"))
                adSettings.setVideoAdAction(objDashboard0.getInt("video_ad_action"))
                adSettings.setAudioAdAction(objDashboard0.getInt("audio_ad_action"))
                adSettings.setDocAdAction(objDashboard0.getInt("doc_ad_action"))
                adSettings.setContactAdAction(objDashboard0.getInt("contact_ad_action"))
                adSettings.setFileAdAction(objDashboard0.getInt("file_ad_action"))
                // recyler_view, held in duplicateActionControlObj, feeds the RecyclerviewAct
                // setters and the delete lock.
                this@SplashActivity.adSettings.setRecyclerviewActChoiceAd(objDuplicateAction0.getInt("ad_type"))
                this@SplashActivity.adSettings.setRecyclerviewActShowAdLoading(objDuplicateAction0.getBoolean("ad_loading"))
                this@SplashActivity.adSettings.setRecyclerviewActBannerAd(objDuplicateAction0.getString("ban"))
                this@SplashActivity.adSettings.setRecyclerviewActNativeAd(objDuplicateAction0.getString("nat"))
                adSettings.setRecyclerviewActAdRefresh(objDuplicateAction0.getInt("refresh"))
                adSettings.setRecyclerviewActAdClickAble(objDuplicateAction0.getBoolean("nat_clickable"))
                adSettings.setRecyclerviewActNatTxtColor(objDuplicateAction0.getString("nat_cta_text_color"))
                adSettings.setRecyclerviewActNatBtnColor(objDuplicateAction0.getString("nat_cta_btn_color"))
                adSettings.setRecyclerviewActNatCTASize(objDuplicateAction0.getInt("nat_cta_size"))
                adSettings.setRecyclerviewActNatCTAHeight(objDuplicateAction0.getInt("nat_cta_height"))
                adSettings.setDeleteBtnActionLock(objDuplicateAction0.getBoolean("delete_action_lock"))
                // The setting array feeds the Drawer setters.
                adSettings.setDrawerChoiceAd(objSetting0.getInt("ad_type"))
                adSettings.setDrawerShowAdLoading(objSetting0.getBoolean("ad_loading"))
                adSettings.setDrawerBannerAd(objSetting0.getString("ban"))
                adSettings.setDrawerNativeAd(objSetting0.getString("nat"))
                adSettings.setDrawerAdRefresh(objSetting0.getInt("refresh"))
                adSettings.setDrawerAdClickAble(objSetting0.getBoolean("nat_clickable"))
                adSettings.setDrawerNatTxtColor(objSetting0.getString("nat_cta_text_color"))
                adSettings.setDrawerNatBtnColor(objSetting0.getString("nat_cta_btn_color"))
                adSettings.setDrawerNatCTASize(objSetting0.getInt("nat_cta_size"))
                adSettings.setDrawerNatCTAHeight(objSetting0.getInt("nat_cta_height"))
                adSettings.setExitChoiceAd(objExit0.getInt("ad_type"))
                adSettings.setExitShowAdLoading(objExit0.getBoolean("ad_loading"))
                adSettings.setExitNativeAd(objExit0.getString("nat"))
                adSettings.setExitBannerAd(objExit0.getString("ban"))
                adSettings.setExitAdRefresh(objExit0.getInt("refresh"))
                adSettings.setExitAdClickAble(objExit0.getBoolean("nat_clickable"))
                adSettings.setExitNatTxtColor(objExit0.getString("nat_cta_text_color"))
                adSettings.setExitNatBtnColor(objExit0.getString("nat_cta_btn_color"))
                adSettings.setExitNatCTASize(objExit0.getInt("nat_cta_size"))
                adSettings.setExitNatCTAHeight(objExit0.getInt("nat_cta_height"))
                // The premium values are written last although their array is read fourth, so a
                // missing key in the exit object leaves all five premium values unchanged.
                adSettings.setPremiumBackControl(objPremium0.getBoolean("prem_back_control"))
                adSettings.setLeftRight(objPremium0.getBoolean("prem_icon_control"))
                adSettings.setIconTime(objPremium0.getLong("prem_icon_time"))
                adSettings.setMonthlyOffPercent(objPremium0.getString("prem_monthly_off"))
                adSettings.setYearlyOffPercent(objPremium0.getString("prem_yearly_off"))
            } catch (n: NullPointerException) {
                Log.d("FetchAd12", "NullPointerException" + n)
            } catch (r: RuntimeException) {
                Log.d("FetchAd12", "RuntimeException" + r)
            } catch (e: Exception) {
                Log.d("FetchAd12", "Exception" + e)
            }
        }
    }

    /**
     * Configures a fetch with a 60-second minimum interval and a 1-second timeout, then starts
     * fetchAndActivate. Within 60 seconds of the last successful fetch, cached values are returned
     * instead of a network fetch, and a network slower than 1 second makes the fetch task fail.
     */
    fun fetchRemoteConfig() {
        val fetchSettings = FirebaseRemoteConfigSettings.Builder()
        fetchSettings.setMinimumFetchIntervalInSeconds(60L)
        fetchSettings.setFetchTimeoutInSeconds(1L)
        val config = FirebaseRemoteConfig.getInstance()

        // Stored before the async calls below, so the field is already set whenever the completion
        // listener runs.
        this.remoteConfig = config
        // The settings are applied first. The completion listener is attached to the
        // fetchAndActivate task, not to this one.
        config.setConfigSettingsAsync(fetchSettings.build())
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(TaskCompleteListener(this))
    }

    /**
     * Turns the stored timer level into milliseconds and saves the result with setTimeBaseAdTimer.
     * Levels 5, 4, 3 and 2 give 15,000, 20,000, 30,000 and 45,000 ms. Any other value, including
     * the default 0 when the key is absent, gives 60,000 ms. For example, level 3 stores 30,000
     * and level 7 stores 60,000.
     */
    fun applyTimeBaseTimer() {
        // Reads adSettings.prefs directly under the key timeBaseAdTimerValue rather than through a
        // getter.
        val counterTimer = adSettings.prefs.getInt("timeBaseAdTimerValue", 0)
        val timerInMillis = when (counterTimer) {
            5 -> 15 * 1000        // 15 sec
            4 -> 20 * 1000        // 20 sec
            3 -> 30 * 1000        // 30 sec
            2 -> 45 * 1000        // 45 sec
            else -> 60 * 1000     // 60 sec default
        }
        adSettings.setTimeBaseAdTimer(timerInMillis)
    }


    companion object {

        @JvmStatic
        fun showAd(activity: SplashActivity) {
            Log.i("TAG132", "showAd: ")

            // Does nothing when the views are missing, the ad flow has already closed, or the
            // loading has already ended. The timeout and the progress reaching 100 both call
            // this, and only the first call acts: it ends the loading (firstLaunch), which also
            // stops the progress loop.
            if (activity.splashViews != null && !activity.adClosed && activity.firstLaunch) {
                // Cleared before the branches below, so even if showTimeBaseAd throws or calls
                // back at once, a second showAd cannot start another ad.
                activity.firstLaunch = false
                // Purchased users never see the interstitial and go straight to onAdFinished.
                if (!activity.adSettings.isAppPurchased) {

                    // A first launch uses premFirstSplashVar and later launches use
                    // premAllSplashVar. In both cases 1 or 5 skips the interstitial and calls
                    // onAdFinished with an empty ad type.
                    if (activity.adSettings.isFirstTime) {
                        val value = activity.adSettings.premFirstSplashVar
                        if (value != 1 && value != 5) {
                            // The activity is passed twice: once as the context and once as the
                            // AdActionCallback, whose onAdFinished is the method that leaves the
                            // splash. adLoading is the view argument and Splash is the placement
                            // name.
                            TimeBaseAdManager().showTimeBaseAd(
                                activity,
                                activity.getString(R.string.splash_int),
                                activity.splashViews!!.adLoading,
                                activity,
                                "Splash"
                            )
                        } else {
                            activity.onAdFinished("")
                        }
                    } else {
                        val value = activity.adSettings.premAllSplashVar
                        if (value != 1 && value != 5) {
                            // Same call as in the first-launch branch; only the source of value
                            // differs.
                            TimeBaseAdManager().showTimeBaseAd(
                                activity,
                                activity.getString(R.string.splash_int),
                                activity.splashViews!!.adLoading,
                                activity,
                                "Splash"
                            )
                        } else {
                            activity.onAdFinished("")
                        }
                    }

                } else {
                    activity.onAdFinished("")
                }
            }

        }


    }


    /**
     * Ends the splash: shows mainLayout, hides adLoading, marks the flow as closed and starts the
     * next screen. adType is never read, so the empty string from showAd and any value from an ad
     * callback behave the same.
     */
    override fun onAdFinished(adType: String) {
        splashViews!!.mainLayout.setVisibility(View.VISIBLE)
        splashViews!!.adLoading.setVisibility(View.GONE)
        Log.i("onAdFinished", "onAdFinished: ")
        val activity2: SplashActivity = this
        // Set before navigation, so a showAd call that arrives later, such as from the timeout,
        // returns without acting.
        activity2.adClosed = true

        // Purchase status is read again here rather than taken from showAd, so a purchase
        // completed in between sends the user to the dashboard.
        if (activity2.adSettings.isAppPurchased) {
            val intent = Intent(activity2, DashBoardActivity::class.java)
            // Both screens opened directly from this activity receive the From extra set to
            // Splash.
            intent.putExtra("From", "Splash")
            activity2.startActivity(intent)
            // finish removes the splash from the back stack, so pressing back on the dashboard
            // does not return here.
            activity2.finish()
        } else SplashHelper.openDestination(activity2, activity2.adSettings, "splash")
    }

    /**
     * Only request code 101 is handled. resultCode and data are not checked, so every outcome of
     * that request, granted or cancelled, opens ActivityLocalization and closes the splash. If
     * starting it throws, the error is printed and the splash stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_PERMISSION_REQUEST_CODE) {
            try {

                val intent = Intent(this, ActivityLocalization::class.java)
                intent.putExtra("From", "Splash")
                startActivity(intent)
                finish()

            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Applies the saved language, builds the view binding by hand, checks the network and, when
     * connected, requests consent information. On success it returns from inside the innermost if;
     * leaving the nesting means a view was missing, and execution ends in the NullPointerException
     * at the bottom.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // adSettings is assigned before any other code in the activity reads it.
        adSettings = AppSettings.getPrefs(this)
        val language = adSettings.language
        // Locale(language) takes whatever code is stored, and Locale.setDefault changes the
        // default for the whole process, not only for this activity.
        val myLocale = Locale(language)
        Locale.setDefault(myLocale)
        val configuration = resources.configuration
        // The locale and layout direction are set on the resources' current configuration before
        // the layout is inflated.
        configuration.setLocale(myLocale)
        configuration.setLayoutDirection(myLocale)
        createConfigurationContext(configuration)

        // Inflated with no parent and without attaching, so the root can be passed straight to
        // setContentView below.
        val root: View =
            layoutInflater.inflate(R.layout.activity_splash, null as ViewGroup?, false)

        // missingId always holds the id being looked up, so the exception at the end of this
        // method names the first view the layout lacks.
        var missingId = R.id.adLoading
        // Each lookup is nested inside the previous one, so the first missing id stops the chain
        // while missingId still holds it; for example, if filesText is absent, missingId is
        // R.id.filesText when the exception is thrown.
        val adLoading = ViewBindings.findChildViewById<RelativeLayout?>(root, R.id.adLoading)
        if (adLoading != null) {
            missingId = R.id.adsLayout
            val adsLayout = ViewBindings.findChildViewById<ConstraintLayout?>(root, R.id.adsLayout)
            if (adsLayout != null) {
                missingId = R.id.filesText
                val filesText = ViewBindings.findChildViewById<AppCompatTextView?>(root, R.id.filesText)
                if (filesText != null) {
                    missingId = R.id.filesTextTop
                    val filesTextTop = ViewBindings.findChildViewById<AppCompatTextView?>(root, R.id.filesTextTop)
                    if (filesTextTop != null) {
                        missingId = R.id.logocon
                        val logoCon = ViewBindings.findChildViewById<RelativeLayout?>(root, R.id.logocon)
                        if (logoCon != null) {
                            missingId = R.id.mainLayout
                            val mainLayout = ViewBindings.findChildViewById<LinearLayout?>(root, R.id.mainLayout)
                            if (mainLayout != null) {
                                missingId = R.id.nativeLayoutBottom
                                val nativeLayoutBottom = ViewBindings.findChildViewById<View?>(root, R.id.nativeLayoutBottom)
                                if (nativeLayoutBottom != null) {
                                    // The nested native layout gets its own binding, stored later
                                    // in splashBinding.nativeLayoutBottom.
                                    val nativeBinding: NativeAdBinding =
                                        NativeAdBinding.bind(nativeLayoutBottom)
                                    missingId = R.id.progress
                                    val progress = ViewBindings.findChildViewById<ProgressBar?>(root, R.id.progress)
                                    if (progress != null) {
                                        missingId = R.id.textBottom
                                        val textBottom = ViewBindings.findChildViewById<AppCompatTextView?>(root, R.id.textBottom)
                                        if (textBottom != null) {
                                            missingId = R.id.tryAgain
                                            val tryAgain = ViewBindings.findChildViewById<LinearLayout?>(root, R.id.tryAgain)
                                            if (tryAgain != null) {
                                                missingId = R.id.tryAgainText
                                                val tryAgainText =
                                                    ViewBindings.findChildViewById<AppCompatTextView?>(root, R.id.tryAgainText)
                                                if (tryAgainText != null) {
                                                    // The root must be a RelativeLayout; any other root
                                                    // type makes this cast throw ClassCastException.
                                                    val rootLayout = root as RelativeLayout
                                                    val splashBinding = ActivitySplashBinding()
                                                    splashBinding.root = rootLayout
                                                    splashBinding.adLoading = adLoading
                                                    splashBinding.adsLayout = adsLayout
                                                    splashBinding.filesText = filesText
                                                    splashBinding.filesTextTop = filesTextTop
                                                    splashBinding.logocon = logoCon
                                                    splashBinding.mainLayout = mainLayout
                                                    splashBinding.nativeLayoutBottom = nativeBinding
                                                    splashBinding.progress = progress
                                                    splashBinding.textBottom = textBottom
                                                    splashBinding.tryAgain = tryAgain
                                                    splashBinding.tryAgainText = tryAgainText
                                                    // This is set before setContentView and before
                                                    // consent can start the ad flow, since startAds,
                                                    // showAd and onAdFinished dereference splashViews with
                                                    // !!.
                                                    this.splashViews = splashBinding
                                                    setContentView(rootLayout)
                                                    AppOpenManager.adsEnabled = false
                                                    AnalyticsLogger.logEvent(this, "Splash")


                                                    // For purchased users textBottom is hidden but still
                                                    // takes its place in the layout, since INVISIBLE,
                                                    // unlike GONE, keeps its space; its text is still
                                                    // set below.
                                                    if (adSettings.isAppPurchased()) {
                                                        (splashViews!!.textBottom as AppCompatTextView).setVisibility(
                                                            View.INVISIBLE
                                                        )
                                                    }

                                                    val buttonTv: AppCompatTextView = splashViews!!.textBottom
                                                    buttonTv.setText(getString(R.string.get))


                                                    val connectivityManager =
                                                        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

                                                    // Without a connection only the retry button is shown;
                                                    // the listeners below are set in both cases.
                                                    run connectionCheck@{
                                                        // On API 29 and above, the capabilities of the
                                                        // active network are checked; only Wi-Fi, cellular
                                                        // or Ethernet transport counts, so a network
                                                        // reporting none of these is treated as offline.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                            val network =
                                                                connectivityManager.getActiveNetwork()
                                                            val networkCapabilities =
                                                                connectivityManager.getNetworkCapabilities(
                                                                    network
                                                                )
                                                            // networkCapabilities is null when there is no
                                                            // active network, and that case counts as offline.
                                                            val isConnectedVal = networkCapabilities != null &&
                                                                    (networkCapabilities.hasTransport(
                                                                        NetworkCapabilities.TRANSPORT_WIFI
                                                                    ) ||
                                                                            networkCapabilities.hasTransport(
                                                                                NetworkCapabilities.TRANSPORT_CELLULAR
                                                                            ) ||
                                                                            networkCapabilities.hasTransport(
                                                                                NetworkCapabilities.TRANSPORT_ETHERNET
                                                                            ))
                                                            if (!isConnectedVal) {
                                                                splashViews!!.tryAgain.setVisibility(
                                                                    View.VISIBLE
                                                                )
                                                                splashViews!!.progress.setVisibility(
                                                                    View.INVISIBLE
                                                                )
                                                                Toast.makeText(
                                                                    this,
                                                                    "No Internet Connection!",
                                                                    Toast.LENGTH_SHORT
                                                                ).show()
                                                                // return@connectionCheck leaves only the run lambda,
                                                                // so consent is not requested on this path, but
                                                                // onCreate goes on.
                                                                return@connectionCheck
                                                            }
                                                        } else {
                                                            // Below API 29 the older NetworkInfo check is used,
                                                            // and a null active network counts as offline.
                                                            val activeNetworkInfo =
                                                                connectivityManager.getActiveNetworkInfo()
                                                            val isConnected = activeNetworkInfo != null &&
                                                                    activeNetworkInfo.isConnected()
                                                            if (!isConnected) {
                                                                splashViews!!.tryAgain.setVisibility(
                                                                    View.VISIBLE
                                                                )
                                                                splashViews!!.progress.setVisibility(
                                                                    View.INVISIBLE
                                                                )
                                                                Toast.makeText(
                                                                    this,
                                                                    "No Internet Connection!",
                                                                    Toast.LENGTH_SHORT
                                                                ).show()
                                                                return@connectionCheck
                                                            }
                                                        }
                                                        // Reached only when a connection was found: the
                                                        // retry row is hidden and the progress bar shown
                                                        // before consent is requested.
                                                        splashViews!!.tryAgain.setVisibility(
                                                            View.INVISIBLE
                                                        )
                                                        splashViews!!.progress.setVisibility(
                                                            View.VISIBLE
                                                        )
                                                        val consentBuilder = ConsentRequestParameters.Builder()
                                                        // Under-age tagging is set to false for every
                                                        // consent request made here.
                                                        consentBuilder.setTagForUnderAgeOfConsent(false)
                                                        val consentParams = consentBuilder.build()
                                                        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
                                                        this.consentInformation = consentInformation
                                                        // Two separate SplashConsentListener instances, both
                                                        // built with this activity, serve as the success and
                                                        // the failure listener, so both outcomes reach code
                                                        // that holds this activity.
                                                        consentInformation.requestConsentInfoUpdate(
                                                            this, consentParams, SplashConsentListener(this), SplashConsentListener(
                                                                this
                                                            )
                                                        )
                                                    }

                                                    // RetryClickListener receives this activity; the
                                                    // listener is set on both the online and the offline
                                                    // path.
                                                    splashViews!!.tryAgain.setOnClickListener(
                                                        RetryClickListener(
                                                            this
                                                        )
                                                    )
                                                    // The callback is registered with this activity as
                                                    // lifecycle owner, so the dispatcher removes it when
                                                    // the activity is destroyed.
                                                    getOnBackPressedDispatcher().addCallback(
                                                        this,
                                                        BackPressHandler(this, 6)
                                                    )
                                                    // Normal exit; the throw below is reached only when
                                                    // one of the lookups above returned null.
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the id held in missingId into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + root.getResources()
            .getResourceName(missingId))
    }


    /**
     * Removes a timeout still pending on the main-thread handler so that it cannot run against a
     * destroyed activity; if it has already run, removeCallbacks does nothing.
     */
    override fun onDestroy() {
        handler.removeCallbacks(timeoutRunnable)
        super.onDestroy()
    }


}
