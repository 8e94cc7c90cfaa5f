// Stand-in for a Google Play services base internal (play-services-base, not served): the key under which a
// pending call waits in its registry until its task completes.
package tasks;

public class Listener {
}
