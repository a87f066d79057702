/*
 * Base for components that register with their AppComponent when constructed and can be
 * initialized once, either plainly or through the onInitialize hook. Success notifies the
 * AppComponent and sets the flag that checkInitialized tests.
 */
package unnamed;

abstract class InitializableComponent extends ComponentProvider {

    private boolean initialized;

    InitializableComponent(AppComponent appComponent) {
        super(appComponent);

        appComponent.register(this);
    }

    final boolean isInitialized() {
        return initialized;
    }

    /**
     * Throws if this component has not been initialized yet.
     * */
    protected final void checkInitialized() {

        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }

    }

    /***
     * Marks the component as initialized unless it reports itself
     * as pre-initialized.
     */
    public final void initialize() {

        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // A pre-initialized component gets no notification and keeps the flag false, so a later
        // initialize call does not throw and isInitialized keeps returning false.
        if (! isPreInitialized()) {
            component.notifyInitialized();
            initialized = true;
        }

    }

    public final void initializeWithHook() {

        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // The hook runs before notification; if it throws, the flag stays false and another
        // attempt is allowed.
        onInitialize();

        component.notifyInitialized();
        initialized = true;
    }

    protected void onInitialize() {

    }

    protected abstract boolean isPreInitialized();

}
