/*
 * Loads area "0" with loadAreaDataFromTiledFile as its data-loading function, then prints its
 * summary.
 */
package solnofen.contexts.areafileloading

import solnofen.contexts.areafileloading.domain.model.functions.loadArea
import solnofen.contexts.areafileloading.services.loadAreaDataFromTiledFile

fun main() {
    val area1 = loadArea("0", ::loadAreaDataFromTiledFile)
    println(area1.summary)
}
