/*
 * Holds the app's custom permission name as a compile-time string constant.
 */
package com.galderio.app4431;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.galderio.app4431.permission.C2D_MESSAGE";
    }
}
