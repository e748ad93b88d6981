/*
 * Creates six priced services, each registering itself in Service.servicesMap by name when
 * Services is first accessed.
 */
package solnofen.contexts.gameplay.entities.talkers

object Services {
    val curePoison = Service("cure poison", 160)
    val cureDisease = Service("cure disease", 120)
    val removeCursedItems = Service("remove cursed items", 120)
    val healWounds = Service("heal wounds", 40)
    val healFully = Service("heal fully", 240)
    val restoreLevels = Service("restore levels", 280)
}
