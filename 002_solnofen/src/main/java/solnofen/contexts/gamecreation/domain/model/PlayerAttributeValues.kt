package solnofen.contexts.gamecreation.domain.model

import kotlin.random.Random
import solnofen.util.list.removeRandomElement

class PlayerAttributeValues(val values: List<Int>)
{
    companion object
    {
        // Returns five values that sum to 55, each between 5 and 17. The running adjustment stays
        // within -5..6, so the final adjustment is within -6..5.
        fun randomize(): PlayerAttributeValues
        {
            // All values will start at 11, then values are added and subtracted until the total value is correct.
            var values = IntArray(5) { 11 }

            val attributeIndices = mutableListOf(0, 1, 2, 3, 4)

            // Loop until all attributes are set to random values
            var totalAdjustment = 0
            while (!attributeIndices.isEmpty())
            {
                // Example: adjustments +4, -6, +5, -2 leave a total of 1, so the last attribute
                // gets -1.
                val attributeIndexToRandomize = attributeIndices.removeRandomElement()

                // Randomize the current attribute

                // Choose a random number from 0 to 6, subtracted if the total is above 0 and added otherwise;
                // the last attribute cancels out the total adjustment
                val adjustment = if (!attributeIndices.isEmpty()) Random.nextInt(0, 6 /* Inclusive */ + 1 /* Exclusive */) * (if (totalAdjustment > 0) -1 else 1) else -totalAdjustment

                values[attributeIndexToRandomize] += adjustment

                totalAdjustment += adjustment
            }

            return PlayerAttributeValues(values.toList())
        }
    }
}
