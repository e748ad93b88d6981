/*
 * Attaches one game to a shared engine by filling in the engine's settable top-level properties
 * from a single function. The engine packages declare each hook, display text and tuning number as
 * an assignable property. This function assigns this game's closure values, prose strings,
 * starting level, experience table and title sound into those properties. Data moves one way here,
 * from definitions in this game's packages into engine-owned slots. Nothing is set until the
 * function runs, so anything that reads these properties earlier sees their previous values. A
 * second call simply assigns them again.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.computeExperienceRequiredForPlayerLevel
import selvinor.sounds.SelvinorSounds

import solnofen.programVersion
import solnofen.createGame
import solnofen.onNewGameReadyToStart
import solnofen.createPlayUI
import solnofen.titleSound
import solnofen.performDebugActionOne
import solnofen.performDebugActionTwo
import solnofen.createPlayer
import solnofen.createGameSpecificStartingArea
import solnofen.createGameSpecificStartingGCArea
import solnofen.contexts.gamecreation.domain.model.functions.storyText
import solnofen.gui.dialogs.websiteUrl
import solnofen.gui.dialogs.hintsText
import solnofen.gui.frames.playframe.extensions.gameFinishedText
import solnofen.gui.displays.appendToDefenseLabel
import solnofen.gui.displays.getDefenseTooltipText
import solnofen.contexts.gameplay.areas.extensions.generation.stockGameSpecificEntities
import solnofen.gui.frames.playframe.extensions.addGameSpecificContextActions
import solnofen.gui.frames.playframe.extensions.checkForNearbyGameSpecificTerrainClicked
import solnofen.contexts.gameplay.entities.items.createGameSpecificItem
import solnofen.contexts.gameplay.entities.items.weapons.createGameSpecificWeapon
import solnofen.contexts.gameplay.entities.items.weapons.extensions.canWeaponTypeHit
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.computeGameSpecificPlayerDamageModifier
import solnofen.contexts.gameplay.entities.terrains.createGameSpecificTerrain
import solnofen.contexts.gameplay.entities.beings.extensions.effects.beingImmuneToConfusion
import solnofen.contexts.gameplay.entities.beings.extensions.effects.beingImmuneToParalysis
import solnofen.contexts.gameplay.entities.beings.onBeingHitByMonster_PreDamage
import solnofen.contexts.gameplay.entities.beings.onBeingHitByMonster_PostDamage
import solnofen.contexts.gameplay.entities.beings.talkerBeings.createGameSpecificTalkerBeing
import solnofen.contexts.gameplay.entities.beings.monsters.createGameSpecificMonster
import solnofen.contexts.gameplay.entities.beings.monsters.computeGameSpecificMonsterDefense
import solnofen.contexts.gameplay.entities.items.types.itemTypeValidForArea
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.attacks.getMonsterToHitModifier
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.attacks.depictGameSpecificMonsterRangedAttack
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.attacks.getMonsterModifierToHitDefense0
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.attacks.onMonsterAttackHitBeing
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.harm.indicateMonsterDeath
import solnofen.contexts.gameplay.entities.beings.player.startingPlayerLevel
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.experienceRequiredForPlayerLevel
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.activation.shouldMonsterNotActivateForGameSpecificReason
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.appendGameSpecificAttributeInfo
import solnofen.contexts.gameplay.entities.beings.player.updateGameSpecificPlayerOnItemEquipped
import solnofen.contexts.gameplay.entities.terrains.traps.extensions.shouldTrapNotSpringForGameSpecificReason
import solnofen.gui.views.areaview.nightVisionInUse
import solnofen.contexts.gameplay.entities.beings.player.createPlayerLevelValues
import solnofen.contexts.gameplay.entities.beings.player.createPlayerStats
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.updateGameSpecificPlayerForAttributeChange
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.updateGameSpecificPlayerOnLevelChange
import solnofen.gui.frames.playframe.createPlayerVitalStatsDisplay
import solnofen.contexts.gameplay.entities.beings.player.createPlayerStatuses
import solnofen.contexts.gameplay.entities.beings.player.extensions.actions.onGameSpecificPlayerMovedOntoNewTile
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.updateGameSpecificPlayerAttribute
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.shouldGameSpecificPlayerNotLoseExperienceLevel
import solnofen.contexts.gameplay.entities.beings.player.affectPlayerAsGameSpecificDisease
import solnofen.contexts.gameplay.entities.beings.player.extensions.harm.gameSpecificPlayerDeathAverted
import solnofen.contexts.gameplay.entities.beings.player.extensions.attacks.onGameSpecificPlayerAttackHitVictim
import solnofen.contexts.gameplay.entities.beings.player.extensions.harm.onDamagedAsGameSpecificPlayer
import solnofen.contexts.gameplay.entities.beings.player.shouldIgnoreGameSpecificMonsterAttackOnPlayer
import solnofen.contexts.gameplay.entities.beings.player.onPlayerHitByGameSpecificMonster
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.havePlayerGainGameSpecificLevels
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.onGameSpecificPlayerLevelChanged
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.shouldGameSpecificPlayerIgnoreDisease
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.computeGameSpecificPlayerAccuracyModifier
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.computeExtraAttacksPerTurnForGameSpecificPlayer
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.computeItemDefenseModifierVsGameSpecificAttack
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.computeGameSpecificPlayerDefenseModifierVsAttack
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.adjustGameSpecificPlayerMaxMovementPoints
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.adjustGameSpecificPlayerToHitModifier
import solnofen.contexts.gameplay.entities.beings.player.extensions.terrains.doesPlayerInteractWithGameSpecificTerrain
import solnofen.contexts.gameplay.entities.terrains.extensions.getGameSpecificAreaMaxItemPlacementValue
import solnofen.contexts.gameplay.entities.items.extensions.quantity.getGameSpecificAverageGoldItemQuantity
import solnofen.contexts.gameplay.areas.extensions.generation.createGameSpecificAreaEntrance
import solnofen.contexts.gameplay.areas.extensions.generation.createGameSpecificAreaExit
import solnofen.contexts.gameplay.areas.extensions.reporting.gameSpecificAreaOpenAndConnected
import solnofen.contexts.gameplay.entities.beings.player.gameSpecificPlayerImmuneToPoison
import solnofen.contexts.gameplay.entities.beings.player.extensions.attacks.checkToAbortGameSpecificPlayerRangedAttack
import solnofen.gui.playui.createGameSpecificPlayerListener
import solnofen.gui.views.areaview.extensions.drawing.gameSpecificNightVisionInUse

/**
 * Every statement is an unconditional assignment, so each call sets the same properties with no
 * branch skipping any. Two right-hand sides do work when they run: the experience computation and
 * the title sound lookup. The others name closures defined outside this function.
 */
