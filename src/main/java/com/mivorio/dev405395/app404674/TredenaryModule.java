package com.mivorio.dev405395.app404674;

/**
 * Has no members; it is the type of the tredenaryModule slot.
 */
public final class TredenaryModule extends BaseContainer {

}
