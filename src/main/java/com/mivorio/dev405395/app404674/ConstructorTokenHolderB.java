/*
 * Holds one shared ConstructorTokenB, created once when this class is initialized.
 */
package com.mivorio.dev405395.app404674;

final class ConstructorTokenHolderB {

    public static final ConstructorTokenB instanceB = new ConstructorTokenB((byte) 0);
}
