/*
 * Deserializes a game from path/fileName and makes it the current game; any exception is printed
 * and yields null.
 */
package solnofen.contexts.gameplay.game.extensions

import java.io.FileInputStream
import java.io.ObjectInputStream

import solnofen.contexts.gameplay.game.Game

fun loadGameFromFile(path: String, fileName: String): Game? {
    try {
        val fileStream = FileInputStream("$path/$fileName")
        val objectStream = ObjectInputStream(fileStream)
        val game = objectStream.readObject() as Game
        objectStream.close()
        fileStream.close()

        // The name comes from the file name, and the path is reset because Game1 does not
        // serialize it.
        game.useName(fileName)
        game.onPathGiven(path)

        Game.currentGame = game

        return game
    }
    catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
