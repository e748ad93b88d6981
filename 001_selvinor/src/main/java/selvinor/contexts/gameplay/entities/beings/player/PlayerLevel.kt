/*
 * Describes one player level, its image under player/ and its powers. Construction registers the
 * level in the shared list and name map and reads the image's size without loading it. Reading
 * powers before it is assigned throws.
 */
package selvinor.contexts.gameplay.entities.beings.player

import selvinor.contexts.playerpowerselection.domain.model.Level

import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.util.image.getImageSizeWithoutLoading

// Each level registers itself in the level list and lookup map on creation.
class PlayerLevel (
	override val name: String,
	val imageName: String,
): Level, selvinor.contexts.playerlevelselection.domain.model.Level {
	val imagePath: String = "player/" + imageName

	init {
		levels.add(this)
		levelsMap[name] = this

		determineSize()
	}

	/**
	 * Equality and hash use only the name, so same-named levels match in lists and maps.
	 */
	override fun equals (other: Any?): Boolean {
		return other === this || (
			other is PlayerLevel && other.name == name
		)
	}

	override fun hashCode (): Int {
		return name.hashCode()
	}

	lateinit var size: PixelDimensions
		private set

	private fun determineSize (): Unit {
		size = PixelDimensions(getImageSizeWithoutLoading(imagePath))
	}

	lateinit var powers: Array<PlayerPower>
		internal set

	companion object {

		var levels = ArrayList<PlayerLevel>()

		var levelsMap = HashMap<String, PlayerLevel>()

		fun getLevel(name: String): PlayerLevel? {
			return levelsMap[name]
		}
	}
}
