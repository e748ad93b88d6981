/*
 * Builds the main play window, with the area view and status messages in the centre of a
 * BorderLayout and a vertical BoxLayout column of controls on the east. Clicks on the area view
 * become WorkThread tasks that call onAreaClick, while the buttons call playUI or the player from
 * their Swing action listeners. While locationSelection is non-null the area view shows the
 * crosshairs cursor, and the Items, Attributes, Pass, Commands and Hints buttons do nothing.
 * setUIEnabled toggles the stored controls on the event thread, and setVisible saves non-maximized
 * bounds that init later reapplies.
 */
package solnofen.gui.frames.playframe

import java.awt.BorderLayout
import java.awt.Color
import java.awt.Component
import java.awt.Cursor
import java.awt.Dimension
import java.awt.Image
import java.awt.Point
import java.awt.Toolkit
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent

import javax.swing.BorderFactory
import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JFrame
import javax.swing.JPanel
import javax.swing.SwingUtilities
import javax.swing.border.MatteBorder

import solnofen.WorkThread
import solnofen.getBooleanConfigurationValue
import solnofen.contexts.gameplay.areas.AreaListener
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.playeritemsmanagement.ui.HandsItemsDisplay
import solnofen.gui.Fonts
import solnofen.gui.LocationSelection
import solnofen.gui.windowLayout
import solnofen.gui.displays.PlayerVitalStatsDisplay
import solnofen.gui.displays.StatusMessagesDisplay
import solnofen.gui.frames.playframe.extensions.onAreaClick
import solnofen.gui.frames.playframe.extensions.onClosing
import solnofen.gui.playui.PlayUI
import solnofen.gui.views.areaview.AreaView
import solnofen.gui.views.areaview.AreaView1
import solnofen.gui.views.areaview.AreaViewListener
import solnofen.gui.widgets.Button
import solnofen.gui.widgets.Label
import solnofen.util.image.loadImage

/**
 * Creates a PlayerVitalStatsDisplay.
 */
var createPlayerVitalStatsDisplay: (player: Player) -> PlayerVitalStatsDisplay =
    ::PlayerVitalStatsDisplay

/**
 * The main play window, which displays the area view, status messages, the player's vital stats, and buttons for
 * the game's UI (items, attributes, commands, hints and hands configurations).
 */
@Suppress("SpellCheckingInspection")
open class PlayFrame1(override val playUI: PlayUI, override val player: Player): JFrame("Selvinor"), PlayFrame {

    /**
     * Created with empty text and given player.name only at the very end of init.
     */
    private val playerNameLabel: Label

    /**
     * Assigned once in init and later dereferenced with !! in setUIEnabled. The Hints and debug
     * buttons are never stored here, so setUIEnabled does not toggle them.
     */
    private var itemsButton:                    Button? = null
    private var attributesButton:               Button? = null
    private var commandsButton:                 Button? = null
    private var passButton:                     Button? = null
    private var homeViewButton:                 Button? = null
    private var previousHandsConfigButton:      Button? = null
    private var useHandsConfigButton:           Button? = null
    private var setHandsConfigButton:           Button? = null

    override var locationSelection: LocationSelection? = null
        set(value) {
            field = value
            // Reads the property after the field is written, so the cursor follows the new value.
            // crosshairsCursor is only assigned near the end of init.
            if (locationSelection != null) areaView.useCursor(crosshairsCursor)
            else areaView.useNormalCursor()
        }
    override var locationSelectionPrompt: String? = null

    /**
     * Final so subclasses cannot replace them; each is assigned exactly once in init.
     */
    final override val handsItemsDisplay:     HandsItemsDisplay
    final override val areaView:              AreaView
    final override val playerVitalStatsDisplay:     PlayerVitalStatsDisplay
    final override val statusMessagesDisplay: StatusMessagesDisplay

    private val crosshairsCursor: Cursor
    /**
     * Starts null and is never assigned or read in this class.
     */
    override var areaListener: AreaListener? = null

