package com.mivorio.dev405395.app404674;

/**
 * Has no members; it is the type of the quaternaryModule slot.
 */
public final class QuaternaryModule extends BaseContainer {

}
