/*
 * Lets the user pick a VPN node from a fast (VIP) list and a basic list, then returns the chosen
 * node configuration to the caller through setResult and finishes. Stored nodes are flattened by
 * generateNodeList into NodeItem lists: an auto-select row (type 2), then one header per area
 * (type 0) that holds its nodes (type 1) as children. Children enter the flat list only while
 * their header is expanded. Delay results collected in appViewModel.resultMap are copied into the
 * children by setMeasureResult, and user counts from getNodeStatus drive the hot and allFake flags
 * in getHotServer. Native ads that finish loading are inserted as type 3 rows into the same lists,
 * which the two adapters share and show directly.
 */
package com.free.vpn.ui.node

import ads.callback.NativeAdCallback
import app.ads.AdCallback as AdLoader
import app.ads.AdPreloader
import adslot.AdSlot as AdPlacement
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.anythink.nativead.api.NativeAd
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.firebee.secure.vpn.R
import com.free.vpn.AppViewModelHolder.appViewModel
import com.free.vpn.base.BaseActivity
import com.free.vpn.compoment.ads.TopOnAdManager
import com.free.vpn.databinding.ActivityNodeBinding
import com.free.vpn.model.Node
import com.free.vpn.ui.home.HomeV2Activity
import com.free.vpn.ui.node.adpter.SpaceItemDecoration
import com.free.vpn.ui.premium.PremiumActivity
import dialogs.CommonDialog
import image.loadGif
import lanledor.AliyunConfig
import lanledor.Lanledor
import lanledor.UserLogConfig
import entity.NodeItem
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import recycler.initRecyclerView
import report.ReportManager
import app.ui.TouchAreaExpander
import app.util.JsonHelper
import app.util.NodeConfigBuilder
import app.util.SscsStore
import app.util.UserDataStore
import com.free.vpn.ui.node.adpter.NodeAdapter as Adapter

class SwitchNodeActivity : BaseActivity<SwitchNodeViewModel, ActivityNodeBinding>() {

    /**
     * Created in initView before the adapters' listeners are set, then reused for every switch
     * confirmation in connectNode, which sets new button callbacks each time it shows it.
     */
    lateinit var tipDialog: CommonDialog
    /**
     * Both counters count the measurement callbacks of the current round; measureNetwork sets both
     * back to zero every time it is called.
     */
    var countFast = 0
    var countBasic = 0
    /**
     * Area of the group most recently expanded by an item click, empty until the first expansion.
     * It is one field for both adapters, so a group opened in one list can be looked up in the
     * other list, where it is not found and nothing is collapsed.
     */
    private var lastArea = ""

    /**
     * Computed once, on first access, from the stored node list, so later changes to the store do
     * not change it; null when the store returns null, which the non-null assertions in initView
     * do not allow.
     */
    private val fastServerSize by lazy {
        UserDataStore.getFastNodes()?.size
    }
    private val basicServerSize by lazy {
        UserDataStore.getNormalNodes()?.size
    }

