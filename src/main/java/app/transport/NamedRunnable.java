package app.transport;

/**
 * Represents a Runnable with customizable thread naming.
 */
public abstract class NamedRunnable implements Runnable {
    /**
     * The name given to the thread while this runnable executes.
     */
    public final String threadName;
    
    /**
     * Creates a named runnable with a formatted name.
     * @param nameFormat Format string for thread name
     * @param args Format arguments
     */
    public NamedRunnable(String nameFormat, Object... args) {
        // The name is formatted once here, so later changes to the args do not affect it.
        threadName = okhttp3.internal.Util.format(nameFormat, args);
    }
    
    /**
     * The logic to be executed in this runnable.
     */
    public abstract void execute();
    
    /**
     * Executes the runnable with the specified thread name.
     */
    @Override
    public final void run() {
        // The previous name is restored in finally, so a thread that runs other work does not keep
        // this name even if execute() throws.
        String originalName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(originalName);
        }
    }
}
