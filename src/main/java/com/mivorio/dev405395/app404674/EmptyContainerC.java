/*
 * Final subclass of BaseContainer with no members; ModuleRegistry uses it as a field type.
 */
package com.mivorio.dev405395.app404674;

public final class EmptyContainerC extends BaseContainer {

}
