// Stand-in for JetpackMvvm's BaseViewModel (me.hgj.jetpackmvvm, served only by JitPack): a ViewModel
// whose loadingChange carries the show/dismiss loading events that the base screens observe.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    class UiLoadingChange {
        /** Show the loading dialog with this message. */
        val showDialog = EventLiveData<String>()

        /** Dismiss the loading dialog, whatever the value posted. */
        val dismissDialog = EventLiveData<Boolean>()

        /** SwitchNodeActivity's name for dismissDialog. */
        val hideLoading get() = dismissDialog

        /** SwitchNodeViewModel's name for showDialog. */
        fun b() = showDialog
    }

    /** A LiveData for events: an observer sees only the values set after it started observing. */
    class EventLiveData<T> : MutableLiveData<T>() {
        private var version = 0

        override fun setValue(value: T?) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val start = version
            super.observe(owner) { if (version > start) observer.onChanged(it) }
        }

        fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) = observe(activity, observer)
    }
}
