/*
 * Implements monster types as value-like descriptors that add themselves to the global registries
 * as they are constructed. Each instance decides where it may be placed, always accepts any area,
 * and spawns its monsters through createMonster. Equality and hashing depend only on the name, so
 * two instances with the same name count as the same type in sets and maps.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.types

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.entities.getFirstEntityAt
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.Alignment
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.beings.monsters.createMonster
import solnofen.contexts.gameplay.entities.types.EntityType1
import solnofen.sounds.Sound

/**
 * A null imageName stays null instead of being prefixed, so such a type passes no image path to
 * EntityType1.
 */
open class MonsterType1(
    frequency: Int,
    name: String,
    imageName: String?,
    override val powerRating: Int,
    override val alignment: Alignment,
    override val experienceValue: Int,
    override val movementPoints: Int,
    override val defense: Int,
    override val isLivingDead: Boolean,
    override val meleeAttacks: Array<MonsterAttack>?,
    override val rangedAttacks: Array<MonsterAttack>?,
    override val rangedAttackFrequency: Int,
    override val movementType: MovementType,
    override val weaponPlusNeededToHit: Int,
    override val avoidanceModifier: Int,
    override val isLessVulnerableToEdgedWeapons: Boolean,
    override val sound: Sound?,
    override val soundFrequency: Float,
    override val isStationary: Boolean,
    override val mustSeePlayerToUsePower: Boolean = true,
    lightRadiusInTiles: Int? = null
) : EntityType1(name, imageName?.let { monsterTypeImagePath + it }, frequency), MonsterType {

    // The tile count is converted into PixelDistance through TileDistance when the object is
    // built. A null input leaves the radius null.
    override val lightRadius: PixelDistance? =
        lightRadiusInTiles?.let { PixelDistance(TileDistance(it)) }

    // This runs after the property initializers above, so lightRadius is already set when
    // determineSize and registration happen.
    init {
        determineSize()
        monsterTypes += this
        nameToMonsterTypeMap += name to this
    }

    override fun isValidForArea(area: Area): Boolean = true

    override fun createStockInstance(): Entity = createMonster(this)

    // A location is rejected if any being already stands there. Otherwise it is accepted only when
    // the tile is passable and does not block line of sight.
    override fun isPresenceLocationValid(area: Area, location: PixelPoint): Boolean {
        if (getFirstEntityAt(location, area.beings) != null) return false

        val tile = area.getTile(location)
        return tile.run { isPassible && !blocksLOS }
    }

    // Comparing by name alone matches hashCode below, which keeps equal types hashing the same.
    override fun equals(other: Any?): Boolean =
        other === this || other is MonsterType1 && other.name == name

    override fun hashCode(): Int = name.hashCode()
}
