/*
 * Final class with no state; only same-package code can construct it, through the byte
 * constructor.
 */
package com.mivorio.dev405395.app404674;

public final class ConstructorToken {

    private ConstructorToken() {
    }

    ConstructorToken(byte b) {
        this();
    }
}
