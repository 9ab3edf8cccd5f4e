package events

import base.BaseEvent

/**
 * Posted after a new location fix is saved, so the weather is fetched for the new place.
 */
class WeatherEvent : BaseEvent()
