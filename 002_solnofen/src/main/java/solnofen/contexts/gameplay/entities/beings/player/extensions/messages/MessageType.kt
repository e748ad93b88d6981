/*
 * Shared message category instances; with no equals override they compare by identity, and
 * subclasses may add data.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.messages

open class MessageType {
    companion object {
        var normal = MessageType()

        var error = MessageType()

        var status = MessageType()
        var important = MessageType()

        var gameFinished = MessageType()
    }
}
