/*
 * Wraps one AppComponent and exposes its services through plain forwarding getters, so subclasses
 * reach the same instances through the protected component field. Starting and stopping touch only
 * the Auth service. resetStatics calls a static reset on AppComponent rather than acting on this
 * instance.
 */
package unnamed;

import android.content.Context;

class ComponentProvider {

    /**
     * Set once in the constructor after Checks.notNull and shared with subclasses, which call
     * notifyInitialized on it.
     */
    protected final AppComponent component;

    ComponentProvider(AppComponent component) {
        Checks.notNull(component);
        this.component = component;
    }

    /**
     * The reset is static, so it acts on AppComponent state whichever component this provider
     * wraps.
     */
    public void resetStatics() {
        AppComponent.resetStatics();
    }

    /**
     * Only Auth is stopped here; the other services reached through this provider are left as they
     * are.
     */
    public void stopServices() {
        component.getAuth().stop();
    }

    public void startServices() {
        component.getAuth().start();
    }

    public Settings getSettings() {
        return component.getSettings();
    }

    public Account getAccount() {
        return component.getAccount();
    }

    public Lifecycle getLifecycle() {
        return component.getLifecycle();
    }

    public Storage getStorage() {
        return component.getStorage();
    }

    public Network getNetwork() {
        return component.getNetwork();
    }

    public Preferences getPreferences() {
        return component.getPreferences();
    }

    public Session getSession() {
        return component.getSession();
    }

    public Security getSecurity() {
        return component.getSecurity();
    }

    public Context getContext() {
        return component.getContext();
    }

    public Metrics getMetrics() {
        return component.getMetrics();
    }

    public Cache getCache() {
        return component.getCache();
    }

    public History getHistory() {
        return component.getHistory();
    }

    public Sync getSync() {
        return component.getSync();
    }

    public Database getDatabase() {
        return component.getDatabase();
    }

    public Files getFiles() {
        return component.getFiles();
    }

    public Auth getAuth() {
        return component.getAuth();
    }

    public Notifications getNotifications() {
        return component.getNotifications();
    }

    public Queue getQueue() {
        return component.getQueue();
    }

    public Downloads getDownloads() {
        return component.getDownloads();
    }

}
