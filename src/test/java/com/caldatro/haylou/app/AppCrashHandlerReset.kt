package com.caldatro.haylou.app

import org.robolectric.annotation.internal.DoNotInstrument
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The app installs Bugly's crash handler as the JVM's default uncaught-exception handler when the
 * user agrees to the protocol; on a phone it ends the app's process on a crash. Under Robolectric
 * each test starts a fresh app in the same JVM, so before each test's app is set up the JVM's own
 * default (none) is put back: a background exception in a later test then ends only its thread,
 * not the test JVM. (Registered in META-INF/services; Robolectric builds it as each sandbox starts,
 * before the sandbox can run instrumented code, so it is left as written.)
 */
@DoNotInstrument
class AppCrashHandlerReset : TestEnvironmentLifecyclePlugin {

    override fun onSetupApplicationState() {
        Thread.setDefaultUncaughtExceptionHandler(null)
    }
}
