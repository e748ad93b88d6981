/*
 * Three shared instances, compared by identity because the class holds no state and does not
 * override equals.
 */
package solnofen.contexts.gameplay.entities.beings

class Alignment {

    companion object {

        val good = Alignment()

        val neutral = Alignment()

        val evil = Alignment()
    }
}
