/*
 * Holds a named set of tile images whose array positions match tile indexes, loaded with a tiles/
 * prefix at construction. A null name leaves a null image slot. Construction registers the motif
 * in a shared map that getMotif reads by name, so a later motif with the same name replaces the
 * earlier entry. Equality and hashing use only the name.
 */
package solnofen.contexts.gameplay.areas

import java.awt.Image

import solnofen.contexts.gameplay.tiles.Tiles
import solnofen.util.image.loadImage

open class AreaMotif(
        val name: String,
        private val tileImageNames: Array<String?>) {

    lateinit var tileImages: Array<Image?>
        private set

    init {
        motifsMap[name] = this
        loadTileImages()
    }

    private fun loadTileImages() {
        // The array must reach the secret-door and wall indexes used below, or those assignments
        // throw.
        tileImages = arrayOfNulls(tileImageNames.size)

        tileImageNames.forEachIndexed { index, name ->
            if (name != null)
                tileImages[index] = loadImage("tiles/$name")
        }
        // secret doors are drawn with the image of the wall they hide in
        var index = Tiles.secretDoor.index
        tileImages[index] = tileImages[Tiles.wall.index]
        index = Tiles.roomSecretDoor.index
        tileImages[index] = tileImages[Tiles.roomWall.index]
    }

    override fun equals(other: Any?) =
            other is AreaMotif && (other === this || other.name == name)

    override fun hashCode() = name.hashCode()

    companion object {

        private val motifsMap = HashMap<String, AreaMotif>()

        fun getMotif(name: String) = motifsMap[name]
    }
}
