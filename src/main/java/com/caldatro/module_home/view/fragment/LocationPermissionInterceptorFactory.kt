/*
 * Singleton producer of location permission interceptors.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.lib_common.permission.LocationPermissionInterceptor

object LocationPermissionInterceptorFactory : () -> LocationPermissionInterceptor {
    override fun invoke(): LocationPermissionInterceptor {
        // Builds a fresh interceptor on each invocation, caching nothing.
        return LocationPermissionInterceptor()
    }
}
