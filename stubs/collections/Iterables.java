// Stand-in for kotlin.collections.CollectionsKt under a second name the code uses; same as collections.CollectionsKt.
package collections;

public class Iterables extends CollectionsKt {
}
