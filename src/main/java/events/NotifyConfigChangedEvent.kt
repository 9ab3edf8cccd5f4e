package events

import base.BaseEvent

/**
 * Posted after the notification settings (which apps' notifications go to the watch) are saved,
 * so listeners reload them.
 */
class NotifyConfigChangedEvent : BaseEvent()
