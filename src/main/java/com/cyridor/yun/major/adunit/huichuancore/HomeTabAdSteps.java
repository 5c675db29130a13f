/*
 * Each class adapts one HomeTabController method to a Kotlin function type. A class that calls an
 * instance method holds its controller in a final field, set once by the constructor, so one
 * object serves one controller. A class that calls a static method keeps no state and is shared
 * through INSTANCE. Every invoke returns the controller method's result unchanged.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/*
 * The steps of HomeTabController's ads (loaded, shown, failed, clicked, closed, in AdFactory's order) and of its
 * countdown, each handed on to the controller's callback or log of that step.
 */

final class NativeAdListener implements Function0<Unit> {
    /**
     * Set once; invoke runs this controller's onNativeAdLoaded, so each controller needs its own
     * instance.
     */
    final HomeTabController target;

    NativeAdListener(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.onNativeAdLoaded();
    }
}

/**
 * Runs the static onNativeAdShown, which needs no controller, so all callers share INSTANCE.
 */
final class NativeSizeSpec implements Function0<Unit> {
    static final NativeSizeSpec INSTANCE = new NativeSizeSpec();

    @Override
    public Unit invoke() {
        return HomeTabController.onNativeAdShown();
    }
}

/**
 * Hands the failure message to the static onNativeAdFailed; a single shared instance.
 */
final class NativeStyle implements Function1<String, Unit> {
    static final NativeStyle INSTANCE = new NativeStyle();

    @Override
    public Unit invoke(String message) {
        return HomeTabController.onNativeAdFailed(message);
    }
}

/**
 * Shared and stateless; invoke runs the static onNativeAdClosed.
 */
final class NativeLogger implements Function0<Unit> {
    static final NativeLogger INSTANCE = new NativeLogger();

    @Override
    public Unit invoke() {
        return HomeTabController.onNativeAdClosed();
    }
}

/**
 * The banner load step is an instance method, so each controller needs its own listener.
 */
final class BannerListener implements Function0<Unit> {
    final HomeTabController target;

    BannerListener(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.onBannerAdLoaded();
    }
}

/**
 * One per controller; invoke runs onBannerAdShown on the held controller.
 */
final class BannerAction implements Function0<Unit> {
    final HomeTabController target;

    BannerAction(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.onBannerAdShown();
    }
}

/**
 * Takes the failure message and passes it to the held controller's onBannerAdFailed.
 */
final class BannerShow implements Function1<String, Unit> {
    final HomeTabController target;

    BannerShow(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke(String message) {
        return target.onBannerAdFailed(message);
    }
}

/**
 * Banner clicks go to the static onBannerAdClicked, so one instance is shared.
 */
final class BannerStyle implements Function0<Unit> {
    static final BannerStyle INSTANCE = new BannerStyle();

    @Override
    public Unit invoke() {
        return HomeTabController.onBannerAdClicked();
    }
}

/**
 * One per controller; invoke runs onBannerAdClosed.
 */
final class BannerLogger implements Function0<Unit> {
    final HomeTabController target;

    BannerLogger(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.onBannerAdClosed();
    }
}

/**
 * One per controller; invoke runs onHomePopupAdLoaded on the held controller.
 */
final class HomePopupAdListener implements Function0<Unit> {
    final HomeTabController target;

    HomePopupAdListener(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.onHomePopupAdLoaded();
    }
}

/**
 * One per controller; invoke runs onHomePopupAdShown.
 */
final class HomePopupActionInvoker implements Function0<Unit> {
    final HomeTabController target;

    HomePopupActionInvoker(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.onHomePopupAdShown();
    }
}

/**
 * The home popup's failure message goes to the static onHomePopupAdFailed through one shared
 * instance.
 */
final class HomePopupSizeSpec implements Function1<String, Unit> {
    static final HomePopupSizeSpec INSTANCE = new HomePopupSizeSpec();

    @Override
    public Unit invoke(String message) {
        return HomeTabController.onHomePopupAdFailed(message);
    }
}

/**
 * Shared; invoke runs the static onHomePopupAdClicked.
 */
final class HomePopupStyle implements Function0<Unit> {
    static final HomePopupStyle INSTANCE = new HomePopupStyle();

    @Override
    public Unit invoke() {
        return HomeTabController.onHomePopupAdClicked();
    }
}

/**
 * One per controller; invoke runs onHomePopupAdClosed.
 */
final class HomePopupLogger implements Function0<Unit> {
    final HomeTabController target;

    HomePopupLogger(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.onHomePopupAdClosed();
    }
}

/**
 * One per controller; invoke runs onFloatAdLoaded.
 */
final class FloatAdListener implements Function0<Unit> {
    final HomeTabController target;

