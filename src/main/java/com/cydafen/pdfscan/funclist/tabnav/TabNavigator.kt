/*
 * Builds the main screen's bottom tab bar from a fixed list of four tabs and keeps it in step with
 * a ViewPager2 whose adapter holds the same tab order, so a tab's list index is also its page
 * index. The init block inflates one item per tab, then wires the pager callback, the click
 * listeners and an event observer, then picks the starting tab. Each page change goes through
 * onPageSelected, which restyles the tab items, shows or hides the camera button, stores the tab's
 * ordinal in MMKV and sets the status bar style. The three view lists are filled in tab order and
 * read by index, so they must stay aligned with the tab data.
 */
package com.cydafen.pdfscan.funclist.tabnav

import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ActivityMainBinding
import com.tencent.mmkv.MMKV
import app.analytics.TabShowTracker
import app.home.tab.CameraClickListener
import app.home.tab.HomeTabItemData
import app.home.tab.TabItemClickListener
import app.home.tab.TabVisibilityObserver
import app.core.common.event.EventTracker
import app.util.AppInfo
import app.util.AnimationHelper

class TabNavigator(
    private val activity: BaseActivity,
    val binding: ActivityMainBinding,
    private var currentTab: TabName
) {

    /**
     * Item roots, icons and labels are added together for each tab, so index i in each list refers
     * to the same tab as getTabItems()[i].
     */
    private val tabItemList = ArrayList<View>()
    private val tabItemImgList = ArrayList<ImageView>()
    private val tabItemTextList = ArrayList<TextView>()

    /**
     * Assigned in init before the pager uses it; its tabNames are replaced with the tab order so
     * that pages match bar items.
     */
    lateinit var homePageAdapter: HomePageAdapter

    /**
     * Built once on first access: FILE, SCAN and TOOL, then ME appended, giving four tabs at
     * positions 0 to 3. The last value of each entry is the icon padding in dp.
     */
    private val tabItemDataList by lazy {
        arrayListOf(
            HomeTabItemData(
                TabName.TAB_FILE, R.drawable.tab_file_bg, R.string.files_tab_title_str, 0f
            ),
            HomeTabItemData(
                TabName.TAB_SCAN, R.drawable.tab_scan_bg, R.string.scan_tab_title_str, 0.5f
            ),
            HomeTabItemData(
                TabName.TAB_TOOL, R.drawable.tab_tools_bg, R.string.tool_tab_title_str, 1.5f
            )
        ).apply {
            add(HomeTabItemData(TabName.TAB_ME, R.drawable.tab_setting_bg, R.string.me_tab_title_str, 1f))
        }
    }

    /**
     * Loaded on first use from the camera button's context and reused for every fade.
     */
    private val fadeInAnim: Animation by lazy {
        AnimationUtils.loadAnimation(binding.homeIconCamera.context, R.anim.fade_in)
    }

    private val fadeOutAnim: Animation by lazy {
        AnimationUtils.loadAnimation(
            binding.homeIconCamera.context,
            R.anim.fade_out
        )
    }

    fun getTabItems(): List<HomeTabItemData> {
        return tabItemDataList
    }

    init {
        // Clears the bar so only the items inflated below are shown.
        binding.bottomBar.removeAllViews()
        getTabItems().forEach { tab ->
            val item = LayoutInflater.from(activity).inflate(R.layout.item_tab_pack_layout, null, false) as RelativeLayout
            // Each lookup throws if the layout lacks the view, so a broken item layout fails here
            // instead of later.
            val tabFileItem = item.findViewById<RelativeLayout>(R.id.tabFileItem)
                ?: throw NullPointerException("Missing required view with ID: tabFileItem")
            val tabFileItemImg = item.findViewById<ImageView>(R.id.tabFileItemImg)
                ?: throw NullPointerException("Missing required view with ID: tabFileItemImg")
            val tabFileItemTxt = item.findViewById<TextView>(R.id.tabFileItemTxt)
                ?: throw NullPointerException("Missing required view with ID: tabFileItemTxt")

            tabFileItemImg.setImageResource(tab.itemIconResId)
            tabFileItemTxt.setText(tab.itemTextResId)

            tabItemList.add(item)
            tabItemImgList.add(tabFileItemImg)
            tabItemTextList.add(tabFileItemTxt)

            // 设置图标的内边距
            if (tab.paddingDp > 0) {
                // Zero padding is skipped, so the file tab keeps the layout's own padding; scan,
                // tools and me get 0.5, 1.5 and 1 dp.
                val padding = DensityUtil.dpToPx(tab.paddingDp)
                tabFileItemImg.setPadding(padding, padding, padding, padding)
            }

            var lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Weight 1 on every item splits the bar width equally among the four tabs.
            lp.weight = 1f
            binding.bottomBar.addView(item, lp)
        }

        // 设置ViewPager2适配器和页面切换监听器
        homePageAdapter = HomePageAdapter(activity)
        homePageAdapter.tabNames.clear()
        // Same order as tabItemDataList, so position p in the pager shows the tab at index p.
        homePageAdapter.tabNames.addAll(getTabItems().map { it.tabName })
        binding.homeViewpager.adapter = homePageAdapter

        binding.homeViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 根据position更新currentTab
                currentTab = getTabItems()[position].tabName
                updateTabColors(currentTab)

                animateCameraButton(currentTab)
                // 页面切换时平滑显示内容区域
                val contentLayout = binding.homeTabLayoutRoot
                // Only a hidden content area is slid back in; a visible one is left as is.
                if (contentLayout.visibility == View.GONE) {
                    AnimationHelper.slideDown(contentLayout, 300)
                }
                // Stores the enum ordinal, which init reads back when the navigator starts with
                // TAB_NONE.
                MMKV.defaultMMKV().putInt("key_latest_index", currentTab.ordinal)

                // 设置状态栏风格
                applyStatusBarStyle()

                TabShowTracker.trackHomeTabShow(currentTab.ordinal)
            }
        })

        // Bar visibility changes arrive through this event and are handled by
        // TabVisibilityObserver, with the activity as the observing owner.
        EventTracker.get("file_tab_bottom_bar_permission_activitychange", Boolean::class.java)
            .observe(activity, TabVisibilityObserver(this))

        binding.homeIconCamera.setOnClickListener(CameraClickListener)

        // Each item gets its own index, so the listener knows which tab position was clicked.
        var index = 0
        tabItemList.forEach {
            it.setOnClickListener(TabItemClickListener(this,index))
            index++
        }

        // Only TAB_NONE triggers a restore; any other tab passed to the constructor is used
        // directly.
        if(currentTab == TabName.TAB_NONE) {
            // The direction-based default is used only when nothing has been stored under the key
            // yet.
            val defaultPage = if (AppInfo.isRightRTL) {
                TabName.TAB_SCAN
            } else {
                TabName.TAB_TOOL
            }
            val latest = MMKV.defaultMMKV().getInt("key_latest_index", defaultPage.ordinal)
            // Stored numbers map through this table; any value outside 1 to 5 falls back to
            // TAB_SCAN.
            currentTab = when (latest) {
                2 -> TabName.TAB_SCAN
                1 -> TabName.TAB_FILE
                3 -> TabName.TAB_TOOL
                4 -> TabName.TAB_ME
                5 -> TabName.TAB_INVITE
                else -> TabName.TAB_SCAN
            }
        }

        // The page is set without smooth scroll, and the styling calls after it apply the start
        // state directly, since ViewPager2 does not report a page selection when the pager is
        // already on that position.
        selectTab(currentTab)
        updateTabColors(currentTab)
        animateCameraButton(currentTab)
        applyStatusBarStyle()

    }

    /**
     * Walks the icons by index and reads the matching data and label from the parallel lists; a
     * name absent from the list leaves every tab styled as unselected.
     */
    private fun updateTabColors(name: TabName) {
        tabItemImgList.forEachIndexed { index, img ->
            val tabItem = getTabItems()[index]
            val isCurrent = tabItem.tabName == name
            val textView = tabItemTextList[index]
            val color = if (isCurrent) {
                textView.context.resources.getColor(R.color.tab_label_selected_color)
            } else {
                textView.context.resources.getColor(R.color.tab_label_unselected_color)
            }
            img.setColorFilter(color)
            textView.setTextColor(color) // 字体颜色

            // 选中时放大，未选中时恢复
            val scaleFactor = if (isCurrent) 1.15f else 1.0f // 选中时放大1.15倍
            img.scaleX = scaleFactor
            img.scaleY = scaleFactor
            textView.scaleX = scaleFactor
            textView.scaleY = scaleFactor

            val typefaceStyle = if (isCurrent) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            textView.typeface = typefaceStyle
        }
    }

    // 根据Tab名称切换到对应的Fragment
    fun selectTab(tabName: TabName) {
        // indexOfFirst gives -1 for a tab not in the list, such as TAB_INVITE or TAB_NONE, which
        // then opens page 0, the file tab.
        val position = getTabItems().indexOfFirst { it.tabName == tabName }
        binding.homeViewpager.setCurrentItem(if (position >= 0) position else 0, false)
    }

    // 根据tab动态展示加号按钮动画
    private fun animateCameraButton(name: TabName) {
        val shouldShow = (name == TabName.TAB_SCAN || name == TabName.TAB_FILE)
        if (shouldShow) {
            // The visibility checks keep the fade from replaying when the pager moves between two
            // tabs that both show, or both hide, the button.
            if (binding.homeIconCamera.visibility != View.VISIBLE) {
                binding.homeIconCamera.visibility = View.VISIBLE
                binding.homeIconCamera.startAnimation(fadeInAnim)
            }
        } else {
            if (binding.homeIconCamera.visibility == View.VISIBLE) {
                // Stops a fade-in that may still be running before the fade-out starts.
                binding.homeIconCamera.clearAnimation()
                binding.homeIconCamera.visibility = View.GONE
                binding.homeIconCamera.startAnimation(fadeOutAnim)
            }
        }
    }

    fun applyStatusBarStyle() {
        val window = activity.window
        when (currentTab) {
            // These tabs draw content under a translucent status bar; every other tab uses the
            // activity's own immersive setup.
            TabName.TAB_ME, TabName.TAB_INVITE -> {
                // 隐藏状态栏背景
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                val decorView = window.decorView
                // Resets earlier system UI flags, so the light status bar flag below is added onto
                // a clean value.
                decorView.systemUiVisibility = 0
                val mContentView =
                    window.findViewById(android.R.id.content) as ViewGroup
                val mChildView: View? = mContentView.getChildAt(0)
                if (mChildView != null) {
                    val version = Build.VERSION.SDK_INT
                    if (version < 26) {
                        // Turning off fitsSystemWindows on the content's first child lets it
                        // extend under the status bar; requestApplyInsets then makes the new
                        // setting take effect.
                        ViewCompat.setFitsSystemWindows(mChildView, false)
                    } else {
                        mChildView.fitsSystemWindows = false
                    }
                    ViewCompat.requestApplyInsets(mChildView)
                }

                // 浅色状态栏，6.0才用
                val version = Build.VERSION.SDK_INT
                if (version >= 23) {
                    window?.let { window ->
                        val decorView: View = window.decorView
                        var flag: Int =
                            decorView.systemUiVisibility
                        // The light status bar flag gives dark status icons over a light
                        // background; it is only set from API 23 on.
                        flag = flag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        decorView.systemUiVisibility = flag
                    }

                }
            }

            else -> {
                // 应用沉浸式效果
                activity.applyImmersiveWindow()
            }
        }
    }

}
