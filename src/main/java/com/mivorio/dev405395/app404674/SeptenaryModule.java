package com.mivorio.dev405395.app404674;

/**
 * Has no members; it is the type of the septenaryModule slot.
 */
public final class SeptenaryModule extends BaseContainer {

}
