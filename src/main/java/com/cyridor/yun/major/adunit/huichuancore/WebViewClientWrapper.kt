/*
 * Keeps an app's WebViews alive-safe by swapping each WebView's client for a forwarding wrapper
 * that also handles a crashed render process. install registers lifecycle callbacks; on each
 * activity resume they walk the activity's content view tree and wrap every WebView found, then
 * attach a global layout listener that repeats the walk whenever the layout changes, catching
 * WebViews added later. The content root's view tag is the shared marker that keeps that listener
 * from being attached twice. Wrapping happens only on API 26 and above, where the current client
 * can be read back from the WebView.
 */
package com.cyridor.yun.major.adunit.huichuancore

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

@Suppress("Unused")
object WebViewClientWrapper {

    @Suppress("MemberVisibilityCanBePrivate")
    class DelegatingWebViewClient(val delegate: WebViewClient?) : WebViewClient() {
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            delegate?.doUpdateVisitedHistory(view, url, isReload)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

        override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
            delegate?.onFormResubmission(view, dontResend, resend)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            delegate?.onLoadResource(view, url)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

        /**
         * The RequiresApi annotations here only state the level that introduced each callback; the
         * framework does not invoke these callbacks on older releases.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            delegate?.onPageCommitVisible(view, url)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            delegate?.onPageFinished(view, url)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            delegate?.onPageStarted(view, url, favicon)
            for (j in 0..9) {
            }
        }

        override fun onReceivedClientCertRequest(
            view: WebView?,
            request: ClientCertRequest?
        ) {
            delegate?.onReceivedClientCertRequest(view, request)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            delegate?.onReceivedError(view, request, error)
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) {
            delegate?.onReceivedHttpAuthRequest(view, handler, host, realm)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            delegate?.onReceivedHttpError(view, request, errorResponse)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }

        override fun onReceivedLoginRequest(
            view: WebView?,
            realm: String?,
            account: String?,
            args: String?
        ) {
            delegate?.onReceivedLoginRequest(view, realm, account, args)
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            delegate?.onReceivedSslError(view, handler, error)
            for (i in 0..9) {
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.O)
        override fun onRenderProcessGone(
            view: WebView?,
            detail: RenderProcessGoneDetail?
        ): Boolean {
            // A WebView whose renderer has exited cannot be used again, so it is detached from its
            // parent before destroy; destroying it while still attached would leave a dead view in
            // the hierarchy.
            if (view != null) {
                //渲染进程已退出：该 WebView 不可再用，移除并销毁
                (view.parent as? ViewGroup)?.removeView(view)
                view.destroy()
            }
            // The delegate is told after the view is already destroyed, so a delegate must not try
            // to reuse it; its Boolean result is ignored.
            delegate?.onRenderProcessGone(view, detail)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            // Returning true tells the framework the crash was handled; returning false would let
            // the app process be killed along with the renderer.
            return true
        }

        override fun onSafeBrowsingHit(
            view: WebView?,
            request: WebResourceRequest?,
            threatType: Int,
            callback: SafeBrowsingResponse?
        ) {
            // onSafeBrowsingHit exists on WebViewClient only from API 27, so the forward is gated
            // on that level even though the override itself compiles for older targets.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                delegate?.onSafeBrowsingHit(view, request, threatType, callback)
            }
            for (i in 0..9) {
            }
        }

        override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
            delegate?.onScaleChanged(view, oldScale, newScale)
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

        override fun onTooManyRedirects(
            view: WebView?,
            cancelMsg: Message?,
            continueMsg: Message?
        ) {
            delegate?.onTooManyRedirects(view, cancelMsg, continueMsg)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

        override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
            delegate?.onUnhandledKeyEvent(view, event)
            for (i in 0..9) {
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // A null result, either from the delegate or because there is none, means the WebView
            // fetches the resource itself.
            val ret = delegate?.shouldInterceptRequest(view, request)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return ret
        }

        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
            // The elvis fallback makes a missing delegate count as "not handled", so the WebView
            // processes the key normally.
            val ret = delegate?.shouldOverrideKeyEvent(view, event) ?: false
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return ret
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // False lets the WebView load the URL itself. If the delegate only overrides the older
            // String overload, WebViewClient's default request-based method passes the URL on to
            // it, so that code is still reached.
            val ret = delegate?.shouldOverrideUrlLoading(view, request) ?: false
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return ret
        }

        /**
         * Both the request-based and the older String-based overloads are overridden separately,
         * so whichever one the framework calls reaches the delegate's matching method directly.
         */
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            val ret = delegate?.shouldInterceptRequest(view, url)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return ret
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val ret = delegate?.shouldOverrideUrlLoading(view, url) ?: false
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return ret
        }

