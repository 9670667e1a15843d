/*
 * Static holder of thirteen module references, twenty-six integer slot indices and a few flags,
 * plus five static methods that assign none of them. Four of the methods share one body that tests
 * each module reference for null in declaration order and copies a non-null one into a
 * block-scoped local; the fifth has an empty body. Reading a static field has no side effects, so
 * calling any of them in any order leaves every field as it was.
 */
package com.mivorio.dev405395.app404674;

public final class ModuleRegistry {
    /**
     * Private, so only this class can assign them; the methods below only read them.
     */
    private static PrimaryModule primaryModule;
    private static SecondaryModule secondaryModule;
    private static TertiaryModule tertiaryModule;
    private static QuaternaryModule quaternaryModule;
    private static QuinaryModule quinaryModule;
    private static SenaryModule senaryModule;
    private static SeptenaryModule septenaryModule;
    /**
     * Typed as EmptyContainerC, a BaseContainer subclass with no members. denaryModule and
     * duodenaryModule likewise use EmptyContainerD and EmptyContainerA.
     */
    private static EmptyContainerC octonaryModule;
    private static NonaryModule nonaryModule;
    private static EmptyContainerD denaryModule;
    private static UndenaryModule undenaryModule;
    private static EmptyContainerA duodenaryModule;
    private static TredenaryModule tredenaryModule;
    /**
     * Both are compile-time false; isDebugBuild feeds moduleCount.
     */
    private static final boolean isDebugBuild = false;
    private static final boolean isTestBuild = false;
    /**
     * Slots 0 to 25 all start at -1, except slotIndex5, which starts at 0.
     */
    private static int slotIndex0 = -1;
    private static int slotIndex1 = -1;
    private static int slotIndex2 = -1;
    private static int slotIndex3 = -1;
    private static int slotIndex4 = -1;
    private static int slotIndex5 = 0;
    private static int slotIndex6 = -1;
    private static int slotIndex7 = -1;
    private static int slotIndex8 = -1;
    private static int slotIndex9 = -1;
    private static int slotIndex10 = -1;
    private static int slotIndex11 = -1;
    private static int slotIndex12 = -1;
    private static int slotIndex13 = -1;
    private static int slotIndex14 = -1;
    private static int slotIndex15 = -1;
    private static int slotIndex16 = -1;
    private static int slotIndex17 = -1;
    private static int slotIndex18 = -1;
    private static int slotIndex19 = -1;
    private static int slotIndex20 = -1;
    private static int slotIndex21 = -1;
    private static int slotIndex22 = -1;
    private static int slotIndex23 = -1;
    private static int slotIndex24 = -1;
    private static int slotIndex25 = -1;
    private static boolean moduleFlag = false;
    /**
     * With isDebugBuild false this is Math.max(0, 7), which is 7. If the flag were true,
     * Math.max(1, 7) would still be 7.
     */
    private static final int moduleCount = Math.max((isDebugBuild ? 1 : 0), 7);

    /**
     * Empty body, so a call has no effect.
     */
    static void idle() {
    }

    /**
     * Each if reads one field and binds it to a local that goes out of scope at the closing brace,
     * so the method returns with no state changed.
     */
    static void refreshModules() {
        if (primaryModule != null) {
            PrimaryModule m = primaryModule;
        }
        if (secondaryModule != null) {
            SecondaryModule m2 = secondaryModule;
        }
        if (tertiaryModule != null) {
            TertiaryModule m3 = tertiaryModule;
        }
        if (quaternaryModule != null) {
            QuaternaryModule m4 = quaternaryModule;
        }
        if (quinaryModule != null) {
            QuinaryModule m5 = quinaryModule;
        }
        if (senaryModule != null) {
            SenaryModule m6 = senaryModule;
        }
        if (septenaryModule != null) {
            SeptenaryModule m7 = septenaryModule;
        }
        if (octonaryModule != null) {
            EmptyContainerC m8 = octonaryModule;
        }
        if (nonaryModule != null) {
            NonaryModule m9 = nonaryModule;
        }
        if (denaryModule != null) {
            EmptyContainerD m10 = denaryModule;
        }
        if (undenaryModule != null) {
            UndenaryModule m11 = undenaryModule;
        }
        if (duodenaryModule != null) {
            EmptyContainerA m12 = duodenaryModule;
        }
        if (tredenaryModule != null) {
            TredenaryModule m13 = tredenaryModule;
        }
    }

