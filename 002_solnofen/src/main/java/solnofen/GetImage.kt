package solnofen

import java.awt.Image
import java.util.concurrent.ConcurrentHashMap

import solnofen.util.image.loadImage

/** The images loaded so far, by name. Shared by every entity that shows the same image. */
private val images = ConcurrentHashMap<String, Image>()

/**
 * Returns the image `pics/<imageName>.gif`, loading it only the first time it is asked for.
 */
fun getImage(imageName: String): Image = images.computeIfAbsent(imageName) { loadImage(it) }

/**
 * Returns the image named by this string; see [getImage].
 */
@JvmName("getImageOf")
fun String.getImage(): Image = getImage(this)
