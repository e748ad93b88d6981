package selvinor.contexts.gameplay.entities.terrains.specializations

import solnofen.contexts.gameplay.entities.terrains.Terrain1

/** A robot command interface. */
class RobotCommandInterface : Terrain1()
