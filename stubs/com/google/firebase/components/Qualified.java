// Stand-in for Firebase's com.google.firebase.components.Qualified (firebase-components, not served here):
// a type together with the qualifier annotation it is registered under.
package com.google.firebase.components;

import java.lang.annotation.Annotation;

public final class Qualified<T> {
    public final Class<? extends Annotation> qualifier;
    public final Class<T> qualifiedType;

    public Qualified(Class<? extends Annotation> qualifier, Class<T> qualifiedType) {
        this.qualifier = qualifier;
        this.qualifiedType = qualifiedType;
    }

    public static <T> Qualified<T> qualified(Class<? extends Annotation> qualifier, Class<T> qualifiedType) {
        return new Qualified<>(qualifier, qualifiedType);
    }
}
