/*
 * Entered game name and path; createGame cancels when either is null.
 */
package solnofen.contexts.gamecreation.domain.model.functions

data class InputGameNameResult(val name: String?, val path: String?)
