/*
 * Holds the full package-qualified name of the C2D_MESSAGE permission as a string constant.
 */
package com.Velvilia.girly.cutewallpapers.beautiful.pretty.backgroundsfree;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.Velvilia.girly.cutewallpapers.beautiful.pretty.backgroundsfree.permission.C2D_MESSAGE";
    }
}
