/*
 * Fixed 32 by 32 pixel size that ItemDisplay uses for all size hints.
 */
@file:JvmName("ItemDisplayKt")

package solnofen.contexts.playeritemsmanagement.ui

import java.awt.Dimension

val itemDisplaySize = Dimension(32, 32)
