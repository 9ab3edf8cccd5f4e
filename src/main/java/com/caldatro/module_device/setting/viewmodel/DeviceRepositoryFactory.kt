package com.caldatro.module_device.setting.viewmodel

import com.caldatro.module_device.repository.DeviceRepository

/**
 * Each call builds a new DeviceRepository, so no instance is shared.
 */
internal object DeviceRepositoryFactory : () -> DeviceRepository {
    override fun invoke() = DeviceRepository()
}
