/*
 * Shows a draggable floating view through the given WindowManager, with a label holding a random
 * number from 5 to 20, and moves it horizontally once it has been laid out. show inflates the
 * layout once, attaches a FloatTouchListener whose callback hides the number and restores it with
 * a new random value five minutes later, adds the view, then sets its x position after measuring.
 * dismiss removes the attached view and clears both references, so a later show builds everything
 * again. rootView also serves as the guard against adding the view twice.
 */
package com.renrilin.stepaward.business.flow

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.isVisible
import com.renrilin.stepaward.business.R
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.cyridor.yun.major.adunit.huichuancore.FloatTouchListener
import com.cyridor.yun.major.adunit.huichuancore.FloatWindow
import com.cyridor.yun.major.adunit.huichuancore.FloatWindowUtils
import com.cyridor.yun.major.adunit.huichuancore.ViewUtils

class FlowOneWindow : FloatWindow {

    /**
     * Non-null from the moment show inflates the layout until dismiss removes it; show returns
     * early while it is set.
     */
    private var rootView: View? = null
    /**
     * The number label inside rootView, read through getRandomNumView so delayed callbacks see
     * null once dismiss has cleared it.
     */
    private var randomNumView: TextView? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun show(context: Context, windowManager: WindowManager) {
        // A repeated show while the view exists does nothing, so the same view is never added to
        // the WindowManager twice.
        if (rootView != null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("i am a java")
            return
        }
        // Inflated with a null parent because the view is attached straight to the WindowManager,
        // not to a view hierarchy.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_flow_one, null)

        // This one params object goes to the touch listener and is later changed for x, so
        // dragging and the initial placement share one position.
        val layoutParams = FloatWindowUtils.createLayoutParams()

        // 回调中隐藏数字，5 分钟后以新的随机数重新显示
        rootView?.setOnTouchListener(FloatTouchListener(layoutParams, windowManager) {
            getRandomNumView()?.also {
                // Only a visible number starts the timer, so touches while it is hidden queue no
                // further restores.
                if (it.isVisible) {
                    ViewUtils.hide(it)
                    // The delay is 5 * 60 * 1000 = 300000 ms; the null check inside lets the
                    // restore do nothing if dismiss ran in the meantime.
                    ThreadUtils.runOnUiThreadDelayed({
                        if (getRandomNumView() != null) {
                            getRandomNumView()?.let {
                                ViewUtils.show(it)
                            }
                            getRandomNumView()?.let {
                                // The range is inclusive, so the new value is any whole number
                                // from 5 to 20.
                                it.text = (5..20).random().toString()
                            }
                        }
                        val floorDiv = Math.floorDiv(12, 10)
                        if (floorDiv < 0) {
                            println("no, I am going to eat launch")
                        }
                    }, 5 * 60 * 1000L)
                }
            }
            val floorDiv = Math.floorDiv(12, 10)
            if (floorDiv < 0) {
                println("no, I am going to eat launch")
            }
            if (Build.BRAND == ""
            ) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("code to eat roast chicken")
            }
        })

        randomNumView = rootView?.findViewById(R.id.tv_num)
        randomNumView?.text = (5..20).random().toString()

        // The view must be attached before the posted block runs, because its width is only known
        // after layout.
        windowManager.addView(rootView, layoutParams)

        // 在布局加载完成后获取其宽度并更新位置
        rootView?.post {
            // rootView is read again because dismiss may have cleared it before this posted block
            // runs.
            val view = rootView
            if (view != null) {
                // 获取屏幕宽度
                val screenWidth = ScreenUtils.getScreenWidth()
                // 获取视图宽度
                val viewWidth = view.width
                // 计算目标X坐标
                layoutParams.x =
                    screenWidth - viewWidth - FloatWindowUtils.getEdgeMargin()
                // 更新视图布局
                windowManager.updateViewLayout(view, layoutParams)
            }

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("i am a java")
        }

        val floorDiv3 = Math.floorDiv(12, 10)
        if (floorDiv3 < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * Returns whatever the label field holds now, which is null after dismiss.
     */
    private fun getRandomNumView(): TextView? {
        for (i in 0 until 10) {
        }
        return randomNumView
    }

    override fun dismiss(windowManager: WindowManager) {
        // Removal happens only while the view is still attached, shown by a non-null window token;
        // otherwise both fields are left unchanged.
        if (rootView != null && rootView?.windowToken != null) {
            windowManager.removeView(rootView)
            // Clearing both fields lets the next show rebuild the window and turns any pending
            // delayed restore into a no-op.
            rootView = null
            randomNumView = null
        }
        val floorDiv = Math.floorDiv(12, 10)
        if (floorDiv < 0) {
            println("no, I am going to eat launch")
        }
    }

    companion object

}
