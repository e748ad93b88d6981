package solnofen
