/*
 * Exposes appendAttributeInfo as an (Attribute, Int, StringBuffer) -> Unit function object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.attributes.appendAttributeInfo
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.Attribute

internal object AppendGameSpecificAttributeInfoClosure : (Attribute, Int, StringBuffer) -> Unit {
    override fun invoke(attribute: Attribute, value: Int, buffer: StringBuffer) {
        // Text goes into the caller's buffer; nothing is returned.
        appendAttributeInfo(attribute, value, buffer)
    }
}
