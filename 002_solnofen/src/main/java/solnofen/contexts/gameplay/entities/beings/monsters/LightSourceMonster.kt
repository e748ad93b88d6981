/*
 * A monster that always emits light, sized by its type's light radius.
 */
package solnofen.contexts.gameplay.entities.beings.monsters

import solnofen.contexts.arealighting.domain.model.LightSource

open class LightSourceMonster : Monster1(), LightSource {
    override val isEmittingLight
        get() = true
    /**
     * Throws if the type has no radius; createMonster picks this class only when it is set.
     */
    override val lightRadius
        get() = type.lightRadius!!
}
