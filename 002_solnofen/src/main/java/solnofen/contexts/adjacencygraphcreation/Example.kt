/*
 * Generates a dungeon with a listener that fills an adjacency graph, then prints both.
 */
package solnofen.contexts.adjacencygraphcreation

import solnofen.contexts.adjacencygraphcreation.adapters.DungeonListener
import solnofen.contexts.adjacencygraphcreation.domain.model.AdjacencyGraph
import solnofen.contexts.dungeongeneration.domain.model.functions.generateDungeon

fun main() {
  val adjacencyGraph = AdjacencyGraph()
  // The graph gets its spaces while generation runs.
  val dungeon = generateDungeon(DungeonListener(adjacencyGraph))
  dungeon.print()
  println()
  println(adjacencyGraph)
}
