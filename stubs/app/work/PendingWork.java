// Stand-in for the library work item that ActionTask deactivates (its library is not known):
// work waiting to be started; inactive work is not started.
package app.work;

public class PendingWork {
    private boolean active = true;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
