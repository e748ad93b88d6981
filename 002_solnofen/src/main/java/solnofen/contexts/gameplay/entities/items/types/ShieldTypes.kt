/*
 * Builds three shield types in a singleton and, right after each one, calls
 * createMagicalShieldTypes with it and 3.
 */
package solnofen.contexts.gameplay.entities.items.types

@Suppress("LocalVariableName")
object ShieldTypes {

	// Small Shield
	val smallShield = createShieldType(
	  "small shield",
	  "shield",
	  null,
	  5.0f,
	  6,
	  1,
	  1,
	  true,
	  8,
	  10
	)

	/**
	 * Init blocks run in textual order along with property initializers, so each must stay below
	 * its shield. Placed above it, the call would receive a still-unassigned property.
	 */
	init {
		createMagicalShieldTypes(smallShield, 3)
	}

	// Large Shield
	val largeShield = createShieldType(
	  "large shield",
	  "largeShield",
	  null,
	  10.0f,
	  5,
	  2,
	  2,
	  true,
	  12,
	  40
	)

	init {
		createMagicalShieldTypes(largeShield, 3)
	}

	// Great Shield
	val greatShield = createShieldType(
	  "great shield",
	  "greatShield",
	  null,
	  20.0f,
	  4,
	  3,
	  3,
	  true,
	  17,
	  80
	)

	init {
		createMagicalShieldTypes(greatShield, 3)
	}
}
