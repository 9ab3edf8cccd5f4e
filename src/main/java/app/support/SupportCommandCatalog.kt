package app.support

import com.hihonor.btapi.constants.ServiceIds

/**
 * The services, and the commands of each, that the app asks a watch about when it reads what the
 * watch can do: the ones coverToWatchConfig turns into WatchConfig flags. Of the fitness service
 * the single commands count (sport target, scientific sleep, auto heart rate, heart warnings,
 * SpO2 and its warning); of the others any command does, so one is asked.
 */
class SupportCommandCatalog {
    private val commands: Map<Int, List<Int>> = linkedMapOf(
        ServiceIds.DEVICE_MANAGE to listOf(1),
        ServiceIds.FITNESS to listOf(1, 22, 23, 29, 34, 35, 36),
        ServiceIds.ALARM to listOf(1),
        ServiceIds.FONT to listOf(1),
        ServiceIds.WEATHER to listOf(1),
        ServiceIds.LOCATION to listOf(1),
        ServiceIds.HEART_RATE to listOf(1),
        ServiceIds.STRESS to listOf(1),
        ServiceIds.WATCH_FACE to listOf(1),
        ServiceIds.COMMON_FILE to listOf(1),
        ServiceIds.VOICE_ASSISTANT to listOf(1),
        ServiceIds.MENSTRUAL to listOf(1),
        ServiceIds.WEAR_ENGINE_MESSAGE to listOf(1),
    )

    /** The service ids to ask about, always in the same order. */
    fun supportServiceIds(): List<Int> = commands.keys.toList()

    /** The commands to ask about for each of the given services; unknown ids are skipped. */
    fun toCommandEntities(serviceIds: List<Int>): MutableList<SupportServiceCommandEntity> =
        serviceIds.mapNotNull { id ->
            commands[id]?.let { SupportServiceCommandEntity(id, it.toMutableList()) }
        }.toMutableList()
}
