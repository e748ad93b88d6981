/*
 * Checks that computeColorHexString writes a java.awt.Color as six lowercase hex digits, red then
 * green then blue.
 */
package solnofen.util.html

import java.awt.Color
import kotlin.test.Test
import kotlin.test.assertEquals

class ComputeColorHexStringTest {

    @Test
    fun `a colour is written as six hex digits, leading zeros kept`() {
        assertEquals("00ff00", computeColorHexString(Color.green))
        // Black checks that zero components are padded to two digits.
        assertEquals("000000", computeColorHexString(Color.black))
        assertEquals("ffc800", computeColorHexString(Color.orange))
    }
}
