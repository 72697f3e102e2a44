// Stand-in for JetpackMvvm's BaseVmVbFragment (me.hgj.jetpackmvvm, served only by JitPack): the view
// comes from the subclass's initViewBind, the ViewModel from the subclass's type argument; loading
// events show and dismiss the loading dialog; lazyLoadData runs once, lazyLoadTime ms after the first resume.
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.activity.BaseVmVbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mVB: VB

    private var isFirst = true

    private val handler = Handler(Looper.getMainLooper())

    abstract fun initViewBind(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun initData()

    abstract fun lazyLoadData()

    abstract fun lazyLoadTime(): Long

    abstract fun showLoading(message: String = "Loading...")

    abstract fun dismissLoading()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mVB = initViewBind(inflater, container, savedInstanceState)
        return mVB.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        val vmClass = BaseVmVbActivity.typeArguments(javaClass).first { BaseViewModel::class.java.isAssignableFrom(it) }
        mViewModel = ViewModelProvider(this)[vmClass as Class<VM>]
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            handler.postDelayed({
                if (lifecycle.currentState == Lifecycle.State.RESUMED) lazyLoadData() else isFirst = true
            }, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