fun injectEngineExtensionPoints() {
    // Plain string assignment. Nothing later in this function reads it back, so where it sits in
    // the function does not matter.
    programVersion = "3.0.0"

    // Assigned into the GUI dialogs package, like hintsText below. Nothing here checks the string,
    // so any edit is used exactly as typed.
    websiteUrl = "http://games.example/selvinor"

    // The game lifecycle hooks: creating the game, reacting once a new game is ready, and building
    // the play UI. These are plain reference assignments, so their order relative to each other
    // has no effect on the values stored.
    createGame = CreateGameClosure
    onNewGameReadyToStart = OnNewGameReadyToStartClosure
    createPlayUI = CreatePlayUIClosure

    // The string is joined once, when this line runs. Where a sentence continues onto the next
    // fragment, that fragment must keep its trailing space, because + inserts nothing. For
    // example, dropping the space after "afford" would print "affordit". Paragraphs are separated
    // by HTML line-break tags, with two per hint to leave a blank line, and a bold tag for the
    // heading. The hints describe rules such as double damage before a monster notices you and
    // dual-weapon to-hit penalties. Those rules are not implemented in this function, so changing
    // them elsewhere leaves this text out of date.
    hintsText =
        "<b>Hints and gameplay details</b><br><br>" +
            "The game is saved each time you descend to a different dungeon level.<br><br>" +
            "Some monsters are affected more by blunt weapons than edged weapons.<br><br>" +
            "Buy a sling, so you have a ranged weapon.  Upgrade to a bow or crossbow as soon as you can afford " +
            "it.  Use such weapons to get in attacks on your enemies before they close in to hit you.  With slower " +
            "monsters like goblins, stay out of their reach, and keep hitting them from afar.<br><br>" +
            "If you cannot find the exit to a level, it is likely behind a secret door.  You can quickly check " +
            "for such doors by going up to one end of a wall, then clicking on the opposite end, right on the wall " +
            "itself.  You will move along the wall, and will push through the first secret door encountered, if any " +
            "are present.<br><br>" +
            "The chirp emitted by a monster indicates it has become aware of your presence.  If you can attack " +
            "before this occurs, you will cause double damage!<br><br>" +
            "Explore the first dungeon level in a piecemeal fashion.  Break it down into item-scavenging " +
            "incursions, where each foray is financed by items found during the previous one.  If you don't find " +
            "enough treasure before having to retreat (and get healed), reload the game and try a different direction, " +
            "or different tactics.<br><br>" +
            "Equipping two weapons at once imposes penalties to-hit according to your agility, as listed in the " +
            "attributes dialog.  Your right hand always attacks before your left.<br><br>" +
            "The first experience level you gain is chosen for you, as it features a power you must possess to " +
            "prevent the game from becoming laborious.<br><br>" +
            "Good luck!  If you keep trying, you will eventually succeed.<br><br>"

    // Paragraphs here are separated by two newline characters, not tags, unlike hintsText. Keep
    // each string's own break style when editing. The same trailing-space rule between fragments
    // applies, and the result goes into a property in the game-creation model package, not the
    // dialogs one.
    storyText =
        "...And so it came to be that upon his passing the evil archmage Syrilboltus did not truly die, " +
            "but instead the foulness of his soul sustained his being into a state of living death, and his power " +
            "grew only greater and more twisted. From the barren plains of Selvinor surrounding his tower came " +
            "disturbing reports that he was bending the forces of time and space to his will, fashioning some great " +
            "magical construct with which to assert his rule over the lands. Such rumors finally distressed King " +
            "Thelbar so much that he formed an army and led an assault on the remote structure. Though the tower " +
            "was leveled in the onslaught, Syrilboltus escaped into what the dwarves soon realized was his " +
            "infamous creation, a massive complex underneath the tower inhabited by an amazing variety of " +
            "creatures both familiar and alien, all under some sort of spell to cooperate in defending him.  So " +
            "entangled and imbued with magic were the dungeons that the dwarven sages sternly warned the king " +
            "against any charge into their bowels. Accepting their advice, the king pronounced victory and " +
            "dispersed his army, leaving the true threat largely undisturbed to this day.\n\n" +
            "Undisturbed, except for the likes of adventurers such as yourself, who have heard the stories about " +
            "great wealth from across time and space being sucked into the labyrinths, waiting to be plucked from " +
            "their powerful grasp.  The area has garnered enough attention that humble structures have arisen " +
            "near the tower ruins, housing a few brave souls willing to aid those who would dare enter the depths. " +
            "But no one seems to survive more than a few scavenging trips.\n\n" +
            "You have come from a poor village which needs funds to sustain its war-torn existence. You know " +
            "that you must acquire wealth from the dungeons for your brethren to survive.  You also know that you " +
            "perhaps possess an advantage over those who have preceded you.  Raised as an orphan, your village's " +
            "elders have long contended that you possess a unique magical nature. Now, they believe that your " +
            "special gift might draw from the power imbued in the spells woven into the dungeons. This power could " +
            "allow you to transform yourself in ways only imaginable by ordinary mortals.  That said, you suspect " +
            "this ability, if it really exists in you, would only be revealed once you have acclimated to the " +
            "magical environment.\n\nThe depths await..."

    // Also uses newline-separated paragraphs. It is a different property from storyText, in the
    // play-frame extensions package, so editing one never changes the other.
    gameFinishedText =
        "And so, the evil presence of Syrilboltus was rid forever from the land of Selvinor. " +
            "And with his passing, the labyrinths beneath the tower began to slowly dissipate back to the " +
            "existences from which they were summoned.  In time they vanished completely, and those who arrived " +
            "later in search of riches found only a ladder leading down into solid dirt, and the little structures " +
            "of the suppliers who were to aid them abandoned and collapsing.  King Thelbar used the sudden demise " +
            "of Syrilboltus to justify his belief that there was no further threat to his kingdom once the tower " +
            "was razed, and the dwarven people hold him in high regard for his foresight to this day.\n\n" +
            "More importantly, though, your humble village was able to escape the hard times it was facing, " +
            "thanks in large part to the treasure with which you filled its coffers. Your fellow villagers were " +
            "able to rebuild their war-torn society and go on to prosper, being well-fed and well-defended for " +
            "a long time to come.\n\n" +
            "Congratulations!  You have succeeded where many others have failed, and you will be known as a hero " +
            "for generations hence!\n\n" +
            "Thank you for playing this game to its finish."

    // Both hooks belong to the GUI displays package and concern the defense display. They are
    // separate properties, so replacing one closure leaves the other as assigned here.
    appendToDefenseLabel = AppendToDefenseLabelClosure
    getDefenseTooltipText = GetDefenseTooltipTextClosure
    // Both debug actions are installed unconditionally. Any run that calls this function gets
    // them, with no build or mode check in this code.
    performDebugActionOne = PerformDebugActionOneClosure
    performDebugActionTwo = PerformDebugActionTwoClosure
    // From here to indicateMonsterDeath the hooks cover area stocking, context actions, terrain
    // click checks, factories for items, weapons, terrain, talkers and monsters, and the monster
    // combat rules.
    stockGameSpecificEntities = StockGameSpecificEntitiesClosure
    addGameSpecificContextActions = AddGameSpecificContextActionsClosure
    checkForNearbyGameSpecificTerrainClicked = CheckForNearbyGameSpecificTerrainClickedClosure
    // The item and weapon factories are distinct properties in different packages. Setting the
    // item factory does not cover weapons, which is why both are assigned.
    createGameSpecificItem = CreateGameSpecificItemClosure
    createGameSpecificWeapon = CreateGameSpecificWeaponClosure
    // Weapon hit eligibility and the player damage modifier are set beside the factories, but they
    // are independent properties with no ordering link to them.
    canWeaponTypeHit = CanWeaponTypeHitClosure
    computeGameSpecificPlayerDamageModifier = ComputeGameSpecificPlayerDamageModifierClosure
    createGameSpecificTerrain = CreateGameSpecificTerrainClosure
    // The confusion and paralysis immunity checks live in the engine's being effects package, so
    // their names cover beings in general. Player poison immunity is a separate property, assigned
    // near the end.
    beingImmuneToConfusion = BeingImmuneToConfusionClosure
    beingImmuneToParalysis = BeingImmuneToParalysisClosure
    // The pre-damage and post-damage hooks are two distinct properties. Each must be assigned
    // here, because setting one does not set the other.
    onBeingHitByMonster_PreDamage = OnBeingHitByMonster_PreDamageClosure
    onBeingHitByMonster_PostDamage = OnBeingHitByMonster_PostDamageClosure
    // The talker and monster factories are followed by monster defense and the per-area item type
    // check. Like the others, each is a standalone assignment.
    createGameSpecificTalkerBeing = CreateGameSpecificTalkerBeingClosure
    createGameSpecificMonster = CreateGameSpecificMonsterClosure
    computeGameSpecificMonsterDefense = ComputeGameSpecificMonsterDefenseClosure
    itemTypeValidForArea = ItemTypeValidForAreaClosure
    // The monster attack hooks are grouped here: the to-hit modifier, ranged attack depiction,
    // getMonsterModifierToHitDefense0 under its name as it stands, and the on-hit handler.
    getMonsterToHitModifier = GetMonsterToHitModifierClosure
    depictGameSpecificMonsterRangedAttack = DepictGameSpecificMonsterRangedAttackClosure
    getMonsterModifierToHitDefense0 = GetMonsterModifierToHitDefense0Closure
    onMonsterAttackHitBeing = OnMonsterAttackHitBeingClosure
    // The monster death indication hook closes the monster group.
    indicateMonsterDeath = IndicateMonsterDeathClosure

    // This is set before the experience table on the next assignment. If that computation reads
    // this property, it sees 5 rather than whatever the property held before this function ran.
    startingPlayerLevel = 5

    // The call is evaluated once, here, and its result is stored in the engine's property. Later
    // changes to anything the computation read do not rebuild that value unless this function runs
    // again.
    experienceRequiredForPlayerLevel = computeExperienceRequiredForPlayerLevel()

    // The player hooks follow, covering creation, level values, stats, statuses, attributes,
    // experience, harm, attacks, movement and terrain interaction.
    createPlayer = CreatePlayerClosure
    // Despite its monster-oriented name, this activation veto sits among the player hooks. Its
    // position has no effect, since each assignment is independent.
    shouldMonsterNotActivateForGameSpecificReason = ShouldMonsterNotActivateForGameSpecificReasonClosure
    appendGameSpecificAttributeInfo = AppendGameSpecificAttributeInfoClosure
    // Item-equipped updates and the trap veto are unrelated hooks that happen to be adjacent.
    // Neither assignment depends on the other.
    updateGameSpecificPlayerOnItemEquipped = UpdateGameSpecificPlayerOnItemEquippedClosure
    shouldTrapNotSpringForGameSpecificReason = ShouldTrapNotSpringForGameSpecificReasonClosure
    // nightVisionInUse here and gameSpecificNightVisionInUse at the end are different properties
    // in different packages. Both are assigned, and setting one does not set the other.
    nightVisionInUse = NightVisionInUseClosure
    // The level-value and stats factories, followed by the attribute-change and level-change
    // update hooks.
    createPlayerLevelValues = CreatePlayerLevelValuesClosure
    createPlayerStats = CreatePlayerStatsClosure
    updateGameSpecificPlayerForAttributeChange = UpdateGameSpecificPlayerForAttributeChangeClosure
    updateGameSpecificPlayerOnLevelChange = UpdateGameSpecificPlayerOnLevelChangeClosure
    // The vital stats display factory belongs to the play-frame GUI package, but it is assigned
    // among the player hooks. Only the property it targets matters, not where it sits here.
    createPlayerVitalStatsDisplay = CreatePlayerVitalStatsDisplayClosure
    createPlayerStatuses = CreatePlayerStatusesClosure
    // Tile movement, attribute update, experience-loss veto, disease, death-averted, attack-hit
    // and damaged hooks come next, each set independently.
    onGameSpecificPlayerMovedOntoNewTile = OnGameSpecificPlayerMovedOntoNewTileClosure
    updateGameSpecificPlayerAttribute = UpdateGameSpecificPlayerAttributeClosure
    shouldGameSpecificPlayerNotLoseExperienceLevel = ShouldGameSpecificPlayerNotLoseExperienceLevelClosure
    affectPlayerAsGameSpecificDisease = AffectPlayerAsGameSpecificDiseaseClosure
    gameSpecificPlayerDeathAverted = GameSpecificPlayerDeathAvertedClosure
    onGameSpecificPlayerAttackHitVictim = OnGameSpecificPlayerAttackHitVictimClosure
    onDamagedAsGameSpecificPlayer = OnDamagedAsGameSpecificPlayerClosure
    // The monster-attack ignore check and the hit-by-monster hook are a separate pair from
    // onBeingHitByMonster_PreDamage and PostDamage set earlier. All four are distinct properties.
    shouldIgnoreGameSpecificMonsterAttackOnPlayer = ShouldIgnoreGameSpecificMonsterAttackOnPlayerClosure
    onPlayerHitByGameSpecificMonster = OnPlayerHitByGameSpecificMonsterClosure
    // Level gain and level-changed hooks are distinct from updateGameSpecificPlayerOnLevelChange
    // assigned above. All three are set independently.
    havePlayerGainGameSpecificLevels = HavePlayerGainGameSpecificLevelsClosure
    onGameSpecificPlayerLevelChanged = OnGameSpecificPlayerLevelChangedClosure
    // The disease-ignore check is separate from affectPlayerAsGameSpecificDisease above, so both
    // are needed for the disease hooks to be this game's.
    shouldGameSpecificPlayerIgnoreDisease = ShouldGameSpecificPlayerIgnoreDiseaseClosure
    // The stat modifiers: accuracy, extra attacks per turn, item defense and player defense
    // against an attack.
    computeGameSpecificPlayerAccuracyModifier = ComputeGameSpecificPlayerAccuracyModifierClosure
    computeExtraAttacksPerTurnForGameSpecificPlayer = ComputeExtraAttacksPerTurnForGameSpecificPlayerClosure
    computeItemDefenseModifierVsGameSpecificAttack = ComputeItemDefenseModifierVsGameSpecificAttackClosure
    computeGameSpecificPlayerDefenseModifierVsAttack = ComputeGameSpecificPlayerDefenseModifierVsAttackClosure
    // Movement points and the to-hit adjustment, then terrain interaction.
    adjustGameSpecificPlayerMaxMovementPoints = AdjustGameSpecificPlayerMaxMovementPointsClosure
    adjustGameSpecificPlayerToHitModifier = AdjustGameSpecificPlayerToHitModifierClosure
    doesPlayerInteractWithGameSpecificTerrain = DoesPlayerInteractWithGameSpecificTerrainClosure
    // Area generation tuning values come before the entrance and exit factories and the
    // open-and-connected check.
    getGameSpecificAreaMaxItemPlacementValue = GetGameSpecificAreaMaxItemPlacementValueClosure
    getGameSpecificAverageGoldItemQuantity = GetGameSpecificAverageGoldItemQuantityClosure
    createGameSpecificAreaEntrance = CreateGameSpecificAreaEntranceClosure
    createGameSpecificAreaExit = CreateGameSpecificAreaExitClosure
    gameSpecificAreaOpenAndConnected = GameSpecificAreaOpenAndConnectedClosure
    // Player poison immunity is set here, apart from the being-level confusion and paralysis
    // checks earlier.
    gameSpecificPlayerImmuneToPoison = GameSpecificPlayerImmuneToPoisonClosure
    // The only assignment taken from the game's sounds holder rather than a closure. That member
    // is read when this line runs, so the engine holds whatever value it had at that moment.
    titleSound = SelvinorSounds.title
    // The ranged-attack abort check is a standalone hook. Its place between the sound and the area
    // factories has no significance.
    checkToAbortGameSpecificPlayerRangedAttack = CheckToAbortGameSpecificPlayerRangedAttackClosure
    // There are two starting-area factories, one with GC in its name. They are separate
    // properties, so both are assigned.
    createGameSpecificStartingArea = CreateGameSpecificStartingAreaClosure
    createGameSpecificStartingGCArea = CreateGameSpecificStartingGCAreaClosure
    // The player listener factory belongs to the play UI package and is set near the end with no
    // dependency on earlier assignments.
    createGameSpecificPlayerListener = CreateGameSpecificPlayerListenerClosure
    // This is the drawing-package night vision hook, distinct from the area view one assigned
    // earlier.
    gameSpecificNightVisionInUse = GameSpecificNightVisionInUseClosure
}