        /**
         * The older error callback is forwarded as well as the request-based one, so a delegate
         * written against either signature still sees load errors.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            delegate?.onReceivedError(view, errorCode, description, failingUrl)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    }

    /**
     * Holds the content root it was attached to and rescans it on every global layout pass. The
     * whole subtree is walked each time, so the cost grows with the size of the view tree and with
     * how often layout runs.
     */
    class GlobalLayoutListener(val content: ViewGroup) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            refresh(content)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    }

    /**
     * Only onActivityResumed does real work; the other callbacks are present because
     * ActivityLifecycleCallbacks declares them abstract.
     */
    class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            // android.R.id.content is the parent of the activity's set content; if it is missing
            // or not a ViewGroup, the activity is skipped entirely.
            val root: ViewGroup = activity.findViewById<View>(android.R.id.content) as? ViewGroup ?: return
            // The scan runs before the tag check, so every resume rescans even when the layout
            // listener is already attached, picking up WebViews created while the activity was
            // paused.
            refresh(root)
            // The root's tag marks that a listener is attached; this stops a second listener being
            // added on the next resume of the same activity.
            if (root.tag != null && root.tag is GlobalLayoutListener) {
                return
            }

            val listener = GlobalLayoutListener(root)
            // Any existing tag that is not a GlobalLayoutListener is replaced here by the
            // listener.
            root.tag = listener
            // The listener is never removed here, so it stays registered for as long as the
            // content view's tree observer lives.
            root.viewTreeObserver?.addOnGlobalLayoutListener(listener)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

        override fun onActivityPaused(activity: Activity) {
            for (j in 0..9) {
            }
        }

        override fun onActivityStarted(activity: Activity) {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

        override fun onActivityStopped(activity: Activity) {
            for (j in 0..9) {
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
    }

    /**
     * Register activity callbacks that wrap the WebViewClient
     * of every WebView in the resumed Activity.
     */
    fun install(application: Application) {
        // Wrapping only reaches activities resumed after this registration. Calling install twice
        // adds a second callback; the type check in wrapWebViews and the tag check keep that from
        // producing double wrappers or double listeners.
        application.registerActivityLifecycleCallbacks(ActivityLifecycleListener())
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    /**
     * Scan the current Activity for WebView instances,
     * wrap their WebViewClient instances.
     */
    private fun refresh(view: View) {
        // The given view is the root of the scan; everything below it is searched, not just the
        // view itself.
        wrapWebViews(view)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Depth-first walk of the view tree. The WebView check must come before the ViewGroup check
     * because WebView is itself a ViewGroup; checking it first wraps it instead of descending into
     * its internal children.
     */
    private fun wrapWebViews(view: View) {
        if (view is WebView) {
            when {
                // WebView.getWebViewClient was added in API 26, so on older releases no WebView is
                // wrapped and the crash handling does not apply.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                    if (view.webViewClient !is DelegatingWebViewClient) {
                        view.webViewClient = DelegatingWebViewClient(view.webViewClient)
                    }
            }
        } else if (view is ViewGroup) {
            // The child count is read once, so children added to this group during the loop are
            // left for the next scan.
            val childCount: Int = view.childCount
            for (childIndex in 0 until childCount) {
                wrapWebViews(view.getChildAt(childIndex))
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
