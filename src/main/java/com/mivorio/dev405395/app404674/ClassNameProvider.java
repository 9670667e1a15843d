/*
 * Interface whose one method returns a String array, given a Context.
 */
package com.mivorio.dev405395.app404674;

import android.content.Context;

public interface ClassNameProvider {
    String[] getClassNamesArray(Context context);
}
