// Stand-in for Firebase datatransport's CreationContextFactory (not served): what a backend is created with.
package transport;

public class Config {
}
