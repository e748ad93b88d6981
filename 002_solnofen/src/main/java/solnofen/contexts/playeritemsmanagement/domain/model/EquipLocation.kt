/*
 * Equipment slots with display labels; EquippedItems uses each ordinal as an array index, so the
 * declaration order matters.
 */
package solnofen.contexts.playeritemsmanagement.domain.model

enum class EquipLocation(val displayName: String) {
    HEAD("Head"),
    NECK("Neck"),
    BODY("Body"),
    BACK("Back"),
    LEFT_RING("Left ring"),
    RIGHT_RING("Right ring"),
    LEFT_HAND("Left hand"),
    RIGHT_HAND("Right hand"),
    FEET("Feet")
}
