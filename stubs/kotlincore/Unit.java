// Stand-in for kotlin.Unit under a second name the code uses; same as P1.i.
package kotlincore;

public class Unit extends P1.i {
}
