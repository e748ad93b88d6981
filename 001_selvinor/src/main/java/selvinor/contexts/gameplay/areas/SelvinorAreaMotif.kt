/*
 * An AreaMotif with an added isTech flag given at construction.
 */
package selvinor.contexts.gameplay.areas

import solnofen.contexts.gameplay.areas.AreaMotif

class SelvinorAreaMotif(name: String, tileImageNames: Array<String?>, val isTech: Boolean) :
    AreaMotif(name, tileImageNames)
