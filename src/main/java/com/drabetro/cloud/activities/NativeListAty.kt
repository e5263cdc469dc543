/*
 * Shows a paged news list loaded through CTMediaCloudRequest.requestTvBroadcast, with
 * pull-to-refresh and load-more handled by SmartRefreshLayout. initData reads the title, list
 * type, trs_url and list_show_type from the launching Intent. initView wires the refresh layout,
 * list, adapter and loading view, and afterViewInit starts the first request. pageNo and nextPage
 * hold the paging state: refresh resets pageNo to 1, load-more advances it only when the last
 * response reported another page, and fetchData's callbacks either replace or append the adapter
 * items and pick the loading view state. Tapping an item opens a news detail screen, and the
 * shared video player is released on destroy.
 */
package com.drabetro.cloud.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drabetro.cloud.adapters.FiveNewsItemAdapter
import com.drabetro.cloud.base.ActivityUtils
import com.drabetro.cloud.base.BaseActivity
import com.drabetro.cloud.entities.MenuListEntity
import com.drabetro.cloud.views.LoadingView
import com.drabetro.cloud.views.TitleView
import com.drabetro.ctmediacloud.CTMediaCloudRequest
import com.drabetro.ctmediacloud.base.CmsSubscriber
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter
import com.nostra13.universalimageloader.core.ImageLoader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.wondertek.cj_yun.R
import com.zt.player.IjkVideoPlayerManager
import com.zt.player.RecyclerViewVideoOnScrollListener

class NativeListAty : BaseActivity(), OnRefreshLoadMoreListener, RecyclerViewHeaderFooterAdapter.OnItemClickListener {

    private var mAdapter: FiveNewsItemAdapter? = null
    /**
     * The 1-based page sent with each request; the callbacks use pageNo == 1 to choose between
     * replacing and appending items.
     */
    private var pageNo = 1
    private val pageSize = 20
    private var list_show_type: String = ""
    private var trs_url: String = ""
    private var mListType: Int = 0
    /**
     * Taken from the last successful response; it stays false until one arrives, so an early
     * load-more only stops the spinner.
     */
    private var nextPage = false

    override fun getLayoutId(): Int {
        return R.layout.aty_native_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.getStringExtra("title")?.let {
            findViewById<TitleView>(R.id.title_view)?.setTitle(it)
        }

        // getIntExtra falls back to 0, so a missing extra leaves mListType at 0.
        intent?.getIntExtra("list_type", 0)?.let {
            mListType = it
        }

        intent?.getStringExtra("trs_url")?.let {
            trs_url = it
        }

        intent?.getStringExtra("list_show_type")?.let {
            list_show_type = it
        }
    }

    override fun initView() {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.setOnRefreshLoadMoreListener(this)

        findViewById<RecyclerViewWithHeaderFooter>(R.id.rvTrs)?.layoutManager = LinearLayoutManager(this)

        mAdapter = FiveNewsItemAdapter(this, findViewById<RecyclerViewWithHeaderFooter>(R.id.rvTrs))

        findViewById<RecyclerViewWithHeaderFooter>(R.id.rvTrs)?.adapter = mAdapter

        mAdapter?.setOnItemClickListener(this)

        // Retry asks for the current pageNo, which is still 1 here because only first-page
        // failures show the failed view.
        findViewById<LoadingView>(R.id.loading_view)?.setFailedClickListener {
            findViewById<LoadingView>(R.id.loading_view)?.showLoading()
            fetchData()
        }

        findViewById<RecyclerViewWithHeaderFooter>(R.id.rvTrs).addOnScrollListener(RecyclerViewVideoOnScrollListener(findViewById<RecyclerViewWithHeaderFooter>(R.id.rvTrs),
            ImageLoader.getInstance(), true, true))

    }

    override fun afterViewInit() {
        findViewById<LoadingView>(R.id.loading_view)?.showLoading()
        fetchData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes onSuccess call setItems, so the refreshed page replaces the
        // old list instead of being appended.
        pageNo = 1
        fetchData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With no further page, no request is sent and only the load-more animation is ended.
        if (nextPage) {
            pageNo++
            fetchData()
        } else {
            initRefreshViewState()
        }
    }

    /**
     * 网络请求
     *
     */
    private fun fetchData() {
        CTMediaCloudRequest.getInstance().requestTvBroadcast(pageNo, pageSize, list_show_type, mListType, trs_url, MenuListEntity::class.java,
            object : CmsSubscriber<MenuListEntity>(activity) {

                override fun onFailure(errStr: String?) {
                    initRefreshViewState()
                    // Only a first-page failure leaves nothing to show. A later page failure keeps
                    // the loaded items visible, and the next load-more asks for that page again.
                    if (pageNo == 1) {
                        findViewById<LoadingView>(R.id.loading_view)?.showFailed()
                    } else {
                        pageNo--
                        findViewById<LoadingView>(R.id.loading_view)?.showContent()
                    }
                }

                override fun onSuccess(menuListEntity: MenuListEntity) {
                    initRefreshViewState()

                    // A missing list or flag counts as no next page, so later load-mores send no
                    // request.
                    nextPage = menuListEntity.list?.isNextpage == true

                    // Example: refresh returns 20 items, so setItems runs; load-more for page 2
                    // returns 0 items, so nothing is added and the loaded content stays shown.
                    menuListEntity.list?.lists?.let {
                        if (it.size > 0) {
                            if (pageNo == 1) {
                                mAdapter?.setItems(menuListEntity.list?.lists)
                            } else {
                                mAdapter?.addItems(menuListEntity.list?.lists)
                            }
                            findViewById<LoadingView>(R.id.loading_view)?.showContent()
                        } else {
                            if (pageNo == 1) {
                                findViewById<LoadingView>(R.id.loading_view)?.showEmpty()
                            } else {
                                findViewById<LoadingView>(R.id.loading_view)?.showContent()
                            }
                        }
                    } ?: run {
                        if (pageNo == 1) {
                            findViewById<LoadingView>(R.id.loading_view)?.showEmpty()
                        } else {
                            findViewById<LoadingView>(R.id.loading_view)?.showContent()
                        }
                    }

                }
            })
    }

    /**
     * 刷新状态初始化
     */
    private fun initRefreshViewState() {
        // Both are finished because the same callbacks serve refresh and load-more, and a request
        // can come from either.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishLoadMore()
    }

    override fun itemClick(position: Int, contentView: View) {
        // position indexes the adapter's items.
        ActivityUtils.startNewsDetailActivity(activity, Intent(), Bundle(), mAdapter?.items?.get(position), true)
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player shared with the list's video items, after the base class has done
        // its own teardown.
        IjkVideoPlayerManager.getInstance().release()//播放器释放
    }
}
