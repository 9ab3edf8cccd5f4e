/*
 * Singleton producer of camera permission interceptors.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.lib_common.permission.CameraPermissionInterceptor

object CameraPermissionInterceptorFactory : () -> CameraPermissionInterceptor {
    override fun invoke(): CameraPermissionInterceptor {
        // Creates a new interceptor on every call rather than reusing one.
        return CameraPermissionInterceptor()
    }
}
