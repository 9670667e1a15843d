package com.mivorio.dev405395.app404674;

/**
 * Has no members; it is the type of the nonaryModule slot.
 */
public final class NonaryModule extends BaseContainer {

}
