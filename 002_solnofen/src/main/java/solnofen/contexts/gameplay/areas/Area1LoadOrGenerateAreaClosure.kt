/*
 * A function object that maps a file name to the area data that loadAreaDataFromTiledFile returns.
 */
package solnofen.contexts.gameplay.areas

import solnofen.contexts.areafileloading.domain.model.AreaData
import solnofen.contexts.areafileloading.services.loadAreaDataFromTiledFile

internal object Area1LoadOrGenerateAreaClosure : (String) -> AreaData {

    override fun invoke(fileName: String) = loadAreaDataFromTiledFile(fileName)
}
