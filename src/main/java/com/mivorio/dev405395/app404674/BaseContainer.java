/*
 * Abstract base with no members; EmptyContainerA, C and D extend it.
 */
package com.mivorio.dev405395.app404674;

public abstract class BaseContainer {
}
