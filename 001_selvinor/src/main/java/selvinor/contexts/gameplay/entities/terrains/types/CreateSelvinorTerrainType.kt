/*
 * Builds Selvinor terrain types, so callers get the SelvinorTerrainType1 area rules while holding
 * a plain TerrainType.
 */
package selvinor.contexts.gameplay.entities.terrains.types

import solnofen.contexts.gameplay.entities.terrains.types.TerrainType

/**
 * The defaults let ordinary terrain be declared with six arguments: avoidance falls to -100 and
 * the talker, seller and fixer flags stay false unless named.
 */
fun createSelvinorTerrainType(name: String,
                            imageName: String?,
                            isPassible: Boolean,
                            frequency: Int,
                            firesPlayerAtEvents: Boolean,
                            isTrap: Boolean,
                            avoidance: Int = -100,
                            isTalker: Boolean = false,
                            isSeller: Boolean = false,
                            isFixer: Boolean = false): TerrainType =
    SelvinorTerrainType1(
        name, imageName, isPassible, frequency, firesPlayerAtEvents, isTrap, avoidance,
        isTalker, isSeller, isFixer
    )
