// Stand-in for kotlin.text.StringsKt.indexOf under the name the decompiled ProofImageStore imports: hands on to it.
package strings;

import kotlin.text.StringsKt;

public final class StringSearch {
  public static int indexOf(String text, String search, int startIndex, boolean ignoreCase) {
    return StringsKt.indexOf(text, search, startIndex, ignoreCase);
  }
}
