package selvinor

import selvinor.contexts.gameplay.game.extensions.registerSelvinorTypes
import solnofen.programVersion
import solnofen.startup

/**
 * Starts Selvinor: hands the engine its Selvinor parts and registers the types, then shows the title screen.
 * The argument "log" sends the output to log.txt.
 */
fun main(args: Array<String>) {
    injectEngineExtensionPoints()
    registerSelvinorTypes()
    startup(
        args,
        "title",
        "<html><center>Selvinor $programVersion<br>A roguelike built on the Solnofen engine</center></html>",
        "<html><center>Copyright \u00a9 the Selvinor authors</center></html>"
    )
}
