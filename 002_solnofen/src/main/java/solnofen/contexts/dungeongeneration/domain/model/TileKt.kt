package solnofen.contexts.dungeongeneration.domain.model
