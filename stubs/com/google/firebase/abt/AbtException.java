// Stand-in for Firebase's com.google.firebase.abt.AbtException (firebase-abt, not served here).
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
