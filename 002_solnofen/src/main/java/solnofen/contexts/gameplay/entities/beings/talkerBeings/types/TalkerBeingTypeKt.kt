@file:JvmName("TalkerBeingTypeKt")

package solnofen.contexts.gameplay.entities.beings.talkerBeings.types

/** Path under the image directory which is used for obtaining needed images.  */
const val talkerBeingTypeImagePath = "beings/"
