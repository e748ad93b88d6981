/*
 * Talker interface that adds no members of its own.
 */
package solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations

import solnofen.contexts.gameplay.entities.talkers.Talker

interface ItemDonationReceiver : Talker
