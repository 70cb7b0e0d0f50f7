/*
 * Hosts a Google Mobile Ads AdView inside a ShimmerAdContainer, gives it a size once the container
 * has a usable width, then loads an ad and reports the result through a callback. loadWhenLaidOut
 * loads at once if the view is already sized, sizes it immediately if layout has settled, or
 * otherwise waits for one layout pass first. loadAd adds the collapsible extra only when enough
 * time has passed since the last collapsible request. Both outcomes clear the listener so the
 * callback fires once per request, and a successful load also starts forwarding paid events to
 * AdRevenueTracker.
 */
package ads.banner

import revenue.AdFormat
import revenue.AdRevenueTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

@SuppressLint("ViewConstructor")
internal class BannerAdView(
    private val activity: Activity,
    adUnitId: String,
    private val bannerType: AdConfig.AdSize,
    adContainerHeight: Int?,
    private val refreshIntervalSeconds: Int,
    private val shimmerContainer: ViewGroup
) : ShimmerAdContainer(activity, adContainerHeight, shimmerContainer) {

    private val adView: AdView = AdView(activity).apply {
        this.adUnitId = adUnitId
    }

    /**
     * Set once the AdView has its size; an AdView size can only be set once, so later calls skip
     * straight to loading.
     */
    private var sized = false
    /**
     * Time in milliseconds of the last collapsible request; at 0 the first collapsible check
     * passes.
     */
    private var lastRequestTime = 0L

    init {
        // Passing this container lets createLayoutParams choose the params class that matches this
        // view's own layout type.
        addView(adView, createLayoutParams(this))
    }

    override fun loadWhenLaidOut(onDone: () -> Unit) {
        if (sized) {
            loadAd(onDone)
            return
        }

        // Sizing now is only possible when layout is finished and none is pending, because
        // resolveAdSize reads the measured width.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            val size = resolveAdSize(bannerType)
            adView.setAdSize(size)
            adView.updateLayoutParams {
                width = size.getWidthInPixels(activity)
                height = size.getHeightInPixels(activity)
            }
            sized = true
            loadAd(onDone)
            return
        }

        // The listener removes itself on the first layout change, so sizing and loading happen
        // once for this call.
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                val size = resolveAdSize(bannerType)
                adView.setAdSize(size)
                adView.updateLayoutParams {
                    width = size.getWidthInPixels(activity)
                    height = size.getHeightInPixels(activity)
                }
                sized = true
                loadAd(onDone)
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The listener holding onDone is swapped for an empty one before destroy, so no load
        // result reaches onDone afterwards.
        adView.adListener = object : AdListener() {}
        adView.destroy()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) adView.resume() else adView.pause()
    }

    private fun loadAd(onLoadComplete: () -> Unit) {
        val requestBuilder = AdRequest.Builder()
        // For example, with CollapsibleBottom, a 30 s interval and the last collapsible request 10
        // s ago, this is false and an ordinary banner is requested.
        val isCollapsibleRequest = when (bannerType) {
            AdConfig.AdSize.CollapsibleBottom, AdConfig.AdSize.CollapsibleTop -> {
                AdConfig.log("shouldRequestCollapsible() = ${shouldRequestCollapsible()}")
                if (shouldRequestCollapsible()) {
                    val position = if (bannerType == AdConfig.AdSize.CollapsibleTop) {
                        "top"
                    } else {
                        "bottom"
                    }
                    requestBuilder.addNetworkExtrasBundle(
                        AdMobAdapter::class.java,
                        Bundle().apply {
                            putString("collapsible", position)
                        }
                    )
                    true
                } else {
                    false
                }
            }

            else -> false
        }

        // Only collapsible requests move the timestamp, so plain requests do not push back the
        // next collapsible one.
        if (isCollapsibleRequest) {
            lastRequestTime = System.currentTimeMillis()
        }
        adView.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Replacing the listener after the first result makes onLoadComplete run once per
                // request.
                adView.setAdListener(object : AdListener() {})
                onLoadComplete.invoke()
            }

            override fun onAdLoaded() {
                adView.setAdListener(object : AdListener() {})
                onLoadComplete.invoke()
                // Paid events are tracked only from a successful load onward.
                adView.setOnPaidEventListener { adValue ->
                    AdRevenueTracker.trackPaidEvent(
                        context,
                        adValue,
                        adView.adUnitId,
                        AdFormat.BANNER
                    )
                }
            }
        })
        adView.loadAd(requestBuilder.build())
    }

    private fun resolveAdSize(bannerType: AdConfig.AdSize): AdSize {
        return when (bannerType) {
            AdConfig.AdSize.Standard -> AdSize.BANNER
            AdConfig.AdSize.Adaptive,
            AdConfig.AdSize.CollapsibleBottom,
            AdConfig.AdSize.CollapsibleTop -> {
                val outMetrics = activity.resources.displayMetrics
                // Before layout the width is 0, so the screen width is used instead; 1080 px at
                // density 2.75 gives an adaptive width of 392 dp.
                val widthPx = width.takeIf { it != 0 }
                    ?.let { w -> w.toFloat() }
                    ?: outMetrics.widthPixels.toFloat()
                val adWidth = (widthPx / outMetrics.density).toInt()
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
            }
        }
    }

    /**
     * FrameLayout and LinearLayout parents get centred wrap-content params, and any other parent
     * gets wrap-content params with no gravity.
     */
    private fun createLayoutParams(container: ViewGroup): ViewGroup.MarginLayoutParams {
        return when (container) {
            is FrameLayout -> FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = android.view.Gravity.CENTER }

            is LinearLayout -> LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = android.view.Gravity.CENTER }

            else -> FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun shouldRequestCollapsible(): Boolean {
        val now = System.currentTimeMillis()
        // With a 60 s interval the threshold is 60000 ms; multiplying by 1000L keeps the
        // arithmetic in Long.
        return now - lastRequestTime >= refreshIntervalSeconds * 1000L
    }
}
