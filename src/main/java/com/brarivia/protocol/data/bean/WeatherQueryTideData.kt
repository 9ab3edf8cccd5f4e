package com.brarivia.protocol.data.bean

/** The body of the weather service's tide-list reply. No caller reads its fields. */
class WeatherQueryTideData
