package com.mivorio.dev405395.app404674;

/**
 * Has no members; it is the type of the secondaryModule slot.
 */
public final class SecondaryModule extends BaseContainer {

}
