/*
 * Writes the whole game by Java serialization to its path under the given file name, which
 * defaults to its name; returns false on an I/O failure.
 */
package solnofen.contexts.gameplay.game.extensions

import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

import solnofen.contexts.gameplay.game.Game

fun Game.save(fileName: String = name): Boolean {
    try {
        val fileStream = FileOutputStream("$path/$fileName")
        val objectStream = ObjectOutputStream(fileStream)
        objectStream.writeObject(this)
        objectStream.flush()
        objectStream.close()
        fileStream.close()

        return true
    } catch (e: IOException) {
        e.printStackTrace()
        return false
    }
}
