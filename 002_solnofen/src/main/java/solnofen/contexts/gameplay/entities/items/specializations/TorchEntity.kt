/*
 * Exposes a torch placed in an area as a light source that shines only while the torch is lit,
 * always with the fixed torch radius.
 */
package solnofen.contexts.gameplay.entities.items.specializations

import solnofen.contexts.arealighting.domain.model.LightSource
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.entities.items.ItemEntity1

class TorchEntity(val torch: Torch) : ItemEntity1(torch), LightSource {
    override val isEmittingLight: Boolean
        get() = torch.isLit

    override val lightRadius: PixelDistance
        get() = Torch.torchLightRadius
}
