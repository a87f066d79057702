package unnamed;

/**
 * Handed through the tasks to HubWorker unchanged.
 */
class Token {
}
