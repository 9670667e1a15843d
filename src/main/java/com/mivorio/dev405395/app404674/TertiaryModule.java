package com.mivorio.dev405395.app404674;

/**
 * Has no members; it is the type of the tertiaryModule slot.
 */
public final class TertiaryModule extends BaseContainer {

}