    FloatAdListener(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.onFloatAdLoaded();
    }
}

/**
 * Shared; the float ad's failure message goes to the static onFloatAdFailed.
 */
final class FloatSizeSpec implements Function1<String, Unit> {
    static final FloatSizeSpec INSTANCE = new FloatSizeSpec();

    @Override
    public Unit invoke(String message) {
        return HomeTabController.onFloatAdFailed(message);
    }
}

/**
 * Shared; invoke runs the static onFloatAdClicked.
 */
final class FloatStyle implements Function0<Unit> {
    static final FloatStyle INSTANCE = new FloatStyle();

    @Override
    public Unit invoke() {
        return HomeTabController.onFloatAdClicked();
    }
}

/**
 * One per controller; invoke runs onFloatAdClosed.
 */
final class FloatLogger implements Function0<Unit> {
    final HomeTabController target;

    FloatLogger(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.onFloatAdClosed();
    }
}

/**
 * One per controller; invoke runs onInterstitialAdLoaded.
 */
final class AdPlaceholder implements Function0<Unit> {
    final HomeTabController target;

    AdPlaceholder(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.onInterstitialAdLoaded();
    }
}

/**
 * One per controller; invoke runs onInterstitialAdShown.
 */
final class AdHandler implements Function0<Unit> {
    final HomeTabController target;

    AdHandler(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.onInterstitialAdShown();
    }
}

/**
 * Unlike the other click steps, the interstitial click is an instance method, so this class holds
 * a controller.
 */
final class AdLifecycle implements Function0<Unit> {
    final HomeTabController target;

    AdLifecycle(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.onInterstitialAdClicked();
    }
}

/**
 * One per controller; invoke runs onInterstitialAdClosed.
 */
final class AdInvoker implements Function0<Unit> {
    final HomeTabController target;

    AdInvoker(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.onInterstitialAdClosed();
    }
}

/**
 * One per controller; invoke runs onPopupAdLoaded.
 */
final class PopupAdListener implements Function0<Unit> {
    final HomeTabController target;

    PopupAdListener(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.onPopupAdLoaded();
    }
}

/**
 * The popup's shown step calls no onPopupAdShown: it runs showHomePopupAdUnlessShown, the same
 * method TimerCallback runs, so both paths end in the same call.
 */
final class PopupActionInvoker implements Function0<Unit> {
    final HomeTabController target;

    PopupActionInvoker(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.showHomePopupAdUnlessShown();
    }
}

/**
 * Shared; the popup's failure message goes to the static onPopupAdFailed.
 */
final class PopupSizeSpec implements Function1<String, Unit> {
    static final PopupSizeSpec INSTANCE = new PopupSizeSpec();

    @Override
    public Unit invoke(String message) {
        return HomeTabController.onPopupAdFailed(message);
    }
}

/**
 * Shared; invoke runs the static onPopupAdClicked.
 */
final class PopupStyle implements Function0<Unit> {
    static final PopupStyle INSTANCE = new PopupStyle();

    @Override
    public Unit invoke() {
        return HomeTabController.onPopupAdClicked();
    }
}

/**
 * One per controller; invoke runs onPopupAdClosed.
 */
final class PopupLogger implements Function0<Unit> {
    final HomeTabController target;

    PopupLogger(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.onPopupAdClosed();
    }
}

/**
 * Countdown tick: every Integer value gives the result of the static emptyResult.
 */
final class TimerTick implements Function1<Integer, Unit> {
    final HomeTabController target;

    TimerTick(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke(Integer value) {
        return HomeTabController.emptyResult();
    }
}

/**
 * Shared; the countdown's finish step returns the result of the static emptyAction.
 */
final class TimerFinish implements Function0<Unit> {
    static final TimerFinish INSTANCE = new TimerFinish();

    @Override
    public Unit invoke() {
        return HomeTabController.emptyAction();
    }
}

/**
 * When this countdown step fires, the held controller runs showHomePopupAdUnlessShown, the same
 * method PopupActionInvoker runs.
 */
final class TimerCallback implements Function0<Unit> {
    final HomeTabController target;

    TimerCallback(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return target.showHomePopupAdUnlessShown();
    }
}

/**
 * Shared; calls the same static emptyAction as TimerFinish.
 */
final class TimerCancel implements Function0<Unit> {
    static final TimerCancel INSTANCE = new TimerCancel();

    @Override
    public Unit invoke() {
        return HomeTabController.emptyAction();
    }
}

/**
 * Shaped as a Kotlin suspend block over a CoroutineScope: the scope and continuation go to
 * showHomePopupAdOnResume, and its result, which may be the COROUTINE_SUSPENDED marker, is
 * returned unchanged.
 */
final class ResumeAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final HomeTabController target;

    ResumeAction(HomeTabController target) {
        this.target = target;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return target.showHomePopupAdOnResume(scope, continuation);
    }
}
