/*
 * Shows one category's wallpapers in a two-column staggered grid with pull-to-refresh and
 * load-more, fed by WallPaperCommonViewModel. initArguments reads back the Bundle written by
 * newInstance, sets initialized and builds the grid and refresh layout; initData then observes the
 * view model's records LiveData and asks for the first page. Refresh resets the view model page to
 * 1 and load-more asks for the current page; every result comes back through applyRecords, which
 * uses the refreshing and loadingMore flags to decide whether to clear the list and which spinner
 * to finish. The records list is shared by reference with the adapter, so it is changed in place
 * and the adapter notified. The fragment listens for EventBus events between onStart and onStop,
 * so a ScrollEvent can jump the grid to the top.
 */
package com.renrilin.wallpaper.realpage.home

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renrilin.wallpaper.R
import com.renrilin.wallpaper.bean.ScrollEvent
import com.renrilin.wallpaper.bean.WallPaperSourceBean
import com.renrilin.wallpaper.databinding.FragmentHomeSecInnerBinding
import com.renrilin.wallpaper.realpage.home.adapter.LazyHomeListAdapter
import com.renrilin.wallpaper.realpage.home.vm.WallPaperCommonViewModel
import com.renrilin.wallpaper.view.CusLoadMoreLayout
import com.renrilin.wallpaper.view.CusRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blizzard.tool.base.fragment.AbstractFragment
import com.bumptech.glide.Glide
import com.cyridor.yun.major.adunit.huichuancore.EventBusHub
import com.cyridor.yun.major.adunit.huichuancore.SettingEvent
import com.cyridor.yun.major.adunit.huichuancore.StatHelper
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder
import com.cyridor.yun.major.adunit.huichuancore.WallpaperListHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LazyHomeSecInnerFrg : AbstractFragment<FragmentHomeSecInnerBinding>() {

    companion object {

        /**
         * Stores the five values in the fragment arguments, which initArguments reads back key by
         * key; arguments are restored when the system re-creates the fragment, which constructor
         * parameters would not be.
         */
        fun newInstance(
            categoryId: Int,
            startPage: Int,
            sortType: Int,
            categoryName: String,
            channelType: Int
        ): LazyHomeSecInnerFrg {
            val frg = LazyHomeSecInnerFrg()
            val args = Bundle()
            args.putInt(StringDecoder.decode(""), categoryId)
            args.putInt(StringDecoder.decode(""), startPage)
            args.putInt(StringDecoder.decode(""), sortType)
            args.putString(StringDecoder.decode(""), categoryName)
            args.putInt(StringDecoder.decode(""), channelType)
            frg.arguments = args
            return frg
        }
    }

    var channelType: Int = 0

    var startPage: Int = 0
    private var sortType = 0
    private var categoryName = ""
    var scrollOffset = 0
        set(value) {
            field = value
            if (Build.BRAND == "") {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
            }
        }

    var categoryId: Int = 0
        get() {
            return field.also {
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        }

    private var adapter: LazyHomeListAdapter? = null

    /**
     * The same instance is passed to the adapter in initGridPaper, so applyRecords adds to and
     * clears this list rather than replacing it, or the adapter would keep showing a stale list.
     */
    private var records: ArrayList<WallPaperSourceBean.RecordsBean> = ArrayList()

    /**
     * Set when a refresh or load-more request starts and cleared by applyRecords when the next
     * LiveData value arrives, so that call knows which spinner to finish.
     */
    private var refreshing = false
    private var loadingMore = false
    private val viewModel: WallPaperCommonViewModel by viewModels()

    private val requestMode = 1
    /**
     * Becomes true only in initArguments after the grid is built, so onScrollEvent never touches
     * the RecyclerView before it is set up.
     */
    private var initialized = false
    private var userVisible = false

    // Pauses image loading while scrolling and reports the last scroll direction once idle
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(this@LazyHomeSecInnerFrg).resumeRequests()
                // When the list cannot move further toward its end, any remaining fling is stopped
                // at once.
                if (!binding.recyclerView.canScrollVertically(1)) {
                    binding.recyclerView.stopScroll()
                }

                // scrollOffset holds the dy of the last onScrolled call: positive means the last
                // movement was toward the end of the list, negative toward the start, and zero
                // reports nothing.
                if (scrollOffset > 0) {
                    StatHelper.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), categoryId)

                } else if (scrollOffset < 0) {
                    StatHelper.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), categoryId)
                }
            } else {
                Glide.with(this@LazyHomeSecInnerFrg).pauseRequests()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollOffset = dy
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentHomeSecInnerBinding {
        return FragmentHomeSecInnerBinding.inflate(inflater)
    }

    override fun initArguments() {
        // A null arguments Bundle makes the !! throw; a missing string key also throws, since
        // getString returns null, while a missing int key reads as 0. channelType falls back to 0
        // instead.
        categoryId = arguments?.getInt(StringDecoder.decode(""))!!
        startPage = arguments?.getInt(StringDecoder.decode(""))!!
        sortType = arguments?.getInt(StringDecoder.decode(""))!!
        categoryName = arguments?.getString(StringDecoder.decode(""))!!
        channelType =
            arguments?.getInt(StringDecoder.decode("")) ?: 0
        initialized = true
        initGridPaper()
        initRefreshLayout()
    }

    override fun initData() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // applyRecords never runs against a dead binding.
        viewModel.getRecordsLiveData().observe(viewLifecycleOwner) {
            applyRecords(it)
        }
        // The first page's result arrives through the observer above with both flags false, so it
        // is simply appended to the empty list.
        viewModel.fetchWallPapers(
            startPage = startPage,
            viewModel.getPage(),
            pageSize = 20,
            categoryId = categoryId,
            categoryName = categoryName,
            requestMode = requestMode,
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollEvent(event: ScrollEvent) {
        if (initialized) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    private fun initGridPaper() {
        adapter =
            LazyHomeListAdapter(this@LazyHomeSecInnerFrg, requireActivity(), records).apply {
                setOnItemClickListener(object : LazyHomeListAdapter.OnItemClickListener {
                    // position indexes the same records list the adapter shows. The list is handed
                    // to WallpaperListHolder before navigating, and the route carries the page and
                    // the clicked position; the last extra depends on whether categoryId is 1.
                    override fun onItemClick(position: Int) {

                        StatHelper.trackWallpaperClick(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            records[position].type,
                            records[position].categoryName,
                            records[position].id,
                            records[position].title
                        )

                        StatHelper.trackPoint(StringDecoder.decode(""))

                        WallpaperListHolder.setRecords(records)
                        ARouter.getInstance()
                            .build(StringDecoder.decode(""))
                            .withString(StringDecoder.decode(""), startPage.toString())
                            .withInt(StringDecoder.decode(""), viewModel.getPage())
                            .withInt(StringDecoder.decode(""), position)
                            .withInt(StringDecoder.decode(""), 1)
                            .withInt(StringDecoder.decode(""), categoryId)
                            .withInt(StringDecoder.decode(""), 1)
                            .withInt(StringDecoder.decode(""), channelType)
                            .withInt(StringDecoder.decode(""), 1)
                            .withInt(
                                StringDecoder.decode(""),
                                if (categoryId == 1) 21 else 22
                            )
                            .navigation()
                    }
                })
            }

        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val spaceHorizontal = requireContext().resources.getDimensionPixelSize(R.dimen.base_dp_12)
        val spaceVertical = requireContext().resources.getDimensionPixelSize(R.dimen.base_dp_12)
        val gridItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Example with base_dp_12 at 36 px: a left-span item gets left 36 and right 18, a
                // right-span item left 18 and right 36, so the gap between columns is 18 + 18 =
                // 36, the same as the outer margins. Integer division truncates, so at 33 px the
                // halves are 16.
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanIndex = layoutParams.spanIndex
                when (layoutParams.viewAdapterPosition) {
                    // Adapter positions 0 and 1 fill the two spans of the first row. Both branches
                    // resolve to base_dp_12, since spaceVertical and spaceHorizontal read the same
                    // dimension.
                    0, 1 -> {
                        outRect.top = spaceVertical
                    }
                    else -> {
                        outRect.top = spaceHorizontal
                    }
                }
                outRect.left = if (spanIndex == 0) {
                    spaceHorizontal
                } else {
                    (spaceHorizontal / 2)
                }
                outRect.right = if (spanIndex != 0) {
                    spaceHorizontal
                } else {
                    (spaceHorizontal / 2)
                }
            }
        }
        binding.recyclerView.addItemDecoration(gridItemDecoration)

        binding.recyclerView.layoutManager = staggeredGridLayoutManager
        binding.recyclerView.adapter = adapter
        // The listener is a fragment field, so onDestroyView must remove it from this
        // RecyclerView.
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableFooterTranslationContent(true)
        binding.refreshLayout.setEnableNestedScroll(true)
        binding.refreshLayout.setRefreshHeader(CusRefreshLayout(context))
        binding.refreshLayout.setRefreshFooter(CusLoadMoreLayout(context))

        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }

        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
    }

    /**
     * Sends viewModel.getPage() as it is, without changing the page here; loadingMore makes
     * applyRecords finish the footer when the answer comes.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadingMore = true
        viewModel.fetchWallPapers(
            startPage = startPage,
            viewModel.getPage(),
            pageSize = 20,
            categoryId = categoryId,
            categoryName = categoryName,
            requestMode = requestMode,
        )
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        refreshing = true
        // The page is reset before the fetch so the request starts from the first page; refreshing
        // makes applyRecords drop the old items once new ones arrive.
        viewModel.setPage(1)
        viewModel.fetchWallPapers(
            startPage = startPage,
            viewModel.getPage(),
            pageSize = 20,
            categoryId = categoryId,
            categoryName = categoryName,
            requestMode = requestMode,
        )

    }

    /**
     * Example: 20 items shown and a load-more returns 20, so oldPos is 20 and
     * notifyItemRangeInserted(20, 20) runs. After a refresh clears the list, oldPos is 0 and the
     * whole set is redrawn. A refresh that gets null keeps the old items but still finishes the
     * header.
     */
    private fun applyRecords(newRecords: List<WallPaperSourceBean.RecordsBean>?) {

        if (refreshing) {
            if (newRecords != null) records.clear()
            refreshing = false
            binding.refreshLayout.finishRefresh()
        }

        if (loadingMore) {
            loadingMore = false
            binding.refreshLayout.finishLoadMore()
        }

        // Copying into tempList turns a null result into an empty one, so the size and addAll
        // below need no null checks.
        val tempList = mutableListOf<WallPaperSourceBean.RecordsBean>()
        newRecords?.also {
            tempList.addAll(it)
        }

        val oldPos = records.size
        // addAll returns false for an empty result, in which case no notify call is made.
        if (records.addAll(tempList)) {
            if (oldPos == 0) {
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyItemRangeInserted(oldPos, tempList.size)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Synchronized
    fun onSetting(settingParam: SettingEvent?) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Detaches the fragment-owned scroll listener from this view's RecyclerView, since the view is
     * going away but the listener object is not.
     */
    override fun onDestroyView() {
        binding.recyclerView.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        userVisible = isVisibleToUser
    }

    override fun onStart() {
        super.onStart()
        // Checked first so a repeated onStart never registers the same subscriber twice.
        if (!EventBusHub.getDefault().isRegistered(this)) {
            EventBusHub.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with the onStart registration, so ScrollEvent and SettingEvent are delivered only
        // while the fragment is started.
        EventBusHub.getDefault().unregister(this)
    }
}
