package selvinor.contexts.gameplay.entities.beings.monsters.types
