package com.mivorio.dev405395.app404674;

/**
 * Has no members; it is the type of the primaryModule slot.
 */
public final class PrimaryModule extends BaseContainer {

}
