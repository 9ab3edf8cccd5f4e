package logging

/** The app's log (Logger) under the name the device settings screens write to. */
typealias Log = Logger
