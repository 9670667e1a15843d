/*
 * Final subclass of AlternateBaseContainer that adds no members of its own.
 */
package com.mivorio.dev405395.app404674;

public final class EmptyContainerB extends AlternateBaseContainer {

}
