package solnofen

import solnofen.contexts.gameplay.entities.beings.player.Player

/** Initialized at startup. Performed by the play window's first debug button. */
var performDebugActionOne: (player: Player) -> Unit = {}

/** Initialized at startup. Performed by the play window's second debug button. */
var performDebugActionTwo: (player: Player) -> Unit = {}
