// Stand-in for Firebase Installations' InstallationTokenResult (its auth token).
package p8;

public abstract class i {
    public abstract String a();
}
