/*
 * Holds one shared ConstructorToken, created once when this class is initialized.
 */
package com.mivorio.dev405395.app404674;

final class ConstructorTokenHolder {

    public static final ConstructorToken instance = new ConstructorToken((byte) 0);
}
