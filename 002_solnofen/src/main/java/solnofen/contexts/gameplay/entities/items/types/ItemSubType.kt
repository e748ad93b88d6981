/*
 * Extension point for item subtypes, exposing optional extra text.
 */
package solnofen.contexts.gameplay.entities.items.types

interface ItemSubType {

    val extraInfo: String?
}
