// Stand-in for kotlin.text.StringsKt under a second name the code uses; same as j2.StringsKt.
package j2;

public class d_2 extends StringsKt {
}
