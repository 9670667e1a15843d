package com.mivorio.dev405395.app404674;

/**
 * Has no members; it is the type of the senaryModule slot.
 */
public final class SenaryModule extends BaseContainer {

}
