// Stand-in for kotlin.collections.ArraysKt under a second name the code uses; same as collections.ArraysKt.
package Q1;

public class j extends collections.ArraysKt {
}
