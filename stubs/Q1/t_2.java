// Stand-in for kotlin.collections.EmptyList under a second name the code uses; same as collections.EmptyList.
package Q1;

public class t_2 extends collections.EmptyList {
}
