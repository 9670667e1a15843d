package com.mivorio.dev405395.app404674;

/**
 * Has no members; it is the type of the undenaryModule slot.
 */
public final class UndenaryModule extends BaseContainer {

}
