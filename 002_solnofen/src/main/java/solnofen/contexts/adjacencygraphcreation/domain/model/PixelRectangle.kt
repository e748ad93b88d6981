/*
 * A pixel rectangle compared by value, so it can serve as a map key.
 */
package solnofen.contexts.adjacencygraphcreation.domain.model

import java.io.Serializable

data class PixelRectangle(
  val x: Int, val y: Int,
  val width: Int, val height: Int
) : Serializable {

  override fun toString(): String =
      "PixelRectangle $x,$y ${width}x${height}"

  override fun equals(other: Any?) =
      other is PixelRectangle &&
          other.x == x && other.y == y &&
          other.width == width && other.height == height

  /**
   * Hashes the text that toString builds from all four fields, so equal rectangles get equal
   * hashes.
   */
  override fun hashCode() = toString().hashCode()

  /**
   * Grows the rectangle by one tile on every side, so 32,32 with size 64x64 becomes 0,0 with size
   * 128x128.
   */
  fun addOneTileBorder() = PixelRectangle(
      x - tileWidth, y - tileHeight,
      width + (tileWidth * 2), height + (tileHeight * 2)
  )

  constructor(other: PixelRectangle) : this(other.x, other.y, other.width, other.height)
}
