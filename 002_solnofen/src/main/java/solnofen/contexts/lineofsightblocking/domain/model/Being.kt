/*
 * Marker type for beings in the sight-blocking context, with no members.
 */
package solnofen.contexts.lineofsightblocking.domain.model

interface Being
