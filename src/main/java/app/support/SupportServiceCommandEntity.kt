package app.support

//该运动设备上的某个模块支持哪些命令
data class SupportServiceCommandEntity(
    val serviceId: Int,
    val commandList: MutableList<Int>
)
