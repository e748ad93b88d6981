package solnofen.gui.playui

import solnofen.contexts.gameplay.entities.beings.player.PlayerListener

var createGameSpecificPlayerListener: (PlayUI1) -> PlayerListener = { it.UIPlayerListener() }
