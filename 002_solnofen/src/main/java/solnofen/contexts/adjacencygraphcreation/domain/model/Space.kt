/*
 * A graph node whose id comes from a shared counter that goes up with each construction. Its
 * toString lists each link as two space ids.
 */
package solnofen.contexts.adjacencygraphcreation.domain.model

import java.io.Serializable

class Space(val rect: PixelRectangle) : Serializable {
  val id: Int = idCounter++
  val links = ArrayList<Link>()

  override fun toString(): String {
    val linksTo = links.fold("") { acc, link ->
      "${if (acc.isNotEmpty()) "$acc, " else ""}" +
          "${link.space1.id}-${link.space2.id}"
    }
    return "Space $id  Links: $linksTo"
  }

  companion object {
    var idCounter = 1
  }
}
