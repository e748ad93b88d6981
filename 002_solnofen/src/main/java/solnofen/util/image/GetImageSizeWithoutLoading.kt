/*
 * Reads a classpath GIF's 13-byte header from pics/ to get its size without decoding the image.
 */
package solnofen.util.image

import java.awt.Dimension
import java.io.IOException

fun getImageSizeWithoutLoading(fileName: String): Dimension {
    var data: ByteArray? = null

    try {
        val stream = ClassLoader.getSystemClassLoader().getResourceAsStream("pics/$fileName.gif")
        data = ByteArray(13)
        stream!!.read(data)
        stream!!.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    val result = Dimension()
    // Little-endian 16-bit fields: width at bytes 6-7, height at 8-9; bytes 0x40,0x01 give 320.
    result.width = ((data!![7].toInt() and 0xff) shl 8) or
            (data!![6].toInt() and 0xff)
    result.height = ((data!![9].toInt() and 0xff) shl 8) or
            (data!![8].toInt() and 0xff)
    return result
}
