/*
 * Entry point that generates a dungeon and prints it to the console.
 */
package solnofen.contexts.dungeongeneration

import solnofen.contexts.dungeongeneration.domain.model.functions.generateDungeon

fun main()
{
    val dungeon = generateDungeon()
    dungeon.print()
}
