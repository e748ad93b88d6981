package selvinor.contexts.gameplay.game.extensions

import selvinor.contexts.gameplay.areas.AreaLevels
import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import selvinor.contexts.gameplay.entities.beings.talkerBeings.types.SelvinorTalkerBeingTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorAmmoTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorArmorTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorShieldTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorTechItemTypes
import selvinor.contexts.gameplay.entities.items.weapons.types.SelvinorWeaponTypes
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import solnofen.contexts.gameplay.entities.beings.talkerBeings.types.TalkerBeingTypes
import solnofen.contexts.gameplay.entities.items.types.AmmoTypes
import solnofen.contexts.gameplay.entities.items.types.ArmorTypes
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.NonGroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.ShieldTypes
import solnofen.contexts.gameplay.entities.items.types.TreasureTypes
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes

/**
 * Registers Selvinor's area levels and the engine's and its own terrain, monster, talker being, item and weapon types, whose objects
 * add them to the registries only when first touched; to be called at start, before any map loads or any
 * saved game is read.
 */
fun registerSelvinorTypes() {
    listOf(
        TerrainTypes,
        TalkerBeingTypes,
        AmmoTypes,
        ArmorTypes,
        GroupableItemTypes,
        NonGroupableItemTypes,
        ShieldTypes,
        TreasureTypes,
        WeaponTypes,
        AreaLevels,
        SelvinorTerrainTypes,
        SelvinorMonsterTypes,
        SelvinorTalkerBeingTypes,
        SelvinorAmmoTypes,
        SelvinorArmorTypes,
        SelvinorShieldTypes,
        SelvinorMagicItemTypes,
        SelvinorTechItemTypes,
        SelvinorWeaponTypes
    )
}
