// Stand-in for JetpackMvvm's BaseVmVbActivity (me.hgj.jetpackmvvm, served only by JitPack): inflates the
// ViewBinding and creates the ViewModel named by the subclass's type arguments, shows and dismisses the
// loading dialog on the ViewModel's loadingChange events, then calls initView and createObserver.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mVB: VB

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "Loading...")

    abstract fun dismissLoading()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = typeArguments(javaClass)
        val vbClass = args.first { ViewBinding::class.java.isAssignableFrom(it) }
        mVB = vbClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(mVB.root)
        mViewModel = ViewModelProvider(this)[args.first { BaseViewModel::class.java.isAssignableFrom(it) } as Class<VM>]
        addLoadingObserve(mViewModel)
        initView(savedInstanceState)
        createObserver()
    }

    /** Shows and dismisses this screen's loading dialog on each view model's loading events. */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach {
            it.loadingChange.showDialog.observe(this) { message -> showLoading(message) }
            it.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        }
    }

    companion object {
        /** The classes given as type arguments to the nearest generic superclass of [type]. */
        internal fun typeArguments(type: Class<*>): List<Class<*>> {
            var c: Class<*> = type
            while (c.genericSuperclass !is ParameterizedType) c = c.superclass
            return (c.genericSuperclass as ParameterizedType).actualTypeArguments.map {
                (if (it is ParameterizedType) it.rawType else it) as Class<*>
            }
        }
    }
}
