/*
 * Declares one torch and seven potion item types as singleton properties, each from a single
 * createNonGroupableItemType call, initialized top to bottom when the object is first accessed.
 */
package solnofen.contexts.gameplay.entities.items.types

@Suppress("LocalVariableName")
object NonGroupableItemTypes {

	// Torches
	val torch = createNonGroupableItemType("torch", "torch", null, 1.0f, false, null, 10, false, 1, false, null, false)

	// Potions
	val potionOfHealing = createNonGroupableItemType("potion of healing", "potion", "potion", 1.0f, false, null, 18, false, 400, false, null)
	val potionOfStrength = createNonGroupableItemType("potion of strength", "potion", "potion", 1.0f, false, null, 18, false, 3500, false, null)
	val potionOfIntelligence = createNonGroupableItemType("potion of intelligence", "potion", "potion", 1.0f, false, null, 18, false, 3500, false, null)
	val potionOfJudgement = createNonGroupableItemType("potion of judgement", "potion", "potion", 1.0f, false, null, 18, false, 3500, false, null)
	val potionOfAgility = createNonGroupableItemType("potion of agility", "potion", "potion", 1.0f, false, null, 18, false, 3500, false, null)
	val potionOfEndurance = createNonGroupableItemType("potion of endurance", "potion", "potion", 1.0f, false, null, 18, false, 3500, false, null)
	/**
	 * Reads potionOfStrength.frequency, so it must stay declared after that property. It passes
	 * three times that value, so a frequency of 5 gives 15, and passes a text where the other
	 * potions pass null.
	 */
	val potionOfPoison = createNonGroupableItemType("potion of poison", "potion", "potion", 1.0f, false, null, 18, false, 3500, false, "Acts as a super-strength poison.", false, potionOfStrength.frequency * 3)
}
