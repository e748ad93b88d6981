/*
 * Climbs the component's parent chain and returns the first enclosing Frame.
 */
package solnofen.util

import java.awt.Component
import java.awt.Frame

fun Component.getParentFrame(): Frame {
    var result: Component = this

    while (result !is Frame) {
        result = result.getParent()
    }

    return result as Frame
}
