package unnamed;

/**
 * A service that AppComponent's subclass supplies.
 */
interface Storage {
}
