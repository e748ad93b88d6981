/*
 * Checks that the configuration file in the working directory is read into boolean settings and
 * the website address, and that a missing file or setting reads as false.
 */
package solnofen

import java.io.File
import solnofen.gui.dialogs.websiteUrl
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class ConfigurationTest {

    @Test
    fun `the quick-start setting and the website address are read from the configuration file, and absent settings are off`() {
        val file = File("configuration")
        // The test writes this file and then deletes it, so it must not exist beforehand or a real
        // configuration would be overwritten and lost.
        assertFalse(file.exists())
        try {
            loadConfigurationFile()
            assertFalse(getBooleanConfigurationValue("shouldQuickStart"))
            assertFalse(getBooleanConfigurationValue("showDebugButtons"))

            // One setting has spaces around "=" and the other has none, so both forms are read.
            file.writeText("shouldQuickStart = true\nwebsiteUrl=file:///tmp/site\n")
            loadConfigurationFile()
            assertTrue(getBooleanConfigurationValue("shouldQuickStart"))
            assertFalse(getBooleanConfigurationValue("showDebugButtons"))
            assertEquals("file:///tmp/site", websiteUrl)
        } finally {
            // Deleting in finally keeps a failed assertion from leaving the file behind for later
            // runs.
            file.delete()
        }
    }
}
