/*
 * Builds a fresh Selvinor terrain object for a given TerrainType, or returns null when the type is
 * not one this function knows. The type is compared against each SelvinorTerrainTypes constant in
 * turn, and the first equal constant decides which class is constructed. Every call creates a new
 * instance, so no two callers share terrain state. Callers must handle the null result. Supporting
 * a new terrain kind needs both a constant in SelvinorTerrainTypes and a branch here.
 */
package selvinor.contexts.gameplay.entities.terrains

import selvinor.contexts.gameplay.entities.terrains.specializations.BrokenVendingMachine
import selvinor.contexts.gameplay.entities.terrains.specializations.Crusher
import selvinor.contexts.gameplay.entities.terrains.specializations.DeathFog
import selvinor.contexts.gameplay.entities.terrains.specializations.Fire
import selvinor.contexts.gameplay.entities.terrains.specializations.FogPlacer
import selvinor.contexts.gameplay.entities.terrains.specializations.Fountain
import selvinor.contexts.gameplay.entities.terrains.specializations.Garden
import selvinor.contexts.gameplay.entities.terrains.specializations.HolographicTrainer
import selvinor.contexts.gameplay.entities.terrains.specializations.LandMine
import selvinor.contexts.gameplay.entities.terrains.specializations.Library
import selvinor.contexts.gameplay.entities.terrains.specializations.Mine
import selvinor.contexts.gameplay.entities.terrains.specializations.MirroredBall
import selvinor.contexts.gameplay.entities.terrains.specializations.MoatLever
import selvinor.contexts.gameplay.entities.terrains.specializations.Radiation
import selvinor.contexts.gameplay.entities.terrains.specializations.RepairMachine
import selvinor.contexts.gameplay.entities.terrains.specializations.RobotCommandInterface
import selvinor.contexts.gameplay.entities.terrains.specializations.Sphinx
import selvinor.contexts.gameplay.entities.terrains.specializations.Statue
import selvinor.contexts.gameplay.entities.terrains.specializations.TrollCarcass
import selvinor.contexts.gameplay.entities.terrains.specializations.VacuumHole
import selvinor.contexts.gameplay.entities.terrains.specializations.VendingMachine
import selvinor.contexts.gameplay.entities.terrains.specializations.VengefulSymbol
import selvinor.contexts.gameplay.entities.terrains.specializations.Web
import selvinor.contexts.gameplay.entities.terrains.traps.specializations.FireballTrap
import selvinor.contexts.gameplay.entities.terrains.traps.specializations.GasserTrap
import selvinor.contexts.gameplay.entities.terrains.traps.specializations.LightningBoltTrap
import selvinor.contexts.gameplay.entities.terrains.traps.specializations.TeleportTrap
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes

import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.types.TerrainType

/**
 * Creates a Terrain of the specified type or returns
 * null if the type is unknown.
 */
fun createSelvinorTerrain(type: TerrainType): Terrain? {
    // The checks use equals() and run top to bottom, so the first matching branch wins. For
    // example, passing SelvinorTerrainTypes.fire fails the first twelve checks and returns a new
    // Fire.
    return if (type == SelvinorTerrainTypes.trollCarcass) {
        TrollCarcass()
    } else if (type == SelvinorTerrainTypes.web) {
        Web()
    } else if (type == SelvinorTerrainTypes.repairMachine) {
        RepairMachine()
    } else if (type == SelvinorTerrainTypes.fountain) {
        Fountain()
    } else if (type == SelvinorTerrainTypes.statue) {
        Statue()
    } else if (type == SelvinorTerrainTypes.garden) {
        Garden()
    } else if (type == SelvinorTerrainTypes.library) {
        Library()
    } else if (type == SelvinorTerrainTypes.sphinx) {
        Sphinx()
    } else if (type == SelvinorTerrainTypes.mirroredBall) {
        MirroredBall()
    } else if (type == SelvinorTerrainTypes.mine) {
        Mine()
    } else if (type == SelvinorTerrainTypes.brokenVendingMachine) {
        BrokenVendingMachine()
    } else if (type == SelvinorTerrainTypes.vendingMachine) {
        VendingMachine()
    } else if (type == SelvinorTerrainTypes.fire) {
        Fire()
    } else if (type == SelvinorTerrainTypes.landMine) {
        LandMine()
    } else if (type == SelvinorTerrainTypes.robotCommandInterface) {
        RobotCommandInterface()
    } else if (type == SelvinorTerrainTypes.holographicTrainer) {
        HolographicTrainer()
    } else if (type == SelvinorTerrainTypes.moatLever) {
        MoatLever()
    } else if (type == SelvinorTerrainTypes.vacuumHole) {
        VacuumHole()
    } else if (type == SelvinorTerrainTypes.vengefulSymbol) {
        VengefulSymbol()
    } else if (type == SelvinorTerrainTypes.deathFog) {
        DeathFog()
    } else if (type == SelvinorTerrainTypes.radiation) {
        Radiation()
    } else if (type == SelvinorTerrainTypes.fogPlacer) {
        FogPlacer()
    } else if (type == SelvinorTerrainTypes.crusher) {
        // The last four branches build trap terrains, which live in the traps package rather than
        // among the other specializations.
        Crusher()
    } else if (type == SelvinorTerrainTypes.teleportTrap) {
        TeleportTrap()
    } else if (type == SelvinorTerrainTypes.fireballTrap) {
        FireballTrap()
    } else if (type == SelvinorTerrainTypes.gasserTrap) {
        GasserTrap()
    } else if (type == SelvinorTerrainTypes.lightningBoltTrap) {
        LightningBoltTrap()
    } else {
        // Any type not matched above, including ones defined outside SelvinorTerrainTypes, ends
        // here and yields null instead of an exception.
        null
    }
}
