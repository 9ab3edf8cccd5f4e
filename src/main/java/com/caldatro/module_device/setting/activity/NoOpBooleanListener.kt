package com.caldatro.module_device.setting.activity

/**
 * 空实现的 (Boolean) -> Unit 回调。
 */
internal object NoOpBooleanListener : (Boolean) -> Unit {
    /**
     * Being an object that implements the function type, it can be passed wherever a (Boolean) ->
     * Unit is expected.
     */
    override fun invoke(value: Boolean) {
        // 空操作
    }
}
