package unnamed;

/**
 * A service that AppComponent's subclass supplies; ComponentProvider starts and stops it.
 */
interface Auth {

    void start();

    void stop();

}