    /**
     * Backing lists handed to the adapters. They are changed in place by expand and collapse and
     * by ad insertion, so item positions shift while the screen is open.
     */
    private val fastNodeLs = ArrayList<NodeItem>()
    private val normalNodeLs = ArrayList<NodeItem>()
    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. It is given to TopOnAdManager at the end of initView and released in onDestroy;
     * its result only tells the manager the ad was watched.
     */
    private val mAdResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        TopOnAdManager.getInstance().watchAdFinish()
    }
    /**
     * Cached native ad loaders keyed by placement number. Being lazy, each is fetched only when
     * initNativeAd reaches it, which happens only when its list has more than one item.
     */
    private val natiPremium: AdLoader<NativeAdCallback> by lazy {
        AdPreloader.getCachedAdType5(AdPlacement.NATI_002_P01.number)
    }
    private val natiBasic1: AdLoader<NativeAdCallback> by lazy {
        AdPreloader.getCachedAdType5(AdPlacement.NATI_002_B01.number)
    }
    private val natiBasic2: AdLoader<NativeAdCallback> by lazy {
        AdPreloader.getCachedAdType5(AdPlacement.NATI_002_B02.number)
    }

    @SuppressLint("NotifyDataSetChanged")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the adapters are built, because they wrap fastNodeLs and normalNodeLs
        // directly.
        getServerList()

        val fastLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        val freeLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        val fastAdapter = Adapter(fastNodeLs)
        val freeAdapter = Adapter(normalNodeLs)

        // The current node is marked as checked only in the adapter that matches its VIP flag;
        // with no current node, neither list marks anything.
        val node = appViewModel.userNode.value
        if (node == null) {
            fastAdapter.setCheckedName("")
            fastAdapter.setCheckedArea("")
            freeAdapter.setCheckedName("")
            freeAdapter.setCheckedArea("")
        } else {
            if (node.isVipNode) {
                fastAdapter.setCheckedName(node.name)
                fastAdapter.setCheckedArea(node.area)
            } else {
                freeAdapter.setCheckedName(node.name)
                freeAdapter.setCheckedArea(node.area)
            }
        }

        mVB.rvFastNode.initRecyclerView(fastLayoutManager, fastAdapter)
        mVB.rvFastNode.addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(10f), false))
        mVB.rvBasicNode.initRecyclerView(freeLayoutManager, freeAdapter)
        mVB.rvBasicNode.addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(10f), false))

        tipDialog = CommonDialog(this)
        setListener(fastAdapter)
        setListener(freeAdapter)
        initTab()

        // Builds the measurement config from the report section of the stored user config plus
        // device data. The non-null assertion expects the user config to be loaded already.
        val sscs = SscsStore.getInstance().getModel()
        val config = UserDataStore.getUserConfig().config!!

        // Positional destructuring: the values come from components 1, 2, 3, 5 and 9 of report, so
        // reordering that type's properties changes which values land here.
        val (accessKeyId, accessKeySecret, endpoint, _, project, _, _, _, connStore) = config.report
        val (logHost, logPort) = config.logCenterServer
        val aliyunConfig = AliyunConfig()
        aliyunConfig.accessKeyID = accessKeyId
        aliyunConfig.accessKeySecret = accessKeySecret
        aliyunConfig.endpoint = endpoint
        aliyunConfig.project = project
        aliyunConfig.connStore = connStore
        aliyunConfig.country = sscs.country
        aliyunConfig.deviceID = sscs.deviceId
        aliyunConfig.userCode = sscs.userCode.toString()
        aliyunConfig.sdkVersion = sscs.app_version
        aliyunConfig.externalIp = sscs.userIp
        aliyunConfig.projectName = "com.firebee.secure.vpn"

        val userLogConfig = UserLogConfig()
        userLogConfig.logCenterServer = "$logHost:$logPort"

        // Lanledor is initialised here, before measureNode can run further down in initView.
        Lanledor.measureInit(aliyunConfig)
        aliyunConfig.toString()

        // Users whose config has isNew == 1 leave at once. Everyone else first gets the INTE_004
        // interstitial, and the activity finishes inside its callback.
        mVB.ivNav.setOnClickListener {
            val userConfig = UserDataStore.getUserConfig()
            if (userConfig != null && userConfig.isNew == 1) {
                finish()
                return@setOnClickListener
            }
            TopOnAdManager.getInstance().showInterstitial(
                AdPlacement.INTE_004,
                this,
                false
            ) {
                finish()
            }
        }

        // Refresh: shows the loading GIF, measures both lists again and fetches user counts for
        // the basic list only. Non-new users then get the INTE_005 interstitial, whose empty
        // callback leaves the activity open.
        mVB.ivMember.setOnClickListener {
            loadGif(this, R.drawable.measure_loading, mVB.ivMember, -1)
            measureNode(freeAdapter, fastAdapter)
            getNodeStatus(freeAdapter)
            val userConfig = UserDataStore.getUserConfig()
            if (userConfig != null && userConfig.isNew == 1) return@setOnClickListener
            TopOnAdManager.getInstance().showInterstitial(
                AdPlacement.INTE_005,
                this,
                false
            ) {
            }
        }
        // Cached results are reused only when resultMap holds exactly one entry per known node.
        // For example, 12 basic plus 4 fast nodes need 16 entries; 15 or 17 trigger a new
        // measurement. Otherwise the cached scores are applied to both adapters right away.
        if (appViewModel.resultMap.size != basicServerSize!!.plus(fastServerSize!!)) {
            measureNode(freeAdapter, fastAdapter)
        } else {
            setMeasureResult(
                freeAdapter,
                0
            )
            setMeasureResult(
                fastAdapter,
                1
            )
        }

        // A list of size 1 holds only the auto-select row, so no ads are requested for it. The
        // basic list asks for ads at positions 2 and 6, the fast list at position 2.
        if (normalNodeLs.size > 1) {
            initNativeAd(natiBasic1, normalNodeLs, freeAdapter, 2)
            initNativeAd(natiBasic2, normalNodeLs, freeAdapter, 6)
        }
        if (fastNodeLs.size > 1) {
            initNativeAd(natiPremium, fastNodeLs, fastAdapter, 2)
        }
        TopOnAdManager.getInstance().mAdLauncher = mAdResultLauncher
    }

    override fun onDestroy() {
        // Releases this activity's launcher before the activity is torn down, so the manager no
        // longer holds a launcher it set in initView.
        TopOnAdManager.getInstance().releaseAdLauncher(mAdResultLauncher)
        super.onDestroy()
    }

    private fun initNativeAd(
        ad: AdLoader<NativeAdCallback>,
        nodeLs: MutableList<NodeItem>,
        adapter: Adapter,
        startIndex: Int
    ) {
        ad.setAdWrapper(object : NativeAdCallback {
            // Runs whenever the ad finishes loading, which can be after groups were expanded or
            // other ads were inserted, so the position is worked out at that moment and not ahead
            // of time.
            override fun onNativeAdLoaded(ad: NativeAd) {
                // 插入位置需要跳过已展开的子节点和已插入的广告
                var startIndex1 = startIndex
                // Children of expanded headers and earlier ad rows push the slot down. Example
                // with startIndex 2 and the list [auto, header A expanded with 3 children, A1, A2,
                // A3, header B]: j=1 adds 3, giving 5, and the ad goes in just before header B.
                for (j in 0..startIndex) {
                    if (j > nodeLs.size - 1) break
                    if (nodeLs[j].expanded) {
                        startIndex1 += nodeLs[j].children.size
                    }
                    if (nodeLs[j].nativeAd != null) {
                        startIndex1++
                    }
                }
                // Clamped so that add never goes past the end. For example, a 3-item list asked
                // for slot 6 gets the ad appended at index 3.
                if (startIndex1 > nodeLs.size) startIndex1 = nodeLs.size
                nodeLs.add(startIndex1, NodeItem(3).apply {
                    nativeAd = ad
                })
                adapter.notifyItemInserted(startIndex1)
            }

            override fun onAdLoaded() {}

            override fun limit() {}
        })
        ad.load(this)
    }

    /**
     * The fast list is built with isPro, so its auto-select row is marked VIP; the basic list uses
     * the default false.
     */
    private fun getServerList() {
        val mFastNodeLs = UserDataStore.getFastNodes()
        val mNormalNodeLs = UserDataStore.getNormalNodes()
        generateNodeList(mFastNodeLs, fastNodeLs, isPro = true)
        generateNodeList(mNormalNodeLs, normalNodeLs)
    }

    /**
     * generate json list => ui list
     * @param nodeLs node list from server
     * @param list target list
     * @param bubble also add the child nodes to the target list
     * @param isPro vip node
     */
    private fun generateNodeList(
        nodeLs: List<Node>,
        list: MutableList<NodeItem>,
        bubble: Boolean = false,
        isPro: Boolean = false
    ) {
        // 按照区域分组
        val mGroup = LinkedHashMap<String, MutableList<Node>>()
        // Added before any group, so the auto-select row is the first row of each list.
        val proItem = NodeItem(2)
        proItem.vip = isPro
        list.add(proItem)
        // Nodes with an empty area are dropped. LinkedHashMap keeps areas in the order they first
        // appear: areas [US, JP, US] give the groups US (2 nodes) and JP (1 node).
        nodeLs.forEach { node ->
            if (node.area.isNotEmpty()) {
                mGroup.getOrPut(node.area) { ArrayList() }.add(node)
            }
        }
        mGroup.values.forEach {
            // header
            val headerItem = NodeItem(0).apply {
                // The header's area, VIP flag and icon come from the first node of the group, and
                // count is the group size; a group that mixes VIP and non-VIP nodes takes the
                // first node's flag.
                area = it[0].area
                count = it.size
                vip = it[0].isVipNode
                icon = it[0].icon
            }
            list.add(headerItem)
            // children
            it.forEach { childNode ->
                val childItem = NodeItem(1).apply {
                    name = childNode.name
                    area = childNode.area
                    nodeId = childNode.nodeId
                    vip = childNode.isVipNode
                    node = childNode
                    ip = "${childNode.ip}"
                }

                // bubble is never passed here, so children are kept only in headerItem.children
                // and reach the flat list when their header is expanded.
                if (bubble) list.add(childItem)

                headerItem.children.add(childItem)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initTab() {
        // Each tab makes its own list visible and the other INVISIBLE, which keeps its layout
        // space. tvVipPop is shown only while the basic tab is selected.
        mVB.tvFast.setOnClickListener { view ->
            view.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_btn_selected, theme)
            mVB.tvBasic.setBackgroundColor(ContextCompat.getColor(baseContext, android.R.color.transparent))
            mVB.tvFast.setTextColor(ContextCompat.getColor(baseContext, R.color.text_selected))
            mVB.tvBasic.setTextColor(ContextCompat.getColor(baseContext, R.color.text_unselected))
            mVB.rvFastNode.visibility = View.VISIBLE
            mVB.rvBasicNode.visibility = View.INVISIBLE
            mVB.tvVipPop.visibility = View.INVISIBLE
        }
        mVB.tvBasic.setOnClickListener { view ->
            view.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_btn_selected, theme)
            mVB.tvFast.setBackgroundColor(ContextCompat.getColor(baseContext, android.R.color.transparent))
            mVB.tvFast.setTextColor(ContextCompat.getColor(baseContext, R.color.text_unselected))
            mVB.tvBasic.setTextColor(ContextCompat.getColor(baseContext, R.color.text_selected))
            mVB.rvFastNode.visibility = View.INVISIBLE
            mVB.rvBasicNode.visibility = View.VISIBLE
            mVB.tvVipPop.visibility = View.VISIBLE
            mVB.tvFast.text = getString(R.string.fast_server)
        }

        // Each tab is chosen by a simulated click. VIP users end on the fast tab and everyone else
        // on the basic tab; a null VIP state counts as non-VIP here.
        mVB.tvBasic.performClick()
        if (true == appViewModel.isVip.value) {
            mVB.tvFast.performClick()
        } else {
            mVB.tvBasic.performClick()
        }

        // The touch-area expansion of ivMember runs after a 100 ms delay plus a further post on
        // its parent, so it starts only after the views have been set up.
        mVB.root.postDelayed({
            val ivMember = mVB.ivMember
            val parent = ivMember.parent as View
            parent.post(TouchAreaExpander(ivMember, parent))
        }, 100)
    }

    /**
     * Counts callbacks for this serverType and applies results once the count reaches serverSize.
     * For example, with serverSize 5 the fifth callback calls setMeasureResult; if fewer callbacks
     * arrive, results are stored but never applied to the adapter.
     */
    private fun measureNetwork(adapter: Adapter, serverSize: Int, serverType: Int) {
        countBasic = 0
        countFast = 0

        // basic 和 fast 的回调次数分别统计
        mViewModel.measureScore(serverType) { result ->
            result.toString()
            if (serverType == 0) countBasic++
            else countFast++
            appViewModel.resultMap[result.nodeId.toInt()] = result
            if (serverType == 0 && countBasic == serverSize || serverType == 1 && countFast == serverSize) {
                setMeasureResult(adapter, serverType)
            }
        }
    }

    /**
     * adapter is the basic list (type 0) and adapter2 the fast list (type 1). When a stored list
     * is null, its size is null and that list is not measured.
     */
    private fun measureNode(adapter: Adapter, adapter2: Adapter) {
        basicServerSize?.run { measureNetwork(adapter, this, 0) }
        fastServerSize?.run { measureNetwork(adapter2, this, 1) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMeasureResult(adapter2: Adapter, serverType: Int) {
        // fill the score fields into children
        adapter2.data.filter {
            it.type == 0
        }.forEach {
            it.children.filter { child ->
                appViewModel.resultMap[child.nodeId] != null
            }.forEach { child ->
                val result = appViewModel.resultMap[child.nodeId]
                if (result != null) mViewModel.setNodeScore(child, result)
            }
        }

        // update each group display delay and rank
        adapter2.data.filter {
            it.type == 0
        }.forEach {
            // A header shows its fastest child. With child delays 120, 80 and 200, it gets delay
            // 80 and that child's rank; because the comparison is strict, the first child wins a
            // tie. A child whose delay equals Long.MAX_VALUE never replaces the header's existing
            // values.
            if (it.children.size == 1) {
                it.delay = it.children[0].delay
                it.rank = it.children[0].rank
            } else {
                var minDelay = Long.MAX_VALUE
                it.children.forEach { child ->
                    if (child.delay < minDelay) {
                        minDelay = child.delay
                        it.delay = minDelay
                        it.rank = child.rank
                    }
                }
            }
        }

        // 递增排序子列表
        adapter2.data.filter {
            // Only groups with more than one child are sorted, by ascending delay; sortWith is
            // stable, so children with equal delays keep their order.
            it.type == 0 && it.children.size > 1
        }.forEach {
            it.children.sortWith { p0, p1 -> p0.delay.compareTo(p1.delay) }
        }

        // Notified on the UI thread because this method is also reached from the measurement
        // callback in measureNetwork.
        runOnUiThread {
            mViewModel.loadingChange.hideLoading.postValue(false)
            adapter2.notifyDataSetChanged()
        }
    }

    /**
     * Turns every child of every header into a {node, ip, delay} object, wraps them under "nodes"
     * and logs them under the VIP or non-VIP ping event name.
     */
    private fun reportPingDelay(adapter2: Adapter, isVip: Boolean) {
        val nodeLs = JSONArray()
        for (i in adapter2.data.indices) {
            val nodeInfo = adapter2.data[i]
            if (nodeInfo.type == 0) {
                nodeInfo.children.forEach {
                    val params = JSONObject()
                    params.put("node", it.name)
                    params.put("ip", it.ip.toString())
                    params.put("delay", it.delay)
                    nodeLs.put(params)
                }
            }
        }
        val ja = JsonHelper()
        ja.putValue(nodeLs, "nodes")
        if (isVip) ReportManager.logEvent("ping_vip_nodes", "$ja", false)
        else ReportManager.logEvent("ping_nodes", "$ja", false)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setListener(nodeAdapter: Adapter) {
        // Only the ivChecked view of a group header reacts. A non-VIP user tapping a VIP group is
        // sent to PremiumActivity; a null VIP state is not treated as non-VIP, because of the
        // explicit == false.
        nodeAdapter.addChildClickViewIds(R.id.ivChecked)
        nodeAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            if (view.id == R.id.ivChecked) {
                val item = baseQuickAdapter.data[position] as NodeItem
                // country group
                if (item.type == 0) {
                    if (appViewModel.isVip.value == false && item.vip) {
                        startActivity(Intent(this@SwitchNodeActivity, PremiumActivity::class.java))
                        return@setOnItemChildClickListener
                    }
                    // Runs after the user confirms, or at once when nothing is connected. All of
                    // the group's nodes go into one config together with the group's area and VIP
                    // flag. isFake reports the allFake flag that getHotServer set.
                    connectNode(item) { isSwitch ->
                        val childNodes = ArrayList<Node>()
                        item.children.forEach {
                            if (it.node != null) {
                                childNodes.add(it.node!!)
                            }
                        }

                        val sscsUtility = NodeConfigBuilder.buildNodeConfigJsonWithDefaults(childNodes, item.area, item.vip, 4)

                        val mIntent = Intent()
                        mIntent.putExtra("isSwitch", isSwitch)
                        mIntent.putExtra("data", sscsUtility)
                        mIntent.putExtra("auto", true)
                        mIntent.putExtra("isFake", item.allFake)
                        this@SwitchNodeActivity.setResult(Activity.RESULT_OK, mIntent)
                        this@SwitchNodeActivity.finish()
                    }
                }
            }
        }
        // Dispatch by row type: 0 expands or collapses, 1 picks one node, 2 auto-selects. Ad rows
        // (type 3) match no branch and do nothing.
        nodeAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            val item = baseQuickAdapter.data[position] as NodeItem
            val nodeLs = baseQuickAdapter.data as MutableList<NodeItem>
            when (item.type) {
                // country group: expand / collapse
                0 -> {
                    val insertList = ArrayList<Int>()
                    val removeList = ArrayList<Int>()
                    val preRank = nodeLs[position].rank
                    // The header's expanded flag is flipped first and its row refreshed, so the
                    // branch below sees the new state.
                    nodeLs[position].expanded = !nodeLs[position].expanded
                    nodeAdapter.notifyItemChanged(position)
                    if (nodeLs[position].expanded) {
                        nodeLs.addAll(position + 1, item.children)
                        if (item.children.size + position == position + 1) {
                            nodeAdapter.notifyItemInserted(position + 1)
                        } else {
                            nodeAdapter.notifyItemRangeInserted(position + 1, item.children.size)
                        }

                        val currentArea = item.area
                        // Opening a different group closes the one opened before. The first row
                        // with lastArea is its header, because headers come before their children.
                        // Every later row of that area is removed from the end backwards so the
                        // earlier indices stay valid: children at 6, 7 and 8 are removed as 8, 7,
                        // 6, then a range of 3 from index 6 is reported.
                        if (lastArea.isNotEmpty() && item.area != lastArea) {
                            // collapse the previously expanded group
                            insertList.clear()
                            var lastIndex = -1
                            for ((index, element) in nodeLs.withIndex()) {
                                if (element.area == lastArea && lastIndex == -1) lastIndex = index
                            }
                            if (lastIndex != -1 && nodeLs[lastIndex].expanded) {
                                for (i in lastIndex + 1 until nodeLs.size) {
                                    if (nodeLs[i].area == lastArea) {
                                        insertList.add(i)
                                    }
                                }
                                insertList.reverse()
                                insertList.forEach { inserted ->
                                    nodeLs.removeAt(inserted)
                                }
                                if (insertList.size == 1) {
                                    nodeAdapter.notifyItemRemoved(insertList[0])
                                    // Every row from the removal point to the end is rebound,
                                    // because those rows changed position.
                                    nodeAdapter.notifyItemRangeChanged(insertList[0], nodeAdapter.data.size - insertList[0])
                                } else {
                                    nodeAdapter.notifyItemRangeRemoved(insertList.last(), insertList.size)
                                    nodeAdapter.notifyItemRangeChanged(insertList.last(), nodeAdapter.data.size - insertList.last())
                                }
                                nodeLs[lastIndex].expanded = false
                            }
                        }
                        lastArea = currentArea
                    } else {
                        // close all
                        for (i in position + 1 until nodeLs.size) {
                            if (nodeLs[i].area == item.area) {
                                insertList.add(i)
                            }
                        }
                        insertList.reverse()
                        insertList.forEach { inserted ->
                            nodeLs.removeAt(inserted)
                        }
                        if (insertList.size == 1) {
                            nodeAdapter.notifyItemRemoved(insertList[0])
                            nodeAdapter.notifyItemRangeChanged(insertList[0], nodeAdapter.data.size - insertList[0])
                        } else {
                            nodeAdapter.notifyItemRangeRemoved(insertList.last(), insertList.size)
                            nodeAdapter.notifyItemRangeChanged(insertList.last(), nodeAdapter.data.size - insertList.last())
                        }
                    }
                }
                // single node
                1 -> {
                    val cardNode = appViewModel.userNode.value
                    // Tapping the node that is already connected, matched by name, does nothing.
                    if (cardNode != null && cardNode.name == item.name) return@setOnItemClickListener
                    if (appViewModel.isVip.value == false && item.vip) {
                        startActivity(Intent(this@SwitchNodeActivity, PremiumActivity::class.java))
                        return@setOnItemClickListener
                    }
                    connectNode(item) { isSwitch ->
                        connectNode(nodeAdapter, item, baseQuickAdapter, isSwitch)
                    }
                }
                // auto select
                2 -> {
                    if (appViewModel.isVip.value == false && item.vip) {
                        startActivity(Intent(this@SwitchNodeActivity, PremiumActivity::class.java))
                        return@setOnItemClickListener
                    }
                    // serverType is 2 for the VIP list and 1 for the basic list. It is logged with
                    // the click and returned with the config, which is built from the whole stored
                    // node list for that tier.
                    val serverType = if (item.vip) 2 else 1

                    val mJson = JSONObject()
                    try {
                        mJson.put("type", serverType)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    ReportManager.logEvent("click_auto_select", "$mJson", false)
                    val intent = Intent()
                    var sscsUtility = ""
                    if (item.vip) {
                        sscsUtility = NodeConfigBuilder.buildNodeConfigJsonWithDefaults(UserDataStore.getFastNodes(), null, true, 6)
                    } else {
                        sscsUtility = NodeConfigBuilder.buildNodeConfigJsonWithDefaults(UserDataStore.getNormalNodes(), null, false, 14)
                    }
                    intent.putExtra("data", sscsUtility)
                    intent.putExtra("auto", true)
                    intent.putExtra("serverType", serverType)
                    this@SwitchNodeActivity.setResult(Activity.RESULT_OK, intent)
                    this@SwitchNodeActivity.finish()
                }
            }
        }
    }

    /**
     * Both buttons log get_premium_pop with isOk 0 or 1. Yes also logs show_premium, before isOk
     * is added, and opens the VIP tab of HomeV2Activity.
     */
    private fun showPremiumDialog() {
        val jsonHelper = JsonHelper()
        jsonHelper.putValue("list", "position")
        val dialog = CommonDialog(this)
        dialog.show()
        dialog.setTipText("Get Premium to connect to Fast Server")
        dialog.setNoButton(null) {
            jsonHelper.putValue(0, "isOk")
            ReportManager.logEvent("get_premium_pop", jsonHelper.json.toString(), false)
        }
        dialog.setYesButton(null) {
            ReportManager.logEvent("show_premium", "$jsonHelper", false)
            jsonHelper.putValue(1, "isOk")
            ReportManager.logEvent("get_premium_pop", jsonHelper.json.toString(), false)
            val mIntent = Intent(this, HomeV2Activity::class.java)
            mIntent.putExtra("index", HomeV2Activity.TAB_VIP)
            startActivity(mIntent)
        }
    }

    /**
     * @param item 需要切换的节点
     * @param done 确认切换后回调 true；当前没有连接的节点时直接回调 false
     */
    private fun connectNode(item: NodeItem, done: (isOk: Boolean) -> Unit) {
        // With no current node, done(false) runs at once and no dialog is shown. Otherwise
        // done(true) runs only after Yes disconnects the VPN; No just closes the dialog and the
        // activity stays open.
        val curNode = appViewModel.userNode.value
        if (curNode == null) {
            done(false)
        } else {
            // 分组和子节点复用同一个方法，做下兼容
            val switchName = if (item.type == 1) item.name else item.area
            val jsonHelper = JsonHelper()
            jsonHelper.putValue(curNode.name, "curNode")
            jsonHelper.putValue(switchName, "switchNode")

            tipDialog.show()
            tipDialog.setTipText(getString(R.string.re_proxy, curNode.name, switchName))

            tipDialog.setYesButton(null, {
                jsonHelper.putValue(1, "isOK")
                appViewModel.disConnectVPN()
                tipDialog.dismiss()
                done(true)
            })
            tipDialog.setNoButton(null, {
                jsonHelper.putValue(0, "isOK")
                tipDialog.dismiss()
            })
        }
    }

    /**
     * Marks the node as checked, builds a one-node config and returns it. The non-null assertion
     * relies on type 1 rows always carrying their node, which generateNodeList sets. isFake is
     * true when the node is over capacity, for example 50 users against a maximum of 40.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun connectNode(
        adapter: Adapter,
        item: NodeItem,
        baseAdapter: BaseQuickAdapter<*, *>,
        isSwitch: Boolean = false
    ) {
        adapter.setCheckedName(item.name)
        adapter.setCheckedArea(item.area)

        baseAdapter.notifyDataSetChanged()
        val node = item.node
        val mIntent = Intent()
        val nodeLs = listOfNotNull(node)
        val sscsUtility = NodeConfigBuilder.buildNodeConfigJson(node!!.area, nodeLs, 1, node.isVipNode)
        mIntent.putExtra("data", sscsUtility)
        mIntent.putExtra("isSwitch", isSwitch)
        mIntent.putExtra("isFake", item.userNumber > item.maxUserNumber)
        this@SwitchNodeActivity.setResult(Activity.RESULT_OK, mIntent)
        this@SwitchNodeActivity.finish()
    }

    override fun createObserver() {
        super.createObserver()
        addLoadingObserve(mViewModel)
    }

    /**
     * Loading is shown on ivMember itself: the measuring GIF while loading, and the refresh icon
     * again in dismissLoading.
     */
    override fun showLoading(message: String) {
        loadGif(this, R.drawable.measure_loading, mVB.ivMember, -1)
    }

    override fun dismissLoading() {
        mVB.ivMember.setImageResource(R.drawable.ic_refresh)
    }

    /**
     * Only statuses with isVip == 0 are used, matched by id to the children of adapter2's headers,
     * which copy their user counts. An empty status list returns early, so getHotServer does not
     * run.
     */
    private fun getNodeStatus(adapter2: Adapter) {
        appViewModel.getNodeStatus { nodeStatus ->
            if (nodeStatus.isEmpty()) return@getNodeStatus
            nodeStatus.filter { ns ->
                ns.isVip == 0 }.forEach { ss ->
                adapter2.data.filter { t ->
                    t.type == 0 }.forEach { t ->
                    t.children.filter { t -> ss.id == t.nodeId }.forEach { t ->
                        t.userNumber = ss.userNumber
                        t.maxUserNumber = ss.maxUserNumber
                    }
                }
            }
            getHotServer(adapter2)
        }
    }

    /**
     * Falls back to 5 when the bandwidth is missing or not positive: 0 gives 5, 20 gives 20.
     */
    private fun getLimitBand(): Int {
        val band = UserDataStore.getUserConfig()?.config?.userInfo?.maxBandWidth
        return if (band == null || band <= 0) {
            5
        } else {
            band
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getHotServer(adapter2: Adapter) {
        val allServers = ArrayList<NodeItem>()
        adapter2.data.filter {
            it.type == 0
        }.forEach {
            allServers.addAll(it.children)
        }

        val fakeCount = allServers.filter { child ->
            child.userNumber > child.maxUserNumber
        }.size
        // If more than 70% of the servers are full, hot simply mirrors fullness: with 10 servers
        // and 8 full, 8 > 7.0. Otherwise random servers that are not full are marked hot. With 10
        // servers and 3 full, (7.0 - 3) gives 4, and 0..4 makes 5 draws, which can repeat, so 1 to
        // 5 servers become hot. In that case flags set earlier are not cleared.
        val avgCount = allServers.size * 0.7
        if (fakeCount.toDouble() > avgCount) {
            allServers.forEach {
                it.hot = it.userNumber > it.maxUserNumber
            }
        } else {
            val filterServer = allServers.filter { child ->
                !(child.userNumber > child.maxUserNumber)
            }
            if (filterServer.isNotEmpty()) {
                for (index in 0..(avgCount - fakeCount).toInt()) {
                    val randomVal = (Math.random() * filterServer.size).toInt()
                    filterServer[randomVal].hot = true
                }
            }
        }

        adapter2.data.filter {
            it.type == 0
        }.forEach {
            // A group is hot only if every child is hot, and allFake only if every child is full;
            // allFake becomes the isFake extra when the whole group is picked.
            var countyHot = true
            var allFake = true

            it.children.forEach { child ->
                if (!child.hot) countyHot = false
                if (!(child.userNumber > child.maxUserNumber)) allFake = false
            }

            it.hot = countyHot
            it.allFake = allFake
        }

        adapter2.notifyDataSetChanged()
    }
}
