/*
 * The three entity categories that Area.summary counts separately.
 */
package solnofen.contexts.areafileloading.domain.model

enum class EntityKind {
    TERRAIN, TALKER_BEING, MONSTER
}
