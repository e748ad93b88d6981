/*
 * Declares treasure item types as singleton properties, each made by one createTreasureType call
 * with a display name, a second compact name string, a float and a named price. Entries are
 * grouped by kind. In every group except precious metals, price rises in declaration order, and
 * the four gemstone tiers do not overlap in price. For chalices, sceptres and crowns, the gem-set
 * variants pass a larger float than the plain ones.
 */
package solnofen.contexts.gameplay.entities.items.types

@Suppress("LocalVariableName")
object TreasureTypes {

	// Minor gemstones
	val turquoise = createTreasureType("turquoise gemstone", "turquoise", 0.1f, price = 10)
	val obsidian = createTreasureType("obsidian gemstone", "obsidian", 0.1f, price = 30)
	val carnelian = createTreasureType("carnelian gemstone", "carnelian", 0.1f, price = 50)
	val sardonyx = createTreasureType("sardonyx gemstone", "sardonyx", 0.1f, price = 75)
	/**
	 * Amber at 100 is the top minor price, below jade's 250, the lowest moderate one.
	 */
	val amber = createTreasureType("amber gemstone", "amber", 0.1f, price = 100)

	// Moderate gemstones
	val jade = createTreasureType("jade gemstone", "jade", 0.1f, price = 250)
	val pearl = createTreasureType("pearl", "pearl", 0.1f, price = 500)
	val aquamarineGemstone = createTreasureType("aquamarine gemstone", "aquamarine", 0.1f, price = 700)
	val peridotGemstone = createTreasureType("peridot gemstone", "peridot", 0.1f, price = 800)
	/**
	 * Opal at 1000 tops the moderate tier, half of sapphire's 2000, which opens the major tier.
	 */
	val opalGemstone = createTreasureType("opal gemstone", "opal", 0.1f, price = 1000)

	// Major gemstones
	val sapphire = createTreasureType("sapphire", "sapphire", 0.1f, price = 2000)
	val ruby = createTreasureType("ruby", "ruby", 0.1f, price = 3000)
	val emerald = createTreasureType("emerald", "emerald", 0.1f, price = 5000)
	val jacinthGemstone = createTreasureType("jacinth gemstone", "jacinth", 0.1f, price = 7500)
	/**
	 * Diamond at 10000 tops the major tier; the large stones below start at 15000.
	 */
	val diamond = createTreasureType("diamond", "diamond", 0.1f, price = 10000)

	// Major precious gemstones
	val largeSapphire = createTreasureType("large sapphire", "largeSapphire", 0.2f, price = 15000)
	val largeRuby = createTreasureType("large ruby", "largeRuby", 0.2f, price = 17500)
	val largeEmerald = createTreasureType("large emerald", "largeEmerald", 0.2f, price = 20000)
	val largeJacinthGemstone = createTreasureType("large jacinth gemstone", "largeJacinth", 0.2f, price = 22500)
	val largeDiamond = createTreasureType("large diamond", "largeDiamond", 0.2f, price = 25000)

	// Precious metals
	val goldBar = createTreasureType("gold bar", "goldBar", 10.0f, price = 1000)
	/**
	 * Precious metals are the one group not sorted by price: gold 1000, silver 250, platinum 4000.
	 * All three pass 10.0f, the largest float in this object.
	 */
	val silverBar = createTreasureType("silver bar", "silverBar", 10.0f, price = 250)
	val platinumBar = createTreasureType("platinum bar", "platinumBar", 10.0f, price = 4000)

