package solnofen.contexts.gameplay.entities.talkers

class Service(val name: String, val price: Int) {

    /**
     * Every construction registers the service by name, and a later Service with the same name
     * replaces the earlier map entry.
     */
    init {
        servicesMap[name] = this
    }

    /**
     * The companion is initialized before any instance is built, so servicesMap exists when init
     * writes to it.
     */
    companion object {
        const val priestServiceCostPerLevel = 40

        /**
         * All [Service]s in the game, keyed by name.
         */
        var servicesMap = HashMap<String, Service>()
    }
}
