package solnofen

import java.io.FileInputStream
import java.io.IOException
import java.util.Properties

import solnofen.gui.dialogs.websiteUrl

/** Name of the configuration file, in the working directory. */
private const val configurationFileName = "configuration"

/** The values read from the configuration file; empty when there is none. */
private val configuration = Properties()

/**
 * Reads the configuration file, if there is one. A `websiteUrl` value in it replaces the injected [websiteUrl].
 */
fun loadConfigurationFile() {
    try {
        FileInputStream(configurationFileName).use { configuration.load(it) }
    } catch (e: IOException) {
        // No configuration file: every value is absent.
    }
    configuration.getProperty("websiteUrl")?.let { websiteUrl = it.trim() }
}

/**
 * Returns whether the configuration file sets [key] to true. An absent key is false.
 */
fun getBooleanConfigurationValue(key: String): Boolean =
    configuration.getProperty(key)?.trim().equals("true", ignoreCase = true)
