/*
 * Describes a weapon's combat stats on top of an item type, and derives magical plus or minus
 * variants from a base weapon. Creating any instance, including through copy, registers it in
 * weaponTypes and links it back from its ItemType1. createMagicalVersion builds and registers a
 * matching item type first, then copies the base weapon onto it.
 */
package solnofen.contexts.gameplay.entities.items.weapons.types

import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackTypes
import solnofen.contexts.gameplay.entities.damage.DamageForm
import solnofen.contexts.gameplay.entities.items.types.ItemSubType
import solnofen.contexts.gameplay.entities.items.types.ItemType
import solnofen.contexts.gameplay.entities.items.types.ItemType1

/**
 * itemType must be an ItemType1 because register casts it. attackType is only defaulted from
 * isRanged at construction, so a copy that changes isRanged keeps the old attackType.
 */
data class WeaponType1(
    override val itemType: ItemType,
    override val minDamage: Int = 1,
    override val maxDamage: Int = 1,
    override val toHitModifier: Int = 0,
    override val damageModifier: Int = 0,
    override val isRanged: Boolean = false,
    override val maxRange: TileDistance = TileDistance(0),
    override val ammoType: ItemType? = null,
    override val isEdged: Boolean = false,
    override val numAttacks: Int = 1,
    override val damageForm: DamageForm,
    override val attackType: AttackType = if (isRanged) AttackTypes.oldProjectile else AttackTypes.meleeAttack
) : WeaponType {
    companion object {
        private const val bluntInfo = "Is a blunt weapon."

        /**
         * When itemTypeToUse is given, it replaces the item type derived from the base weapon, but
         * info, name and price are still applied to it.
         */
        fun createMagicalVersion(normalType: WeaponType1,
                                 itemTypeToUse: ItemType1? = null,
                                 plus: Int,
                                 name: String? = null,
                                 price: Int? = null,
                                 info: String? = null,
                                 appendInfo: Boolean = true,
                                 numAttacks: Int? = null
                                 ): WeaponType1 {
            // With appendInfo and a base info of "Sharp.", passing info "Glows." gives
            // "Sharp.<br>Glows.". With no info passed, the base text is kept unchanged.
            val useInfo = if (info == null) normalType.itemType.info else {
                if (appendInfo && normalType.itemType.info != null) normalType.itemType.info + "<br>" + info
                else info
            }

            // Registration comes last, so the registered item type already carries the final info,
            // name and price.
            val itemType = (itemTypeToUse ?: (normalType.itemType as ItemType1).createMagicalVersion(plus))
                .copy(info = useInfo)
                .let { if (name == null) it else it.copy(name = name) }
                .let { if (price == null) it else it.copy(price = price) }
                .also(ItemType1::register)

            // Both modifiers are set to plus and replace the base weapon's own values rather than
            // adding to them.
            val weaponType = normalType.copy(
                itemType = itemType,
                toHitModifier = plus,
                damageModifier = plus,
                numAttacks = numAttacks ?: normalType.numAttacks
            )
            weaponTypes.add(weaponType)
            return weaponType
        }

        /**
         * For upToPlusAndMinus 2 this makes the -2, -1, +1 and +2 variants. A value below 1 gives
         * an empty range, so nothing is created.
         */
        fun createMagicalWeaponTypes(normalType: WeaponType1, upToPlusAndMinus: Int) {
            for (plus in -upToPlusAndMinus..upToPlusAndMinus) {
                if (plus != 0) {
                    createMagicalVersion(normalType, plus = plus)
                }
            }
        }
    }

    /**
     * This is not a constructor parameter, so copy() does not carry it over and equals ignores it.
     */
    override var weaponSubType: ItemSubType? = null

    init {
        register()
    }

    fun register() {
        weaponTypes.add(this)
        (itemType as ItemType1).weaponType = this
    }

    override val extraInfo: String?
        get() {
            // Returns null when no note applies. A blunt melee weapon with 2 attacks gives "Is a
            // blunt weapon.<br>Allows 2 attacks per turn.".
            var result: String? = null
            // Separates a new piece of info from any info already gathered.
            val start = { s: String? -> if (s != null) "$s<br>" else "" }
            if (!isEdged && !isRanged) {
                result = start(result) + bluntInfo
            }
            if (numAttacks > 1) {
                result = start(result) + "Allows $numAttacks attacks per turn."
            }
            val subTypeInfo = weaponSubType?.extraInfo
            if (subTypeInfo != null) {
                result = start(result) + subTypeInfo
            }
            return result
        }
}
