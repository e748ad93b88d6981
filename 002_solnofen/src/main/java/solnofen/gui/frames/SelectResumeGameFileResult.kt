package solnofen.gui.frames

/**
 * Result of prompting the user to select a resume game data file.
 */
internal class SelectResumeGameFileResult(
        val existingFileChosen: Boolean,
        val path: String? = null,
        val fileName: String? = null)
