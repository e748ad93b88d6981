/*
 * Plays a named WAV sound from the classpath, keeping a growing pool of Clips per Sound so
 * overlapping plays reuse idle clips instead of reloading the file. Each play either takes an idle
 * clip or loads and opens a new one, then sets its gain from the listener's distance and starts
 * it. A STOP listener on each clip rewinds it and marks it idle again. The shared companion mixer
 * is chosen once, when the class is first used.
 */
package solnofen.sounds

import java.io.IOException
import javax.sound.sampled.AudioSystem
import javax.sound.sampled.Clip
import javax.sound.sampled.DataLine
import javax.sound.sampled.FloatControl
import javax.sound.sampled.LineEvent
import javax.sound.sampled.LineUnavailableException
import javax.sound.sampled.Mixer
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance

class Sound(
    private val fileName: String?,
    distance: TileDistance = defaultTileRange,
    val activatesMonsters: Boolean = true,
    /** Whether the sound may start again while it is still playing. */
    val isRepeating: Boolean = true
) {
    constructor(fileName: String, activatesMonsters: Boolean) : this(fileName, defaultTileRange, activatesMonsters)

    /**
     * Tiles are converted at 32 pixels each, so the default 15 tiles gives 480 pixels.
     */
    val range = PixelDistance(distance.distance * 32)
    private val clips = ArrayList<ClipWrapper>()

    override fun toString(): String = fileName ?: "no filename given"

    @JvmOverloads
    fun play(distance: PixelDistance? = null) {
        if (fileName == null) return
        // A non-repeating sound is skipped entirely while any of its clips is still sounding.
        if (!isRepeating && clips.any { it.playing }) return

        val firstNonPlayingClip = clips.firstOrNull { !it.playing }
        val clip = if (firstNonPlayingClip != null) {
            // Marked busy before starting, so a second play before STOP takes a different clip.
            firstNonPlayingClip.playing = true
            firstNonPlayingClip.clip
        } else {
            val audioURL = ClassLoader.getSystemClassLoader().getResource("sounds/$fileName.wav")
            // On any load or open failure the stack trace is printed and nothing is played or
            // pooled, so the next call tries again.
            val audioIn = try {
                AudioSystem.getAudioInputStream(audioURL!!)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            val format = audioIn.format
            val info = DataLine.Info(Clip::class.java, format)
            val clip = try {
                (if (mixer != null) mixer!!.getLine(info) else AudioSystem.getLine(info)) as Clip
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            try {
                clip.open(audioIn)
            } catch (e: LineUnavailableException) {
                e.printStackTrace()
                return
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
            val clipWrapper = ClipWrapper(clip)
            clipWrapper.playing = true
            // Rewinding to frame 0 on STOP lets the clip be restarted from the beginning when
            // reused.
            clip.addLineListener { event ->
                if (event.type == LineEvent.Type.STOP) {
                    clipWrapper.clip.stop()
                    clipWrapper.clip.framePosition = 0
                    clipWrapper.playing = false
                }
            }
            clips.add(clipWrapper)
            clip
        }

        // fade the gain linearly with distance, then convert it to decibels
        if (clip.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
            val control = clip.getControl(FloatControl.Type.MASTER_GAIN) as FloatControl
            // With range 480, distance 160 gives 1.0, 320 gives 0.5, and 480 or more is clamped to
            // 0.1.
            val factor = if (distance == null) 1f else max(1.5f - (1.5f * distance.distance / range.distance), 0.1f)
                .let { min(it, 1f) }
            if (factor < 1) {
                // 20·log10 of the factor: 0.5 becomes about -6 dB, 0.1 becomes -20 dB.
                val db = ln(factor.toDouble()) / ln(10.0) * 20
                control.value = db.toFloat()
            } else {
                control.value = 0f
            }
        }
        clip.start()
    }


    private class ClipWrapper(var clip: Clip) {
        var playing = false
    }

    companion object {
        private val defaultTileRange = TileDistance(15)

        private var mixer: Mixer? = null

        /**
         * If no mixer has this exact name, mixer stays null and play falls back to
         * AudioSystem.getLine.
         */
        init {
            val mixerInfos = AudioSystem.getMixerInfo()
            val mixerName = "Java Sound Audio Engine"

            mixerInfos.firstOrNull { it.name == mixerName }?.let { mixerInfo ->
                mixer = AudioSystem.getMixer(mixerInfo)
            }
        }

    }

}
