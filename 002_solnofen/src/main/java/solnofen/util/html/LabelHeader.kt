/*
 * Opening HTML markup for a paragraph of centered white text.
 */
package solnofen.util.html

const val labelHeader = "<html><p style='color:white;text-align:center'>"
