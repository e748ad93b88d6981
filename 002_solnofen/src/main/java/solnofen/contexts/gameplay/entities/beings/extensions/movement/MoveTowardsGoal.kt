package solnofen.contexts.gameplay.entities.beings.extensions.movement

import kotlin.math.roundToInt
import solnofen.contexts.beingmovement.domain.functions.MoveTowardsGoalListener
import solnofen.contexts.beingmovement.domain.functions.MoveTowardsGoalMoveTowardsGoalClosure2
import solnofen.contexts.beingmovement.domain.functions.MoveTowardsGoalResult
import solnofen.contexts.beingmovement.domain.functions.checkForArrivalToTerrain
import solnofen.contexts.beingmovement.domain.functions.checkToSlowDownMovement
import solnofen.contexts.beingmovement.domain.model.PixelDistance
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.geometry.getUnitVector
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.objectpools.bmPixelDistancePool
import solnofen.objectpools.bmPixelPointPool
import solnofen.objectpools.floatPointPool

fun Being.moveTowardsGoal(
  goal: PixelPoint,
  movementPoints: Float,
  listener: MoveTowardsGoalListener?,
  shouldSeekDetours: Boolean
): MoveTowardsGoalResult {

    if (goal != location) {
      val myPosition = bmPixelPointPool.supply()
      myPosition.set(location)
      val mDirection = getUnitVector(myPosition as PixelPoint, goal, floatPointPool.supply())
      val squareSize = 4f
      mDirection.x *= squareSize
      mDirection.y *= squareSize
      val remainingDistance = getDistance(myPosition as PixelPoint, goal,
        bmPixelDistancePool.supply() as solnofen.contexts.gameplay.areas.geometry.PixelDistance) as PixelDistance
      val totalDistanceToTravel = getDistance(myPosition as PixelPoint, goal,
        remainingDistance as solnofen.contexts.gameplay.areas.geometry.PixelDistance).distance
      val moveCostFactor = totalDistanceToTravel / squareSize
      val tileFractionPerMove = 0.125f
      bmPixelDistancePool.reclaim(remainingDistance)

      val terrainsOn = ArrayList(area.getTerrainsInRectangle(myPosition, size))

      var impass = false
      var notEnoughMovementPoints = false

      val mCurrentLocationFloat = floatPointPool.supply()
      mCurrentLocationFloat.setLocation(myPosition.x, myPosition.y)
      val mCurrentLocationRounded = bmPixelPointPool.supply()

      val testRectSize = size

      val oldLocation = bmPixelPointPool.supply()
      oldLocation.set(myPosition)
      val save = floatPointPool.supply()

      val numIterations = Math.floor(moveCostFactor.toDouble()).toInt() + if (moveCostFactor !=
        moveCostFactor.toInt().toFloat()
      ) 1 else 0

      var movementPointsUsed = 0f
      var lastTime = System.currentTimeMillis()

      for (iteration in 0 until numIterations) {
        save.setLocation(mCurrentLocationFloat)

          var fractionOfStepTaken = 1f

          // Last iteration: use remaining fraction of distance to target
          val fraction = moveCostFactor - iteration
          if (fraction > 0 && fraction < 1) {
            mCurrentLocationFloat.x += mDirection.x * fraction
            mCurrentLocationFloat.y += mDirection.y * fraction
          } else {
            // Non-last iteration: use the full square step
            mCurrentLocationFloat.x += mDirection.x
            mCurrentLocationFloat.y += mDirection.y
          }

      mCurrentLocationRounded.set(mCurrentLocationFloat.x.roundToInt(),
              mCurrentLocationFloat.y.roundToInt())

          if (!area.isRectanglePassible(
              mCurrentLocationRounded, testRectSize, bmMovementType, passByEntities = true,
              movingEntity = this, movingEntityDestination = null
            ).passible
          ) {
            // If we've reached an impasse, and, if shouldSeekDetours, test to see if each component
            // of movement is possible.  If so, attempt to continue on that line.
            var found = false
            if (shouldSeekDetours && moveCostFactor - iteration >= 1) {
              mCurrentLocationFloat.setLocation(save)
              mCurrentLocationFloat.y += mDirection.y
              mCurrentLocationRounded.set(mCurrentLocationFloat.x.roundToInt(),
                  mCurrentLocationFloat.y.roundToInt())
              if (Math.abs(mDirection.y) >= 0.1 && area.isRectanglePassible(
                  mCurrentLocationRounded, testRectSize, bmMovementType,
                      passByEntities = true, movingEntity = this,
                      movingEntityDestination = null).passible
              ) {
                // Y component of mDirection is passible; continue on this path.
                found = true
                fractionOfStepTaken = mDirection.y / (mDirection.x + mDirection.y)
              } else {
                mCurrentLocationFloat.setLocation(save)
                mCurrentLocationFloat.x += mDirection.x
                mCurrentLocationRounded.set(mCurrentLocationFloat.x.roundToInt(),
                  mCurrentLocationFloat.y.roundToInt())
                if (Math.abs(mDirection.x) >= 0.1 && area.isRectanglePassible(
                    mCurrentLocationRounded, testRectSize, bmMovementType,
                        passByEntities = true, movingEntity = this,
                        movingEntityDestination = null).passible
                ) {
                  found = true
                  fractionOfStepTaken = mDirection.x / (mDirection.x + mDirection.y)
                }
              }
            }
            if (!found) {
              impass = true
              break
            }
          }

          val tileChanged = mCurrentLocationRounded.x / 32 != myPosition.x / 32
            || mCurrentLocationRounded.y / 32 != myPosition.y / 32
          myPosition.set(mCurrentLocationRounded.x, mCurrentLocationRounded.y)
          area.moveEntity(this, myPosition)

          checkForMovementSound()
          var shouldStop = false
          var lastMove = false
          // Test to see if we've moved onto a new tile.
          if (tileChanged) {
            lastMove = iteration.toFloat() == moveCostFactor - 1
            if (listener != null) {
              val newTile = area.getTile(myPosition)
              if (!listener.onMovedOntoNewTile(newTile) && !lastMove) {
                shouldStop = true
              }
            }
          }

          val movementCost = area.getTile(myPosition).movementCost
          movementPointsUsed += movementCost * tileFractionPerMove * fractionOfStepTaken
          if (movementPointsUsed >= movementPoints && !lastMove) {
            notEnoughMovementPoints = true
            shouldStop = true
          }

          // Test to see if any terrains we're walking onto have been reached.
          val terrains = area.getTerrainsInRectangle(myPosition, size)
          for (t in terrains) {
            shouldStop = checkForArrivalToTerrain(this, t,
              terrainsOn, listener, shouldStop)
          }
          terrainsOn.removeIf(MoveTowardsGoalMoveTowardsGoalClosure2(terrains))

          if (listener != null && !listener.getShouldContinue(oldLocation)) {
            shouldStop = true
          }
          oldLocation.set(myPosition)

          if (isVisibleToUser) lastTime = checkToSlowDownMovement(this, lastTime)

          if (shouldStop) break
        }

      bmPixelPointPool.reclaim(myPosition)
      bmPixelPointPool.reclaim(mCurrentLocationRounded)
      bmPixelPointPool.reclaim(oldLocation)
      floatPointPool.reclaim(mDirection)
      floatPointPool.reclaim(mCurrentLocationFloat)
      floatPointPool.reclaim(save)
      val movementPointsLeft = movementPoints - movementPointsUsed
      return MoveTowardsGoalResult(impass, notEnoughMovementPoints, movementPointsLeft)
    }

  return MoveTowardsGoalResult(movementPointsLeft = movementPoints)
}