	// Necklaces
	val ivoryNecklace = createTreasureType("ivory necklace", "ivoryNecklace", 0.5f, price = 100)
	val silverNecklace = createTreasureType("silver necklace", "silverNecklace", 0.5f, price = 500)
	val goldNecklace = createTreasureType("gold necklace", "goldNecklace", 0.5f, price = 1000)
	val coralNecklace = createTreasureType("coral necklace", "coralNecklace", 0.5f, price = 2000)
	val jadeNecklace = createTreasureType("jade necklace", "jadeNecklace", 0.5f, price = 3000)
	val platinumNecklace = createTreasureType("platinum necklace", "platinumNecklace", 0.5f, price = 4000)
	val silverNecklaceWithGems = createTreasureType("silver necklace with gems", "silverNecklaceWithGems", 0.5f, price = 5000)
	val goldNecklaceWithGems = createTreasureType("gold necklace with gems", "goldNecklaceWithGems", 0.5f, price = 8000)
	/**
	 * Gem-set necklaces keep the same 0.5f as plain ones, unlike chalices, sceptres and crowns,
	 * where the gem-set float is higher.
	 */
	val platinumNecklaceWithGems = createTreasureType("platinum necklace with gems", "platinumNecklaceWithGems", 0.5f, price = 11000)

	// Medallions
	val silverMedallion = createTreasureType("silver medallion", "silverMedallion", 1.0f, price = 1000)
	val goldMedallion = createTreasureType("gold medallion", "goldMedallion", 1.0f, price = 2000)
	val platinumMedallion = createTreasureType("platinum medallion", "platinumMedallion", 1.0f, price = 5000)

	// Chalices
	val silverChalice = createTreasureType("silver chalice", "silverChalice", 2.0f, price = 2000)
	val goldChalice = createTreasureType("gold chalice", "goldChalice", 2.0f, price = 4000)
	val platinumChalice = createTreasureType("platinum chalice", "platinumChalice", 2.0f, price = 6000)
	/**
	 * Gem-set chalices move from 2.0f to 3.0f, and their prices start at 7000, above the plain
	 * platinum chalice's 6000.
	 */
	val silverChaliceWithGems = createTreasureType("silver chalice with gems", "silverChaliceWithGems", 3.0f, price = 7000)
	val goldChaliceWithGems = createTreasureType("gold chalice with gems", "goldChaliceWithGems", 3.0f, price = 9000)
	val platinumChaliceWithGems = createTreasureType("platinum chalice with gems", "platinumChaliceWithGems", 3.0f, price = 14000)

	// Sceptres
	val silverSceptre = createTreasureType("silver sceptre", "silverSceptre", 4.0f, price = 3000)
	val goldSceptre = createTreasureType("gold sceptre", "goldSceptre", 4.0f, price = 5000)
	val platinumSceptre = createTreasureType("platinum sceptre", "platinumSceptre", 4.0f, price = 7000)
	/**
	 * Sceptres move from 4.0f plain to 5.0f gem-set. Gems add 6000 to silver (3000 to 9000) and
	 * 9000 to platinum (7000 to 16000).
	 */
	val silverSceptreWithGems = createTreasureType("silver sceptre with gems", "silverSceptreWithGems", 5.0f, price = 9000)
	val goldSceptreWithGems = createTreasureType("gold sceptre with gems", "goldSceptreWithGems", 5.0f, price = 12000)
	val platinumSceptreWithGems = createTreasureType("platinum sceptre with gems", "platinumSceptreWithGems", 5.0f, price = 16000)

	// Crowns
	val silverCrown = createTreasureType("silver crown", "silverCrown", 5.0f, price = 4000)
	val goldCrown = createTreasureType("gold crown", "goldCrown", 5.0f, price = 6000)
	val platinumCrown = createTreasureType("platinum crown", "platinumCrown", 5.0f, price = 8000)
	/**
	 * Crowns move from 5.0f to 8.0f with gems, the largest such float step. The price gap widens
	 * too, from silver 4000 to 10000 up to platinum 8000 to 26000.
	 */
	val silverCrownWithGems = createTreasureType("silver crown with gems", "silverCrownWithGems", 8.0f, price = 10000)
	val goldCrownWithGems = createTreasureType("gold crown with gems", "goldCrownWithGems", 8.0f, price = 18000)
	/**
	 * At 26000 this is the highest price here, just above the large diamond's 25000.
	 */
	val platinumCrownWithGems = createTreasureType("platinum crown with gems", "platinumCrownWithGems", 8.0f, price = 26000)
}
