/*
 * A talker with no behaviour of its own; it only receives item donations through
 * ItemDonationReceiver.
 */
package selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations

import solnofen.contexts.gameplay.entities.beings.talkerBeings.TalkerBeing1
import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.ItemDonationReceiver

class Porter : TalkerBeing1(), ItemDonationReceiver
