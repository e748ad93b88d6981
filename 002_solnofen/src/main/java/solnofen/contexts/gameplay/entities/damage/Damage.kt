package solnofen.contexts.gameplay.entities.damage

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.items.weapons.Weapon

/**
 * One instance of harm: an amount and a form. Foe, weapon and attack stay null unless the damage
 * has such a source.
 */
class Damage(

    /** Amount of damage. */
    var amount: Int,

    /** Type of damage. */
    var form: DamageForm,

    /**
     * The cause of the damage, if it is being done by a being. This property remembers
     * who or what was causing the attack.
     */
    var foe: Being? = null,

    /**
     * The weapon used to cause the damage. This property remembers
     * which weapon, if any, caused the damage.
     */
    var weapon: Weapon? = null,

    /**
     * The monster attack that caused the damage.
     */
    var attack: MonsterAttack? = null
)
