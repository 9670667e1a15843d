package com.mivorio.dev405395.app404674;

/**
 * Empty base type for EmptyContainerB.
 */
public abstract class AlternateBaseContainer {
}
