/*
 * Creates a new HomeRepository on every call, so no instance is shared.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.module_home.repository.HomeRepository

internal object HomeRepositoryFactory : () -> HomeRepository {
    override fun invoke(): HomeRepository = HomeRepository()
}
