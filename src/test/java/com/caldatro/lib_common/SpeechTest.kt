/*
 * Builds a fresh SystemTTS, completes its engine's start-up by hand through Robolectric's
 * TextToSpeech shadow, then checks that speaking and release reach the system engine.
 */
package com.caldatro.lib_common

import android.speech.tts.TextToSpeech
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_common.tts.SystemTTS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

/** Text-to-speech through the system engine. */
@RunWith(RobolectricTestRunner::class)
class SpeechTest {

    @Test
    fun engineSpeaksOnceReadyAndShutsDownOnRelease() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Marks the default locale as available on the shadow engine, so a language check during
        // start-up can pass.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        // The application's start already made the shared engine; a fresh one is built here.
        SystemTTS.getInstance(app)?.release()
        val engine = SystemTTS.getInstance(app)!!
        val system = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Robolectric does not finish engine start-up on its own; calling the stored listener with
        // SUCCESS is expected to set ready.
        system.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertTrue(engine.ready)

        engine.startSpeak("Five kilometres")
        assertEquals("Five kilometres", system.lastSpokenText)

        // release is expected to shut the system engine down.
        engine.release()
        assertTrue(system.isShutdown)
    }
}
