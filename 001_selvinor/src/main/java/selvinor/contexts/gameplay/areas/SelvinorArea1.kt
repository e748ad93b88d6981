/*
 * Builds a playable area from a level number: the constructor looks up the level, copies its
 * lighting flag and motif, loads or generates the map from the level's file name, then adds light
 * sources at exits. The level object is excluded from default serialization, so writeObject and
 * readObject carry only its index and look the level up again. Overridden hooks then pick a
 * level-specific handler on load, a sound for newly added terrain or trolls, and door sounds
 * chosen by motif.
 */
package selvinor.contexts.gameplay.areas

import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

import selvinor.contexts.gameplay.areas.extensions.lighting.addExitLightSources
import selvinor.contexts.gameplay.areas.extensions.loading.onBaseEndAreaLoaded
import selvinor.contexts.gameplay.areas.extensions.loading.onCityEndAreaLoaded
import selvinor.contexts.gameplay.areas.extensions.loading.onDaveDungeonEndAreaLoaded
import selvinor.contexts.gameplay.areas.extensions.loading.onDungeonBEndAreaLoaded
import selvinor.contexts.gameplay.areas.extensions.loading.onDungeonCEndAreaLoaded
import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.Area1
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.tiles.Tiles
import solnofen.sounds.Sound

class SelvinorArea1(levelNum: Int) : Area1(), SelvinorArea, Serializable {

    /**
     * Transient, so readObject must rebuild this from levelIndex; the two have to stay in step.
     */
    @Transient
    override var level: AreaLevel
        private set

    /**
     * Holds a value only around serialization: writeObject copies the current level's index here
     * just before the default write.
     */
    private var levelIndex = 0
        //For serialization.

    override val isSelfLit: Boolean

    init {

        // getLevel can return null; the !! makes construction throw for a number that names no
        // level.
        level = AreaLevel.getLevel(levelNum)!!
        isSelfLit = level.isSelfLit

        // Order matters: level fields first, then the map, then exit lights.
        motif = level.motif

        loadOrGenerate(level.areaFileName)
        addExitLightSources()
    }

    override fun getOutOfBoundsTile()
        = if (level.index > 0) Tiles.wall else Tiles.outOfBounds
        //Levels after the first use walls for out-of-bounds tiles.

    @Throws(IOException::class)
    private fun writeObject(stream: ObjectOutputStream) {

        // Refreshed at write time so defaultWriteObject stores the index in place of the transient
        // level.
        levelIndex = level.index
        stream.defaultWriteObject()
    }

    @Throws(IOException::class)
    private fun readObject(stream: ObjectInputStream) {

        stream.defaultReadObject()
        // Same lookup as the constructor; a saved index with no matching level makes !! throw and
        // fails deserialization.
        level = AreaLevel.getLevel(levelIndex)!!
    }

    override fun onLoaded() {

        // The when has no else, so levels other than these five load with no extra handling.
        when (level) {

            AreaLevels.cityEnd -> onCityEndAreaLoaded()
            AreaLevels.dungeonBEnd -> onDungeonBEndAreaLoaded()
            AreaLevels.baseEnd -> onBaseEndAreaLoaded()
            AreaLevels.dungeonCEnd -> onDungeonCEndAreaLoaded()
            AreaLevels.daveDungeonEnd -> onDaveDungeonEndAreaLoaded()
        }
    }

    override fun getEntityAddedSound(entity: Entity): Sound? {

        var sound: Sound? = null

        // Terrain types not listed, monsters other than trolls, and all other entities leave sound
        // null, meaning no sound.
        if (entity is Terrain) {

            val type = entity.type

            when (type) {

                SelvinorTerrainTypes.vengefulSymbol -> sound = SelvinorSounds.vengefulSymbol
                SelvinorTerrainTypes.web -> sound = SelvinorSounds.web
                SelvinorTerrainTypes.landMine -> sound = SelvinorSounds.landMinePlaced
                SelvinorTerrainTypes.brokenVendingMachine -> sound = SelvinorSounds.machineBreaks
                SelvinorTerrainTypes.fire -> sound = SelvinorSounds.fire
                SelvinorTerrainTypes.downExit -> sound = SelvinorSounds.exitAppears
            }
        }
        else if (entity is Monster) {

            if (entity.isOfType(SelvinorMonsterTypes.troll)) sound = SelvinorSounds.trollBackToLife
        }

        return sound
    }

    override val openDoorSound: Sound get() =

        when (motif) {

            // City and base share the modern door sound; motifs not listed fall back to the
            // superclass sound.
            AreaMotifs.city, AreaMotifs.base -> SelvinorSounds.modernDoorOpens

            AreaMotifs.dungeonB -> SelvinorSounds.barsDoorOpens

            AreaMotifs.daveDungeon -> SelvinorSounds.daveDoorOpens

            AreaMotifs.moon -> SelvinorSounds.autoDoorOpens

            else -> super.openDoorSound
        }

    override val closeDoorSound: Sound get() =

        when (motif) {

            AreaMotifs.city, AreaMotifs.base -> SelvinorSounds.modernDoorCloses

            AreaMotifs.dungeonB -> SelvinorSounds.barsDoorCloses

            AreaMotifs.daveDungeon -> SelvinorSounds.daveDoorCloses

            AreaMotifs.moon -> SelvinorSounds.autoDoorCloses

            else -> super.closeDoorSound
        }
}
