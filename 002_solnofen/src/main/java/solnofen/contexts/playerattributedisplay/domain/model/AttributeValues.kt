/*
 * Holds attribute values as a list indexed by Attribute ordinal.
 */
package solnofen.contexts.playerattributedisplay.domain.model

class AttributeValues(val values: List<Int>)
