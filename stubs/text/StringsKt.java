// Stand-in for kotlin.text.StringsKt under a third name the code uses; same as j2.StringsKt.
package text;

public class StringsKt extends j2.StringsKt {
}
