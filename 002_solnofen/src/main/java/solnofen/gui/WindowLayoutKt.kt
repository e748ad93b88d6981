/*
 * Persists the window layout as a Java properties file named layout, resolved against the working
 * directory. windowLayout is loaded once, when this file's class is initialized, and falls back to
 * an all-null layout if loading fails. save writes the current fields back. Points are stored as
 * "x,y" and rectangles as "x,y,width,height", and null fields are left out.
 */
@file:JvmName("WindowLayoutKt")

package solnofen.gui

import java.awt.Point
import java.awt.Rectangle
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Properties

private const val fileName = "layout"

val windowLayout: WindowLayout = loadWindowLayout() ?: WindowLayout()

fun WindowLayout.save() {
  val props = Properties()
  props.storeRectangle("playFrameBounds", playFrameBounds)
  props.storePoint("useOrDropItemsDialogLocation", useOrDropItemsDialogLocation)
  props.storePoint("playerAttributesDialogLocation", playerAttributesDialogLocation)
  props.storePoint("powersDialogLocation", powersDialogLocation)
  val outputStream = FileOutputStream(fileName)
  props.store(outputStream, "Selvinor window layout")
  outputStream.close()
}

/**
 * Any exception, such as a missing file, a non-number or too few comma parts, discards the whole
 * file, so one bad entry resets every field.
 */
private fun loadWindowLayout(): WindowLayout? {
  val props = Properties()
  return try {
    val inputStream = FileInputStream(fileName)
    props.load(inputStream)
    inputStream.close()
    WindowLayout(
        props.getRectangle("playFrameBounds"),
        props.getPoint("useOrDropItemsDialogLocation"),
        props.getPoint("playerAttributesDialogLocation"),
        props.getPoint("powersDialogLocation")
    )
  } catch (ioe: Exception) {
    null
  }
}

private fun Point.serialize(): String {
  return "${x},${y}"
}

private fun Properties.storePoint(name: String, p: Point?) {
  // A null point writes no key, so getPoint returns null for it on the next load.
  p?.let { setProperty(name, it.serialize()) }
}

/**
 * Example: "-10,25" gives Point(-10, 25); parts after the second are ignored.
 */
private fun String.deserializePoint(): Point {
  val parts = split(",")
  return Point(parts[0].toInt(), parts[1].toInt())
}

private fun Properties.getPoint(name: String): Point? {
  return getProperty(name, null)?.deserializePoint()
}

private fun Rectangle.serialize(): String {
  return "${x},${y},${width},${height}"
}

private fun Properties.storeRectangle(name: String, r: Rectangle?) {
  r?.let { setProperty(name, it.serialize()) }
}

/**
 * Example: "10,20,800,600" gives Rectangle(10, 20, 800, 600); fewer than four parts throws, which
 * loadWindowLayout catches.
 */
private fun String.deserializeRectangle(): Rectangle {
  val parts = split(",")
  return Rectangle(parts[0].toInt(), parts[1].toInt(), parts[2].toInt(), parts[3].toInt())
}

private fun Properties.getRectangle(name: String): Rectangle? {
  return getProperty(name, null)?.deserializeRectangle()
}