    /**
     * Body identical to refreshModules, field for field, so it too leaves every field unchanged.
     */
    static void resetModules() {
        if (primaryModule != null) {
            PrimaryModule m = primaryModule;
        }
        if (secondaryModule != null) {
            SecondaryModule m2 = secondaryModule;
        }
        if (tertiaryModule != null) {
            TertiaryModule m3 = tertiaryModule;
        }
        if (quaternaryModule != null) {
            QuaternaryModule m4 = quaternaryModule;
        }
        if (quinaryModule != null) {
            QuinaryModule m5 = quinaryModule;
        }
        if (senaryModule != null) {
            SenaryModule m6 = senaryModule;
        }
        if (septenaryModule != null) {
            SeptenaryModule m7 = septenaryModule;
        }
        if (octonaryModule != null) {
            EmptyContainerC m8 = octonaryModule;
        }
        if (nonaryModule != null) {
            NonaryModule m9 = nonaryModule;
        }
        if (denaryModule != null) {
            EmptyContainerD m10 = denaryModule;
        }
        if (undenaryModule != null) {
            UndenaryModule m11 = undenaryModule;
        }
        if (duodenaryModule != null) {
            EmptyContainerA m12 = duodenaryModule;
        }
        if (tredenaryModule != null) {
            TredenaryModule m13 = tredenaryModule;
        }
    }

    /**
     * The same thirteen null checks as refreshModules, in the same order.
     */
    static void pollModules() {
        if (primaryModule != null) {
            PrimaryModule m = primaryModule;
        }
        if (secondaryModule != null) {
            SecondaryModule m2 = secondaryModule;
        }
        if (tertiaryModule != null) {
            TertiaryModule m3 = tertiaryModule;
        }
        if (quaternaryModule != null) {
            QuaternaryModule m4 = quaternaryModule;
        }
        if (quinaryModule != null) {
            QuinaryModule m5 = quinaryModule;
        }
        if (senaryModule != null) {
            SenaryModule m6 = senaryModule;
        }
        if (septenaryModule != null) {
            SeptenaryModule m7 = septenaryModule;
        }
        if (octonaryModule != null) {
            EmptyContainerC m8 = octonaryModule;
        }
        if (nonaryModule != null) {
            NonaryModule m9 = nonaryModule;
        }
        if (denaryModule != null) {
            EmptyContainerD m10 = denaryModule;
        }
        if (undenaryModule != null) {
            UndenaryModule m11 = undenaryModule;
        }
        if (duodenaryModule != null) {
            EmptyContainerA m12 = duodenaryModule;
        }
        if (tredenaryModule != null) {
            TredenaryModule m13 = tredenaryModule;
        }
    }

    /**
     * The same body again; none of the four scanning methods depends on being called before
     * another.
     */
    static void verifyModules() {
        if (primaryModule != null) {
            PrimaryModule m = primaryModule;
        }
        if (secondaryModule != null) {
            SecondaryModule m2 = secondaryModule;
        }
        if (tertiaryModule != null) {
            TertiaryModule m3 = tertiaryModule;
        }
        if (quaternaryModule != null) {
            QuaternaryModule m4 = quaternaryModule;
        }
        if (quinaryModule != null) {
            QuinaryModule m5 = quinaryModule;
        }
        if (senaryModule != null) {
            SenaryModule m6 = senaryModule;
        }
        if (septenaryModule != null) {
            SeptenaryModule m7 = septenaryModule;
        }
        if (octonaryModule != null) {
            EmptyContainerC m8 = octonaryModule;
        }
        if (nonaryModule != null) {
            NonaryModule m9 = nonaryModule;
        }
        if (denaryModule != null) {
            EmptyContainerD m10 = denaryModule;
        }
        if (undenaryModule != null) {
            UndenaryModule m11 = undenaryModule;
        }
        if (duodenaryModule != null) {
            EmptyContainerA m12 = duodenaryModule;
        }
        if (tredenaryModule != null) {
            TredenaryModule m13 = tredenaryModule;
        }
    }

}
