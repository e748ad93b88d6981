package selvinor.contexts.gameplay.entities.terrains.specializations

import solnofen.contexts.gameplay.entities.terrains.Terrain1

/** A mirrored ball. */
class MirroredBall : Terrain1()
