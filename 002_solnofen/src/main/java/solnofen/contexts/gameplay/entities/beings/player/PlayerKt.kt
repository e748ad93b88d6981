/*
 * Global, mutable starting level for players, zero by default.
 */
@file:JvmName("PlayerKt")

package solnofen.contexts.gameplay.entities.beings.player

var startingPlayerLevel = 0