    /**
     * Lets callers holding only the PlayFrame interface reach the underlying JFrame.
     */
    override val frame: JFrame get() = this

    init {
        // Created first because its label is added to the left panel further down.
        statusMessagesDisplay = StatusMessagesDisplay()

        val pane = contentPane
        pane.layout = BorderLayout()
        val backgroundColor = PlayUI.backgroundColor
        pane.background = backgroundColor
        iconImage = loadImage("icon") as Image
        // Default size and placement; saved bounds applied at the end of init replace both when
        // present.
        setSize(700, 600)
        setLocationRelativeTo(parent)

        // Repaint the content pane when the window is reactivated:
        addWindowListener(object: WindowAdapter() {
            override fun windowActivated(event: WindowEvent?){ pane.repaint() }

            // The qualified this is needed because a plain this here would be the WindowAdapter,
            // and onClosing is an extension on the frame.
            override fun windowClosing(event: WindowEvent?) { this@PlayFrame1.onClosing() }
        })

        // Closing is handled by onClosing():
        defaultCloseOperation = DO_NOTHING_ON_CLOSE

        // ------------------------------------ Left (for the area view) -------------------------------------------

        val leftPanel = JPanel()
        // Transparent so the content pane's background colour shows through.
        leftPanel.isOpaque = false
        leftPanel.layout = BorderLayout()
        pane.add(leftPanel, BorderLayout.CENTER)

        areaView = AreaView1()
        leftPanel.add(areaView.panel, BorderLayout.CENTER)

        areaView.addListener(object: AreaViewListener {
            override fun onClicked(areaLocation: PixelPoint, screenLocation: Point, isRightClick: Boolean) {
                // The click is queued on WorkThread rather than handled on the Swing event thread,
                // so onAreaClick runs later, in queue order with other work.
                WorkThread.queueTask {
                    onAreaClick(areaLocation, screenLocation, isRightClick)
                }
            }
        })

        leftPanel.add(statusMessagesDisplay.label, BorderLayout.SOUTH)

        // ------------------------------------ Right (for item buttons etc.) -------------------------------------------

        val rightPanel = JPanel()
        rightPanel.background = backgroundColor

        val outer = MatteBorder(0,2,0,0, Color.lightGray)
        val inner = MatteBorder(2,2,2,2, Color.black)
        // Outer border draws a 2-pixel light gray divider on the left edge only; inner border
        // draws a 2-pixel black frame on all four sides.
        rightPanel.border = BorderFactory.createCompoundBorder(outer, inner)
        rightPanel.layout = BoxLayout(rightPanel, BoxLayout.Y_AXIS)
        pane.add(rightPanel, BorderLayout.EAST)

        playerNameLabel = Label("", Fonts.mediumText)
        rightPanel.add(playerNameLabel)

        playerVitalStatsDisplay = createPlayerVitalStatsDisplay(player)
        rightPanel.add(playerVitalStatsDisplay)
        // Called once so the display shows the player's current values before any attribute
        // changes.
        playerVitalStatsDisplay.onAttributeValueChanged()

        rightPanel.add(Box.createRigidArea(Dimension(0, 20)))

        itemsButton = Button(" Items ").also { button ->
            button.alignmentX = Component.CENTER_ALIGNMENT
            rightPanel.add(button)
            button.addActionListener {
                // isEnabled is the frame's flag, not the button's, because the lambda has no
                // receiver of its own. setUIEnabled disables the button separately.
                if (!isEnabled) return@addActionListener
                if (locationSelection == null) playUI.showItems()
            }
            setTooltip(button, "Displays your equipped items and inventory.")
        }

        rightPanel.add(Box.createRigidArea(Dimension(0, 3)))

        // Subclass controls land between the Items and Attributes buttons.
        addButtonHook1(rightPanel)

        attributesButton = Button(" Attributes ").also { button ->
            button.alignmentX = Component.CENTER_ALIGNMENT
            rightPanel.add(button)
            button.addActionListener {
                if (!isEnabled) return@addActionListener
                if (locationSelection == null) playUI.showAttributes()
            }
            setTooltip(button, "Displays your attribute scores.")
        }

        rightPanel.add(Box.createRigidArea(Dimension(0, 3)))

        passButton = Button(" Pass ").also { button ->
            button.alignmentX = Component.CENTER_ALIGNMENT
            rightPanel.add(button)
            button.addActionListener {
                if (!isEnabled) return@addActionListener
                if (locationSelection == null) playUI.player.endTurn()
            }
            setTooltip(button, "Manually ends your current game turn.")
        }

        rightPanel.add(Box.createRigidArea(Dimension(0, 3)))

        homeViewButton = Button(" Home view ").also { button ->
            button.alignmentX = Component.CENTER_ALIGNMENT
            rightPanel.add(button)
            // Unlike the buttons above, it works even during a location selection.
            button.addActionListener { areaView.homeViewpoint() }
            setTooltip(button, "Homes the view on you.")
        }

        rightPanel.add(Box.createRigidArea(Dimension(0, 20)))

        commandsButton = Button(" Commands ").also { button ->
            button.alignmentX = Component.CENTER_ALIGNMENT
            rightPanel.add(button)
            // No frame isEnabled check here; only disabling the button through setUIEnabled stops
            // it.
            button.addActionListener { if (locationSelection == null) playUI.displayCommands() }
            setTooltip(button, "Lists the more obscure game commands.")
        }

        rightPanel.add(Box.createRigidArea(Dimension(0, 3)))

        // Not kept in a field, so it stays enabled when setUIEnabled(false) runs.
        Button(" Hints ").also { button ->
            button.alignmentX = Component.CENTER_ALIGNMENT
            rightPanel.add(button)
            button.addActionListener { if (locationSelection == null) playUI.displayHints() }
            setTooltip(button, "Provides helpful hints about gameplay.")
        }

        rightPanel.add(Box.createRigidArea(Dimension(0, 3)))

        // The closure is invoked with 1 and then 2, adding the two debug buttons in that order.
        if (getBooleanConfigurationValue("showDebugButtons")) PlayFrame1Closure9(this, rightPanel).let { it(1); it(2) }
        rightPanel.add(Box.createRigidArea(Dimension(0, 20)))
        Label("Hands Items:", Fonts.mediumText).apply {
            alignmentX = Component.CENTER_ALIGNMENT
            rightPanel.add(this)
        }

        rightPanel.add(Box.createRigidArea(Dimension(0, 1)))
        // A lambda rather than a list, so the display can read the player's hands items at
        // whatever time it calls it.
        handsItemsDisplay = HandsItemsDisplay { player.items.equippedItems.handsItems }
        handsItemsDisplay.alignmentX = Component.CENTER_ALIGNMENT
        rightPanel.add(handsItemsDisplay)

        rightPanel.add(Box.createRigidArea(Dimension(0, 10)))
        Label("Configurations:", Fonts.mediumText).apply {
            alignmentX = Component.CENTER_ALIGNMENT
            rightPanel.add(this)
        }

        rightPanel.add(Box.createRigidArea(Dimension(0, 1)))
        // Inside apply, background, layout and add refer to this new row panel, so the three
        // configuration buttons sit side by side.
        JPanel().apply {
            background = backgroundColor
            layout = BoxLayout(this, BoxLayout.X_AXIS)
            rightPanel.add(this)

            previousHandsConfigButton = Button(" Prev ").also { button ->
                button.alignmentX = Component.CENTER_ALIGNMENT
                add(button)
                button.addActionListener { player.items.playerItems.usePreviousHandsConfig() }
                setTooltip(button, "Employs the previously-selected hands configuration.")
            }
            add(Box.createRigidArea(Dimension(3, 0)))
            // Shared with the tooltips below so each button's tooltip names the other button by
            // its actual label.
            val useLabel = "Use"
            val setLabel = "Set"
            useHandsConfigButton = Button(" $useLabel ").also { button ->
                button.alignmentX = Component.CENTER_ALIGNMENT
                add(button)
                button.addActionListener { playUI.selectHandsConfig() }
                setTooltip(button, "Lets you select what items you have in your hands from the configurations you have " +
                    "specified using <I>$setLabel</I>.")
            }
            add(Box.createRigidArea(Dimension(3, 0)))
            setHandsConfigButton = Button(" $setLabel ").also { button ->
                button.alignmentX = Component.CENTER_ALIGNMENT
                add(button)
                button.addActionListener { playUI.selectHandsConfigToSet() }
                setTooltip(button, "Lets you specify the items currently in your hands as a configuration which you " +
                    "may quickly reassume later by clicking <I>$useLabel</I>.")
            }
        }
        rightPanel.add(Box.createRigidArea(Dimension(0, 3)))

        // The glue takes up the leftover height, so all controls stay packed at the top.
        rightPanel.add(Box.createVerticalGlue())

        // The hotspot is at pixel (15, 15) of the cursor image.
        crosshairsCursor =
            Toolkit.getDefaultToolkit().createCustomCursor(loadImage("crosshairsCursor") as Image, Point(15, 15), "")

        // Overrides the 700x600 centred placement with the bounds saved by setVisible, if any.
        windowLayout.playFrameBounds?.let { setBounds(it) }
        playerNameLabel.text = player.name
    }

