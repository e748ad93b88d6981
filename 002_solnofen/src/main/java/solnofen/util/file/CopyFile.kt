/*
 * Copies a file by opening both paths as streams, reading the input into one buffer sized from
 * available(), writing that buffer out, then closing both.
 */
package solnofen.util.file

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

fun copyFile(inputFileName: String, outputFileName: String) {
    val inputFile = File(inputFileName)
    val outputFile = File(outputFileName)

    //Simple copy
    val fin = FileInputStream(inputFile)
    val fout = FileOutputStream(outputFile)

    val buffer = ByteArray(fin.available())
    fin.read(buffer)
    fout.write(buffer)

    fin.close()
    fout.close()
}
