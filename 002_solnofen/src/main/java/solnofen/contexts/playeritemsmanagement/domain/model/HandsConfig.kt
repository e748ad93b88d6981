/*
 * Mutable pair of optional items for the left and right hand.
 */
package solnofen.contexts.playeritemsmanagement.domain.model

import java.io.Serializable

class HandsConfig(
        var leftItem: Item? = null,
        var rightItem: Item? = null
) : Serializable
