package solnofen.contexts.arealighting.domain.model
