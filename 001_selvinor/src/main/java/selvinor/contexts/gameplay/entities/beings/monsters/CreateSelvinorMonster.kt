/*
 * Turns a monster type into a freshly constructed monster, acting as the factory for every
 * Selvinor monster kind. The when expression compares the given type with equals against each
 * SelvinorMonsterTypes value, testing the branches from top to bottom. The matching branch calls
 * that class's no-argument constructor, and a type with no branch falls through to null. A new
 * object is built on every call, so no instance is shared between two callers.
 */
package selvinor.contexts.gameplay.entities.beings.monsters

import selvinor.contexts.gameplay.entities.beings.monsters.specializations.AcidDragon
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Atoman
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Bat
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Blob
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Bones
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Casket
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Cetharg
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.DarkKnight
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Doppelganger
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Dragonman
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.DreadedPansy
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.FerrousGolem
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.FloatingSpheroid
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.GammaVampire
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.GiantAnt
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.GiantSpider
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Goblin
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Grave
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Gremlin
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Grenadier
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Hulkster
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.KillerTree
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.LivingDeadWizard
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.LivingDeadWizard2
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Maniac
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Medusa
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.MirroredArmor
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.MoldySkeleton
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Mummy
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Munchkin
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Mutivider
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Poltergeist
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.RedDragon
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.RobotGenerator
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Skeleton
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Slime
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Stalkin
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.TransparentGelatinoid
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Troll
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Vampire
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Visculoid
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Vortex
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Warlock
import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes

import solnofen.contexts.gameplay.entities.beings.monsters.Assassin
import solnofen.contexts.gameplay.entities.beings.monsters.Hider
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType

/**
 * Callers get null, not an exception, for an unlisted type, so they have to check the result.
 * Adding a monster kind means adding both the type value and a branch here; otherwise creating it
 * quietly yields nothing.
 */
fun createSelvinorMonster(type: MonsterType): Monster? =

	when (type) {
		// Every branch produces a Monster subtype, so the when as a whole has the type Monster?. A
		// class that is not a Monster would not compile here.
		SelvinorMonsterTypes.acidDragon -> AcidDragon()
		// Assassin is built from the shared solnofen monster package, not from the Selvinor
		// specializations. Changes to that class therefore affect everything else that uses it.
		SelvinorMonsterTypes.assassin -> Assassin()
		SelvinorMonsterTypes.bat -> Bat()
		SelvinorMonsterTypes.goblin -> Goblin()
		// While each type appears only once, the order of the branches does not change any result.
		// A type listed twice would only ever reach its first branch.
		SelvinorMonsterTypes.blob -> Blob()
		SelvinorMonsterTypes.skeleton -> Skeleton()
		SelvinorMonsterTypes.robotGenerator -> RobotGenerator()
		SelvinorMonsterTypes.cetharg -> Cetharg()
		SelvinorMonsterTypes.grenadier -> Grenadier()
		SelvinorMonsterTypes.giantSpider -> GiantSpider()
		SelvinorMonsterTypes.vortex -> Vortex()
		SelvinorMonsterTypes.bones -> Bones()
		SelvinorMonsterTypes.grave -> Grave()
		SelvinorMonsterTypes.giantAnt -> GiantAnt()
		SelvinorMonsterTypes.darkKnight -> DarkKnight()
		SelvinorMonsterTypes.hulkster -> Hulkster()
		SelvinorMonsterTypes.medusa -> Medusa()
		SelvinorMonsterTypes.warlock -> Warlock()
		SelvinorMonsterTypes.troll -> Troll()
		// scumShamble has no class of its own. It is created as a plain Hider from the shared
		// package, so it gets Hider's behavior with no Selvinor subclass.
		SelvinorMonsterTypes.scumShamble -> Hider()
		SelvinorMonsterTypes.casket -> Casket()
		SelvinorMonsterTypes.doppleganger -> Doppelganger()
		SelvinorMonsterTypes.dragonman -> Dragonman()
		SelvinorMonsterTypes.atoman -> Atoman()
		// Each constructor takes no arguments. Any per-instance setup, such as stats or attacks,
		// has to happen inside the class itself rather than here.
		SelvinorMonsterTypes.redDragon -> RedDragon()
		SelvinorMonsterTypes.moldySkeleton -> MoldySkeleton()
		SelvinorMonsterTypes.maniac -> Maniac()
		SelvinorMonsterTypes.mirroredArmor -> MirroredArmor()
		SelvinorMonsterTypes.visculoid -> Visculoid()
		SelvinorMonsterTypes.dreadedPansy -> DreadedPansy()
		SelvinorMonsterTypes.floatingSpheroid -> FloatingSpheroid()
		SelvinorMonsterTypes.ferrousGolem -> FerrousGolem()
		SelvinorMonsterTypes.mummy -> Mummy()
		SelvinorMonsterTypes.killerTree -> KillerTree()
		SelvinorMonsterTypes.slime -> Slime()
		// This monster's acid attack is the transparentGelatinoidAcid that the post-damage hook
		// checks for paralysis. The factory only builds the monster and plays no part in resolving
		// its attacks.
		SelvinorMonsterTypes.transparentGelatinoid -> TransparentGelatinoid()
		SelvinorMonsterTypes.stalkin -> Stalkin()
		SelvinorMonsterTypes.poltergeist -> Poltergeist()
		SelvinorMonsterTypes.munchkin -> Munchkin()
		SelvinorMonsterTypes.gremlin -> Gremlin()
		SelvinorMonsterTypes.vampire -> Vampire()
		SelvinorMonsterTypes.gammaVampire -> GammaVampire()
		SelvinorMonsterTypes.mutivider -> Mutivider()
		// The two living dead wizard types map to separate classes, so each can be changed without
		// touching the other.
		SelvinorMonsterTypes.livingDeadWizard -> LivingDeadWizard()
		SelvinorMonsterTypes.livingDeadWizard2 -> LivingDeadWizard2()
		else -> null
	}
