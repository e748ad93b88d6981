package solnofen.sounds

import kotlin.test.Test

class SoundTest {

    @Test
    fun `a sound played where no audio line is to be had is skipped quietly`() {
        // Under Xvfb there is no sound device: AudioSystem.getLine throws IllegalArgumentException.
        Sounds.damage.play()
        // A second call must also pass without throwing.
        Sounds.damage.play()
    }
}
