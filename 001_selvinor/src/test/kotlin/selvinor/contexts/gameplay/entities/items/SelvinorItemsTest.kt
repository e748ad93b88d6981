/*
 * Checks that createItem builds Selvinor's special item types as their own classes, using only
 * startForTests and no game area. Some weapon types are reached through weaponType.itemType and
 * others through itemType directly. A plain engine dagger must not become a SelvinorWeapon1, and
 * the kevlar armour and riot shield types must carry the armour and shield flags.
 */
package selvinor.contexts.gameplay.entities.items

import selvinor.contexts.gameplay.entities.items.specializations.LandMine
import selvinor.contexts.gameplay.entities.items.specializations.RingOfPowerStorage
import selvinor.contexts.gameplay.entities.items.types.SelvinorArmorTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorShieldTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorTechItemTypes
import selvinor.contexts.gameplay.entities.items.weapons.SelvinorWeapon1
import selvinor.contexts.gameplay.entities.items.weapons.SelvinorWeapons
import selvinor.contexts.gameplay.entities.items.weapons.types.SelvinorWeaponTypes
import selvinor.startForTests
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertTrue

class SelvinorItemsTest {

    @Test
    fun `items of Selvinor's special types are made as their own classes`() {
        startForTests()
        // with brings the weapon type names into scope.
        with(SelvinorWeaponTypes) {
            assertIs<SelvinorWeapons.ClubOfImpact>(createItem(clubOfImpact.itemType))
            assertIs<SelvinorWeapons.EnergySaber>(createItem(energySaber.weaponType.itemType))
            assertIs<SelvinorWeapons.StunWhip>(createItem(stunWhip.weaponType.itemType))
            assertIs<SelvinorWeapons.StaffOfHarming>(createItem(staffOfHarming.itemType))
            assertIs<SelvinorWeapons.MaceOfPurity>(createItem(maceOfPurity.itemType))
            // The pistol is checked only against the general SelvinorWeapon1 class.
            assertIs<SelvinorWeapon1>(createItem(pistol.weaponType.itemType))
        }
        // An engine weapon type is made as an engine item, not a Selvinor one.
        assertFalse(createItem(WeaponTypes.dagger.itemType) is SelvinorWeapon1)
        assertIs<LandMine>(createItem(SelvinorTechItemTypes.landMine.itemType))
        assertIs<RingOfPowerStorage>(createItem(SelvinorMagicItemTypes.ringOfPowerStorage.itemType))
        // Reads flags on the item types; no item is created.
        assertTrue(SelvinorArmorTypes.kevlarArmor.itemType.isArmor && SelvinorShieldTypes.riotShield.itemType.isShield)
    }
}
