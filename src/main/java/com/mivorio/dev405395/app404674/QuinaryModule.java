package com.mivorio.dev405395.app404674;

/**
 * Has no members; it is the type of the quinaryModule slot.
 */
public final class QuinaryModule extends BaseContainer {

}
