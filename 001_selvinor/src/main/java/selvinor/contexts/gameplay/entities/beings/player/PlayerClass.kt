package selvinor.contexts.gameplay.entities.beings.player

// Each class registers itself in the class list and lookup map on creation.
class PlayerClass (
	override val name: String,
	val levels: List<PlayerLevel>
): selvinor.contexts.playerlevelselection.domain.model.PlayerClass {
	/**
	 * A later class with the same name replaces the earlier one in the map, but both remain in the
	 * list.
	 */
	init {
		classes.add(this)
		classesMap[name] = this
	}
	fun contains (`level`: PlayerLevel): Boolean {
		return levels.contains(`level`)
	}

	companion object {

		var classes = ArrayList<PlayerClass>()

		private val classesMap = HashMap<String, PlayerClass>()

		fun getClass(name: String): PlayerClass? {
			return classesMap[name]
		}
	}
}
