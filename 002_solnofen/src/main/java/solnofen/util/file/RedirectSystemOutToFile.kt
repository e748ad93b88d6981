/*
 * Points System.out and System.err at one auto-flushing buffered file stream, after printing the
 * target path to the old output.
 */
package solnofen.util.file

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.PrintStream

fun redirectSystemOutToFile(filename: String) {
    println("Redirecting out to: $filename")

    val out = PrintStream(
        BufferedOutputStream(
            FileOutputStream(
                File(filename)
            )
        ), true
    )

    System.setOut(out)
    System.setErr(out)
}