    /**
     * Intended as "hook" method for extending classes to override to customize the right panel with buttons and other
     * controls.
     */
    @Suppress("UnusedPrivateMember")
    protected open fun addButtonHook1(rightPanel: JPanel) {}

    protected fun setTooltip(button: Button, text: String) = button.hasTooltipImpl.setTooltipText(text, 25)

    override fun setVisible(visible: Boolean) {
        val maximized = kotlin.run {
            // Same value as Frame.MAXIMIZED_BOTH. Example: a horizontally maximized state of 2
            // gives 2 and 6 = 2, which counts as maximized; a normal state of 0 or an iconified
            // state of 1 gives 0, which does not.
            val JFRAME_MAXIMIZED_BOTH = 6
            val eState = getExtendedState()
            (eState and JFRAME_MAXIMIZED_BOTH) > 0
        }
        // Saves bounds only when hiding a non-maximized window, so the next init restores a
        // normal-size frame rather than a screen-filling one.
        if (!visible && !maximized) windowLayout.playFrameBounds = bounds
        super.setVisible(visible)
    }

    /**
     * Enable or disable user interaction with the game user interface(s).
     *
     * @param enable Controls whether interaction is to be allowed.
     */
    override fun setUIEnabled(enable: Boolean) {
        // Deferred to the Swing event thread because callers may be on another thread, such as
        // WorkThread.
        SwingUtilities.invokeLater {
            areaView.panel.isEnabled = enable
            itemsButton!!.isEnabled               = enable
            attributesButton!!.isEnabled          = enable
            commandsButton!!.isEnabled            = enable
            passButton!!.isEnabled                = enable
            homeViewButton!!.isEnabled            = enable
            previousHandsConfigButton!!.isEnabled = enable
            useHandsConfigButton!!.isEnabled      = enable
            setHandsConfigButton!!.isEnabled      = enable
            // Subclass buttons are toggled in the same event-thread task, so they change together
            // with the built-in controls.
            enableGameSpecificButtons(enable)
        }
    }

    /**
     * No-op by default. Subclasses that add controls through addButtonHook1 override it so
     * setUIEnabled covers them.
     */
    @Suppress("UnusedPrivateMember")
    protected open fun enableGameSpecificButtons(enable: Boolean) {}

    /**
     * Clears any location selection, its prompt, and the status messages.
     */
    override fun reset() {
        // Goes through the setter, which also switches the area view back to the normal cursor.
        locationSelection = null
        locationSelectionPrompt = null
        statusMessagesDisplay.clear()
    }

}
