/*
 * Relays host lifecycle events to an optional scan RemoteView so the view is created, started,
 * resumed, paused, stopped and destroyed along with its owner. bindFragment only passes the
 * fragment's lifecycle to bindLifecycle, which registers this observer and creates the view at
 * once with the saved state. When the view is null, every call does nothing.
 */
package com.caldatro.module_device.search.qrcode

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.huawei.hms.hmsscankit.RemoteView

class RemoteViewManager(val remoteView: RemoteView?) : DefaultLifecycleObserver {
    fun bindFragment(fragment: Fragment, savedInstanceState: Bundle?) {
        bindLifecycle(fragment.lifecycle, savedInstanceState)
    }

    fun bindLifecycle(lifecycle: Lifecycle, savedInstanceState: Bundle?) {
        lifecycle.addObserver(this)
        // onCreate is not overridden as a lifecycle callback, so the view is created here, once
        // for each bind call, whatever state the lifecycle is in.
        remoteView?.onCreate(savedInstanceState)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        remoteView?.onDestroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        remoteView?.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        remoteView?.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        remoteView?.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        remoteView?.onStop()
    }
}
