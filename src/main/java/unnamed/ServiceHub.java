package unnamed;

/**
 * Owner of the tasks: each task reaches the worker through this hub when it runs.
 */
final class ServiceHub {

    final HubWorker worker;

    ServiceHub(HubWorker worker) {
        this.worker = worker;
    }

}
